/*
 * Returns false on every path, so the touched view still does its own handling of each event. For
 * an AdRequestState owner, each event is passed to signalClient.b.a once a client exists. For a
 * ListPopup owner, a press inside the popup schedules its resizeRunnable on the popup's handler
 * and a release cancels it.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.t3_2;

import widget.ListPopup;

// kind 0 forwards touches to the ad signal client, any other kind handles popup touches
public final class DispatchingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public DispatchingTouchListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                t3_2 signalClient = ((AdRequestState) this.owner).signalClient;
                if (signalClient != null) {
                    signalClient.b.a(motionEvent);
                    return false;
                }
                // With no signal client yet, the event is dropped and false is returned below.
                break;
            default:
                ListPopup listPopup = (ListPopup) this.owner;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                PopupWindow popupWindow;
                // Only a press inside the showing popup (0 <= x < width, 0 <= y < height) schedules
                // resizeRunnable 250 ms later.
                if (action == MotionEvent.ACTION_DOWN && (popupWindow = listPopup.popup) != null && popupWindow.isShowing() && x >= 0 && x < listPopup.popup.getWidth() && y >= 0 && y < listPopup.popup.getHeight()) {
                    listPopup.handler.postDelayed(listPopup.resizeRunnable, 250L);
                } else if (action == MotionEvent.ACTION_UP) {
                    listPopup.handler.removeCallbacks(listPopup.resizeRunnable);
                }
                return false;
        }
        return false;
    }
}
