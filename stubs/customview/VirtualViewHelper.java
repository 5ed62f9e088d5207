// Stand-in for Material's base of virtual view helpers: hands the virtual views it lists and describes
// on to androidx's ExploreByTouchHelper, which builds the nodes an accessibility service sees.
package customview;

import accessibility.AccessibilityNode;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class VirtualViewHelper extends ExploreByTouchHelper {
    public VirtualViewHelper(View host) {
        super(host);
    }

    public abstract void collectVirtualViews(ArrayList ids);

    public abstract void populateVirtualViewNode(int id, AccessibilityNode node);

    @Override
    protected final void getVisibleVirtualViews(List<Integer> ids) {
        collectVirtualViews((ArrayList) ids);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfoCompat node) {
        populateVirtualViewNode(id, new AccessibilityNode(node.unwrap()));
    }

    // The helpers only list and describe virtual views: their hosts dispatch no hover events to
    // them, and no action on a virtual view is handled here.
    @Override
    protected final int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected final boolean onPerformActionForVirtualView(int id, int action, Bundle arguments) {
        return false;
    }
}
