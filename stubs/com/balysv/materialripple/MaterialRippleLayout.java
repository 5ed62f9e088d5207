// Stand-in for the material-ripple library (its members that the code names are private in the
// served layout): wraps one child, feeds its touches to RippleGestureListener mode 1, and on a
// long press that the child consumed starts the ripple (when hover is on) and cancels the press.
package com.balysv.materialripple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import ratingdialog.RippleGestureListener;

public class MaterialRippleLayout extends FrameLayout {
    /** The child consumed the long press. */
    public boolean U;
    /** The wrapped child. */
    public View J;
    /** Ripple on hover. */
    public boolean x = true;
    public boolean rippling;
    private final GestureDetector detector;

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new RippleGestureListener(this, 1));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        J = child;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (J != null && action != MotionEvent.ACTION_MOVE) {
            // The child is pressed from down to up; a press cancelled by b() ends without a click.
            if (action == MotionEvent.ACTION_UP && J.isPressed()) {
                J.performClick();
            }
            J.setPressed(action == MotionEvent.ACTION_DOWN);
        }
        return true;
    }

    /** Starts the ripple, then runs the action. */
    public void e(Runnable action) {
        rippling = true;
        if (action != null) {
            action.run();
        }
    }

    /** Cancels the pressed state. */
    public void b() {
        J.setPressed(false);
    }
}
