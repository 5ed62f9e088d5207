/*
 * Callback receiving a boolean notification permission value.
 */
package notification;

public interface PermissionObserver {
    void onNotificationPermissionChange(boolean permission);
}
