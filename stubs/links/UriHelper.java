// Stand-in for the ad SDK (not served): resolves links with its default resolver.
package links;

import android.net.Uri;

public final class UriHelper {
    public static final UriResolver defaultResolver = Uri::normalizeScheme;

    public static Uri resolve(Uri uri) {
        return defaultResolver.resolve(uri);
    }
}
