/*
 * A callback handed the event for a notification about to be displayed.
 */
package notification;

public interface ForegroundLifecycleListener {
    void onWillDisplay(ForegroundNotificationEvent event);
}
