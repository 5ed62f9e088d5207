// Stand-in for the list popup window's internals (obfuscated in the library): its popup, handler and resize step.
package widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public final class ListPopup {
    public final PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable resizeRunnable;

    public ListPopup(PopupWindow popup, Runnable resizeRunnable) {
        this.popup = popup;
        this.resizeRunnable = resizeRunnable;
    }
}
