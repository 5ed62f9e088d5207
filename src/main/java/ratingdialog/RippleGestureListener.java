/*
 * GestureDetector listener whose behaviour and target type depend on mode. Mode 0 treats target as
 * a DetailsTouchListener and turns long, fast horizontal flings into DetailsActivity swipe calls
 * on its activity. Other modes treat target as a MaterialRippleLayout and set its U to false on
 * down, with mode 1 also handling long press. Callbacks that a mode does not claim fall back to
 * SimpleOnGestureListener.
 */
package ratingdialog;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;

import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;

import app.ads.DetailsTouchListener;

public final class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Both thresholds are compared with a strict greater-than, in pixels and pixels per second.
     */
    private static final float SWIPE_THRESHOLD = 100.0f;
    private static final float SWIPE_VELOCITY_THRESHOLD = 100.0f;

    public final int mode;
    public final Object target;

    public RippleGestureListener(Object obj, int mode) {
        super();
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                // true marks the down as handled, unlike the base class, which returns false.
                return true;
            default:
                ((MaterialRippleLayout) target).U = false;
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode) {
        	
            case 0:
            	// Swipe Handler
            
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    
                    float absDiffX =Math.abs(diffX);
                    float absDiffY = Math.abs(diffY);
                        
                        
                    // The cast sits inside the try, so a wrong target type is caught below like
                    // any other exception and ends in return false.
                    DetailsTouchListener listener = (DetailsTouchListener) target;
                    if (absDiffX > absDiffY) {
                        // A tie between the distances counts as vertical. For example, diffX -150
                        // at velocityX -800 passes both checks and calls onSwipeLeft, while 150
                        // pixels at 80 per second fails the speed check and falls to return false.
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0.0f) {
                                DetailsActivity.onSwipeRight(listener.activity);
                            } else {
                                DetailsActivity.onSwipeLeft(listener.activity);
                            }
                            return true;
                        }
                    } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        // Vertical swipes are consumed without further action
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }   
                
                return false;
            
                
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (mode) {
            case 1:
                MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) target;
                // U takes the result of J.performLongClick(), and the calls below run only when it
                // is true; e(null) runs first, and only if x is set, then b().
                materialRippleLayout.U = materialRippleLayout.J.performLongClick();
                if (materialRippleLayout.U) {
                    if (materialRippleLayout.x) {
                        materialRippleLayout.e(null);
                    }
                    materialRippleLayout.b();
                    return;
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }
}
