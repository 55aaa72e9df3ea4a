/*
 * Callback with one method that implementers run to remove a border.
 */
package com.sydalin.naturedualphotoframe;

public interface OnTouch {
  void removeBorder();
}
