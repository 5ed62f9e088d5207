// Stand-in for androidx's AccessibilityActionCompat constants: the framework actions they name.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public enum NodeAction {
    CLICK(AccessibilityAction.ACTION_CLICK);

    final AccessibilityAction action;

    NodeAction(AccessibilityAction action) {
        this.action = action;
    }
}
