/*
 * Drags a view with the finger: on press it records the offset between the view's position and the
 * raw screen touch point, and on each move it places the view at the touch point plus that offset.
 */
package com.sydalin.naturedualphotoframe.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with the finger.
 */
public class TouchListener implements View.OnTouchListener {

    private float dX, dY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x 100 pressed at raw 110 gives dX -10, and a move to raw 160
                // puts it at 150.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(event.getRawX() + dX);
                view.setY(event.getRawY() + dY);
                break;
        }
        // Returning true consumes each event, so the MOVE events keep arriving after DOWN.
        return true;
    }
}
