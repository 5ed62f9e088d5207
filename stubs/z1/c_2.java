// Stand-in for the ad SDK (not served): native ad options and their builder.
package z1;

public final class c_2 {
    public c_2() {
    }

    public c_2(c_2 builder) {
    }
}
