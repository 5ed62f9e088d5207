// Stand-in for the ad SDK (not served): reads a flag's value.
package C1;

import com.google.android.gms.internal.ads.v6_2;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(v6_2 flag) {
            return flag.s();
        }
    }
}
