// Stand-in for the ad SDK (not served): the ad request builder's extras.
package l;

import java.util.HashMap;

public final class e extends HashMap<String, String> {
    public e(int capacity) {
        super(capacity);
    }
}
