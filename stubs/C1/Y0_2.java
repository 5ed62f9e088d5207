// Stand-in for the ad SDK (not served): turns a request into what the loader sends.
package C1;

import android.content.Context;

public final class Y0_2 {
    public static Object a(Context context, z0_2 request) {
        return request;
    }
}
