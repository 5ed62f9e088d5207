/*
 * Sends every touch on a details-screen view to a GestureDetector that wraps a
 * RippleGestureListener built in mode 0. onTouch returns whatever the detector reports, so the
 * touch counts as consumed only when a gesture matched.
 */
package app.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import in.pribetra.romanchakpaheliyan.activity.DetailsActivity;

import ratingdialog.RippleGestureListener;

public final class DetailsTouchListener implements View.OnTouchListener {
    public final DetailsActivity activity;
    public final GestureDetector gestureDetector;

    public DetailsTouchListener(DetailsActivity activity, Context context) {
        this.activity = activity;
        // The listener receives this object, giving gesture handling a path back to the activity
        // field.
        this.gestureDetector = new GestureDetector(context, new RippleGestureListener(this, 0));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }
}
