/*
 * Robolectric tests. The first builds PathDataNode arrays from short path strings, draws them with
 * nodesToPath and compares rounded bounds against a plain absolute path. The second holds a press
 * on a MaterialRippleLayout child until the long press fires.
 */
package app.pathparser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathJobsTest {
    /** Rounded bounds of path data such as "M0,0 l4,2 Z". */
    private static Rect bounds(String d) {
        // Commands are split on spaces, and each one is a letter followed by comma-separated
        // numbers.
        String[] cmds = d.split(" ");
        PathDataNode[] nodes = new PathDataNode[cmds.length];
        for (int i = 0; i < cmds.length; i++) {
            String[] s = cmds[i].substring(1).split(",");
            // For a lone letter such as "Z", substring(1) is "", and splitting it gives one empty
            // string that parseFloat would reject, so a one-character command gets no parameters.
            float[] p = new float[cmds[i].length() > 1 ? s.length : 0];
            for (int j = 0; j < p.length; j++) p[j] = Float.parseFloat(s[j]);
            nodes[i] = new PathDataNode(cmds[i].charAt(0), p);
        }
        Path path = new Path();
        PathDataNode.nodesToPath(nodes, path);
        RectF r = new RectF();
        path.computeBounds(r, true);
        Rect out = new Rect();
        // Rounding to whole pixels keeps tiny float differences in curves and arcs from breaking
        // the equality.
        r.round(out);
        return out;
    }

    @Test
    public void nodesToPathBounds() {
        // each command form has the bounds of the plain absolute form after it
        String c = "M0,0 C0,4,4,4,4,0 C4,-4,8,0,8,0", q = "M0,0 Q2,4,4,0 Q6,-4,8,0";
        // Pairs give the path under test, then the expected path. For example, "m2,2,3,0 l0,3 h-2
        // v2" visits (2,2), (5,2), (5,5), (3,5) and (3,7), giving bounds x 2..5 and y 2..7, the
        // same as "M2,2 L5,7".
        String[] cases = {"M0,0,4,0 L4,4 H6 V9,-3", "M0,-3 L6,9", "m2,2,3,0 l0,3 h-2 v2", "M2,2 L5,7",
                "M0,0 C0,4,4,4,4,0 S8,0,8,0", c, "M0,0 c0,4,4,4,4,0 s4,0,4,0", c,
                "M0,0 Q2,4,4,0 T8,0", q, "M0,0 q2,4,4,0 t4,0", q,
                // only a cubic is reflected by S
                "M0,0 Q2,4,4,0 S8,0,8,0", "M0,0 Q2,4,4,0 C4,0,8,0,8,0",
                "M0,0 A5,5,0,1,1,5,5", "M0,-5 L10,5", "M2,0 a5,5,0,0,0,10,0", "M2,0 L12,5",
                // after Z the pen is back at the subpath start
                "M0,0 L10,0 Z a5,5,0,0,0,10,0", "M0,0 L10,5"};
        for (int i = 0; i < cases.length; i += 2) {
            // The tested path string is the failure message, so a failing case names itself.
            assertEquals(cases[i], bounds(cases[i + 1]), bounds(cases[i]));
        }
    }

    @Test
    public void longPressPerformsTheChildsLongClick() {
        // Runs once with a child that consumes its long click and once with a child that does not.
        for (boolean consumed : new boolean[] {true, false}) {
            MaterialRippleLayout layout = new MaterialRippleLayout(RuntimeEnvironment.getApplication(), null);
            View child = new View(layout.getContext());
            child.setOnLongClickListener(v -> consumed);
            layout.addView(child);
            // A down at (1,1) with no up keeps the press open.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            // Idling the looper for a second passes the long-press timeout, so the posted
            // long-press check runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // a consumed long press is recorded, ripples (hover is on) and cancels the press
            assertEquals(consumed, layout.U);
            assertEquals(consumed, layout.rippling);
            assertEquals(!consumed, child.isPressed());
        }
    }
}
