package chip;

import text.TextWidthListener;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

// The chip's shape, which gives its outline; it also holds the close icon's visibility and the text
// the drawable shows when drawText is set.
public class ChipContentDrawable extends GradientDrawable implements TextWidthListener {
    public boolean closeIconVisible;
    public boolean drawText;
    public CharSequence text;

    // A new text width changes the chip's size: the view showing this drawable lays itself out again.
    public void onSizeChange() {
        if (getCallback() instanceof View) {
            ((View) getCallback()).requestLayout();
        }
    }
}
