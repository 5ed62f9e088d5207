/*
 * Reacts to the result of an asynchronous font lookup, with behaviour chosen by the mode passed
 * in. In mode 0 the target is a Chip, which gets its text set again and is then laid out and
 * redrawn when the font arrives; a failure is ignored. In any other mode the target is a
 * TextWidthHelper, whose width is marked stale. Its listener, read as a ChipContentDrawable, is
 * then told its size changed and is invalidated.
 */
package chip;

import font.TextFontCallback;

import text.TextWidthHelper;
import text.TextWidthListener;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

// Mode 0 refreshes a Chip's text; any other mode marks a text width helper as dirty.
public final class ChipFontCallback extends TextFontCallback {
    public final Object target;
    public final int mode;

    /**
     * The mode decides how target is cast later, so it must match the object passed in.
     */
    public ChipFontCallback(Object chip, int mode) {
        super();
        this.mode = mode;
        this.target = chip;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                TextWidthHelper helper = (TextWidthHelper) this.target;
                // A failure still marks the width stale, so it is measured again with whatever
                // font is in use.
                helper.textWidthDirty = true;
                TextWidthListener listener = helper.listenerRef.get();
                // When listenerRef yields no listener, only the flag is set and nothing is
                // redrawn.
                if (listener != null) {
                    ChipContentDrawable drawable = (ChipContentDrawable) listener;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                }
                break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface tf, boolean fontResolvedSynchronously) {
        switch (mode) {
            case 0: {
                Chip chip = (Chip) this.target;
                ChipContentDrawable drawable = chip.x;
                // Setting the text again makes the chip measure it with the new typeface: the
                // drawable's text when it draws text itself, otherwise the chip's current text.
                chip.setText(drawable.drawText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                // A font resolved synchronously triggers no refresh here; only a font that arrives
                // later marks the width stale and redraws.
                if (!fontResolvedSynchronously) {
                    TextWidthHelper helper = (TextWidthHelper) this.target;
                    helper.textWidthDirty = true;
                    TextWidthListener listener = helper.listenerRef.get();
                    if (listener != null) {
                        ChipContentDrawable drawable = (ChipContentDrawable) listener;
                        drawable.onSizeChange();
                        drawable.invalidateSelf();
                    }
                }
                break;
            }
        }
    }
}
