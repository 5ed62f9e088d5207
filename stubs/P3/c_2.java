// Stand-in for the push SDK (not served in the form the code calls): the SDK's entry point, made on first use.
package P3;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class c_2 {
    public static final Lazy<com.onesignal.internal.c_2> a = LazyKt.lazy(com.onesignal.internal.c_2::new);
}
