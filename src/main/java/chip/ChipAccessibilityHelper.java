/*
 * Exposes a Chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews decides whether id 1 exists from the chip's
 * drawable and fields. onPopulateNodeForVirtualView then fills each node's description, bounds,
 * click action and enabled state. ExploreByTouchHelper calls these two methods as it builds the
 * node tree.
 */
package chip;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import in.pribetra.romanchakpaheliyan.R;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chipBase) {
        super(chipBase);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> ids) {
        // Id 0 is always listed, so the chip body is reported even when it has no close icon.
        ids.add(0);
        Chip ch = this.chip;
        // The close icon is a virtual view only when it is shown and clickable.
        boolean closeIconVisible = false;
        if (ch.c()) {
            ChipContentDrawable drawable = ch.x;
            closeIconVisible = drawable != null && drawable.closeIconVisible && ch.A != null;
        }
        if (closeIconVisible) {
            ids.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo info = node.unwrap();
        // Only id 1 gets real content; id 0 and any other id take the else branch.
        if (id == 1) {
            Chip ch = this.chip;
            CharSequence closeContentDescription = ch.getCloseIconContentDescription();
            if (closeContentDescription != null) {
                info.setContentDescription(closeContentDescription);
            } else {
                CharSequence chipText = ch.getText();
                Context context = ch.getContext();
                Object[] args = new Object[1];
                // A chip with no text passes an empty string, so the format never receives null.
                args[0] = !TextUtils.isEmpty(chipText) ? chipText : "";
                String text = context.getString(R.string.chip_close_icon_description, args);
                // trim() removes any whitespace left at the ends of the formatted string.
                info.setContentDescription(text.trim());
            }

            Rect bounds = Chip.a(ch);
            info.setBoundsInParent(bounds);
            // The click action is announced for the close icon, but this helper performs no action
            // itself.
            node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            info.setEnabled(ch.isEnabled());
        } else {
            // An empty description and the bounds in Chip.P are given to every id other than 1,
            // including the chip body.
            info.setContentDescription("");
            info.setBoundsInParent(Chip.P);
        }
    }

    // The helper only lists and describes virtual views: the chip dispatches no hover events to
    // it, and no action on a virtual view is handled here.
    @Override
    protected final int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected final boolean onPerformActionForVirtualView(int id, int action, Bundle arguments) {
        return false;
    }
}
