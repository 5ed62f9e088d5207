// Stand-in for the ad SDK (not served): an ad size in dp.
package w1;

public final class e {
    public static final e i = new e(320, 50);
    public static final e k = new e(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public e(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
