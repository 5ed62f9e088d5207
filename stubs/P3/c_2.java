// Stand-in for the push SDK (not served in the form the code calls): the SDK's entry point, made on first use.
package P3;

import J5.h;

public final class c_2 {
    public static final h a = new h(com.onesignal.internal.c_2::new);
}
