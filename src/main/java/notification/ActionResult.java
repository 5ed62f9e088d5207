/*
 * Read-only result of a notification action: its action id and URL.
 */
package notification;

public interface ActionResult {
    String getActionId();

    String getUrl();
}
