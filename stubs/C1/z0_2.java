// Stand-in for the ad SDK (not served): an ad request.
package C1;

public final class z0_2 {
    public z0_2(y0_2 builder) {
    }
}
