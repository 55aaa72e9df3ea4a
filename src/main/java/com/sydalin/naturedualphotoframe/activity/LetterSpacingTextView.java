package com.sydalin.naturedualphotoframe.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text preview. Its spacing is TextView's own setLetterSpacing, in ems.
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
