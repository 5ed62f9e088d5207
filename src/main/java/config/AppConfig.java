package config;

/**
 * Texts of the feedback dialog; the message is HTML.
 */
public final class AppConfig {
    public static final String dialogTitle = "Enjoying the riddles?";
    public static final String dialogMessage = "If you like the app, please <b>rate it</b> on the store. Your rating helps us add <i>more riddles</i>.";
}
