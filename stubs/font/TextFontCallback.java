// Stand-in for Material's text appearance font callback: told when a font arrives or fails.
package font;

import android.graphics.Typeface;

public abstract class TextFontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
