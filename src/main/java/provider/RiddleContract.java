package provider;

import android.net.Uri;

/**
 * The riddles of the bundled database: id, riddle, answer.
 */
public final class RiddleContract {
    public static final String AUTHORITY = "in.pribetra.romanchakpaheliyan.provider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/riddles");
}
