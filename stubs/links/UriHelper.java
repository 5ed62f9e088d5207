// Stand-in for the ad SDK (not served): resolves links.
package links;

import android.net.Uri;

public final class UriHelper {
    public static Uri resolve(Uri uri) {
        return uri.normalizeScheme();
    }
}
