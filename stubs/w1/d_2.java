// Stand-in for the ad SDK (not served): an ad request.
package w1;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map<String, String> extras;

    public d_2(l.e builder) {
        extras = new HashMap<>(builder);
    }
}
