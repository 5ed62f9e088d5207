/*
 * Exercises a Material Chip under Robolectric: its accessibility node provider, the font-arrival
 * callback, its outline provider and its checked-change listener. Every test uses the single Chip
 * built in the field initializer. JUnit creates a new test instance for each test method, so no
 * chip state carries from one test to the next.
 */
package chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.TextWidthHelper;

@RunWith(RobolectricTestRunner.class)
public class ChipHelpersTest {
    private final Chip chip = new Chip(RuntimeEnvironment.getApplication());

    @Test
    public void closeIconIsAVirtualViewWithDescriptionBoundsAndClick() {
        chip.setText("Tea");
        // Laying the chip out at 200 by 50 gives the node provider real bounds to report for its
        // virtual children.
        chip.layout(0, 0, 200, 50);
        chip.x.closeIconVisible = true;
        AccessibilityNodeProvider provider = chip.getAccessibilityNodeProvider();
        // With closeIconVisible set but chip.A not yet assigned, the host node still reports only
        // one child; the second child appears once chip.A is set.
        assertEquals(1, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        chip.A = v -> { };
        assertEquals(2, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        // Virtual id 1 addresses the close node, and its description is built from the chip text.
        AccessibilityNodeInfo close = provider.createAccessibilityNodeInfo(1);
        assertEquals("Remove Tea", close.getContentDescription().toString());
        Rect bounds = new Rect();
        close.getBoundsInParent(bounds);
        // With the chip laid out 200 wide and 50 high, the close node covers x 150 to 200: a
        // 50-pixel strip at the right end, as wide as the chip is tall.
        assertEquals(new Rect(150, 0, 200, 50), bounds);
        assertTrue(close.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
    }

    @Test
    public void fontArrivalResetsTextOrResizesTheDrawable() {
        chip.x.drawText = true;
        chip.x.text = "Tea";
        chip.fontCallback.onFontRetrieved(Typeface.DEFAULT, false);
        assertEquals("Tea", chip.getText().toString());
        TextWidthHelper helper = new TextWidthHelper(chip.x);
        ChipFontCallback callback = new ChipFontCallback(helper, 1);
        // Running layout clears any pending layout request, so a new request made by the callback
        // below can be seen.
        chip.layout(0, 0, 200, 50);
        // The boolean argument decides the outcome: true leaves the width flag and layout alone,
        // while false marks the width dirty and requests layout.
        callback.onFontRetrieved(Typeface.DEFAULT, true);
        assertFalse(helper.textWidthDirty || chip.isLayoutRequested());
        callback.onFontRetrieved(Typeface.DEFAULT, false);
        assertTrue(helper.textWidthDirty && chip.isLayoutRequested());
    }

    @Test
    public void outlineIsTheDrawablesOrTransparent() {
        chip.x.setBounds(0, 0, 200, 50);
        chip.x.setCornerRadius(25);
        Outline outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        assertEquals(25, outline.getRadius(), 0);
        // Alpha is set to 1 first, so a 0 read afterwards shows that the provider wrote it for the
        // null case.
        outline.setAlpha(1);
        chip.x = null;
        chip.getOutlineProvider().getOutline(chip, outline);
        assertEquals(0, outline.getAlpha(), 0);
    }

    @Test
    public void checkedChangesReachTheChipsListener() {
        // A one-element array lets the lambda record a value while the captured variable stays
        // effectively final.
        boolean[] seen = new boolean[1];
        chip.setOnCheckedChangeListener((button, checked) -> seen[0] = checked);
        chip.setChecked(true);
        assertTrue(seen[0]);
        // No assertion follows: toggling with the listener cleared passes as long as it does not
        // throw.
        chip.setOnCheckedChangeListener(null);
        chip.toggle();
    }
}
