// Stand-in for the ad SDK (not served): an ad request.
package w1;

public final class d_2 {
    public d_2(l.e builder) {
    }
}
