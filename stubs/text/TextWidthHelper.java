// Stand-in for Material's text drawable helper: whether the text's width must be measured again, and
// who is told of it.
package text;

import java.lang.ref.WeakReference;

public final class TextWidthHelper {
    public boolean textWidthDirty;
    public final WeakReference<TextWidthListener> listenerRef;

    public TextWidthHelper(TextWidthListener listener) {
        listenerRef = new WeakReference<>(listener);
    }
}
