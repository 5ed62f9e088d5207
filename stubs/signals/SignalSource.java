// Stand-in for the ad SDK (not served): reads the signals of an ad's view.
package signals;

import android.view.View;

public final class SignalSource {
    private final View view;

    public SignalSource(View view) {
        this.view = view;
    }

    public String getViewSignals() {
        return view.getWidth() + "x" + view.getHeight();
    }
}
