// Stand-in for the scratch card library (not served): a cover over its child that a finger
// scratches off; reset() covers the child again.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ScratchCardLayout extends FrameLayout {
    public boolean revealed;

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!revealed) {
            canvas.drawColor(Color.GRAY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !revealed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            revealed = true;
            invalidate();
        }
        return true;
    }

    public void reset() {
        revealed = false;
        invalidate();
    }
}
