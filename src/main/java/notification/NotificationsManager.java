/*
 * Contract for checking and requesting notification permission, registering click, foreground and
 * permission listeners, and clearing notifications or removing them by id or group.
 */
package notification;

import kotlin.coroutines.Continuation;

public interface NotificationsManager {
    void addClickListener(ClickListener clickListener) throws Exception;

    void addForegroundLifecycleListener(ForegroundLifecycleListener foregroundLifecycleListener) throws Exception;

    void addPermissionObserver(PermissionObserver permissionObserver);

    void clearAllNotifications() throws Exception;

    boolean getCanRequestPermission() throws Exception;

    boolean getPermission();

    void removeClickListener(ClickListener clickListener) throws Exception;

    void removeForegroundLifecycleListener(ForegroundLifecycleListener foregroundLifecycleListener) throws Exception;

    void removeGroupedNotifications(String group) throws Exception;

    void removeNotification(int id) throws Exception;

    void removePermissionObserver(PermissionObserver permissionObserver) throws Exception;

    /**
     * Kotlin suspend signature: the Boolean result reaches the caller through the Continuation,
     * and the returned Object is either that result or the coroutine suspension marker.
     */
    Object requestPermission(boolean value, Continuation<? super Boolean> continuation);
}
