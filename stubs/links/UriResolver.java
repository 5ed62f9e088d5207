// Stand-in for the ad SDK (not served): turns a link into the URI to open.
package links;

import android.net.Uri;

public interface UriResolver {
    Uri resolve(Uri uri);
}
