// Stand-in for the ad SDK (not served): the ad request's builder.
package C1;

import java.util.HashSet;

public final class y0_2 {
    public final HashSet<String> d = new HashSet<>();
}
