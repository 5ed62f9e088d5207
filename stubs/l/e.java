// Stand-in for the ad SDK (not served): the ad request's builder.
package l;

public final class e {
    public e(int capacity) {
    }
}
