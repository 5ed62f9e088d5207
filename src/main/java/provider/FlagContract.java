package provider;

import android.net.Uri;

/**
 * The favourites: dataid, riddle, answer, flag.
 */
public final class FlagContract {
    public static final Uri CONTENT_URI = Uri.parse("content://" + RiddleContract.AUTHORITY + "/flags");
}
