// Stand-in for the ad SDK (not served): an ad request.
package C1;

import java.util.HashSet;
import java.util.Set;

public final class z0_2 {
    public final Set<String> testDevices;

    public z0_2(y0_2 builder) {
        testDevices = new HashSet<>(builder.d);
    }
}
