// Stand-in for the ad SDK (not served): holds the client factory.
package C1;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
