package config;

/**
 * What the update check read from the store page: the latest version and its release notes.
 */
public final class UpdateInfo {
    public static String latestVersion = "";
    public static String releaseNotes = "";
}
