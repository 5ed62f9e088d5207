// Stand-in for the push SDK (not served in the form the code calls): the
// notifications manager, over the system's notification service and the app's permissions.
package com.onesignal.notifications.internal;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;

import notification.ClickListener;
import notification.ForegroundLifecycleListener;
import notification.NotificationsManager;
import notification.PermissionObserver;

public final class NotificationsManagerImpl implements NotificationsManager {
    private final Context context;
    private final List<PermissionObserver> observers = new CopyOnWriteArrayList<>();
    private final List<ClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<ForegroundLifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    private boolean permission;

    public NotificationsManagerImpl(Context context) {
        this.context = context;
        permission = granted();
    }

    private boolean granted() {
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    private NotificationManager system() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void addClickListener(ClickListener clickListener) {
        clickListeners.add(clickListener);
    }

    @Override
    public void addForegroundLifecycleListener(ForegroundLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    @Override
    public void addPermissionObserver(PermissionObserver permissionObserver) {
        observers.add(permissionObserver);
    }

    @Override
    public void clearAllNotifications() {
        system().cancelAll();
    }

    @Override
    public boolean getCanRequestPermission() {
        return !granted();
    }

    @Override
    public boolean getPermission() {
        return permission;
    }

    @Override
    public void removeClickListener(ClickListener clickListener) {
        clickListeners.remove(clickListener);
    }

    @Override
    public void removeForegroundLifecycleListener(ForegroundLifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    @Override
    public void removeGroupedNotifications(String group) {
        for (StatusBarNotification shown : system().getActiveNotifications()) {
            if (group.equals(shown.getNotification().getGroup())) {
                system().cancel(shown.getTag(), shown.getId());
            }
        }
    }

    @Override
    public void removeNotification(int id) {
        system().cancel(id);
    }

    @Override
    public void removePermissionObserver(PermissionObserver permissionObserver) {
        observers.remove(permissionObserver);
    }

    /** Answers at once, without suspending, with whether the app may post notifications. */
    @Override
    public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
        // This stub shows no permission prompt and ignores fallbackToSettings, unlike the SDK,
        // which asks the user and can fall back to the app's settings. Here it only rereads the
        // current permission and tells every observer when that differs from the cached value.
        boolean now = granted();
        if (now != permission) {
            permission = now;
            for (PermissionObserver observer : observers) {
                observer.onNotificationPermissionChange(now);
            }
        }
        return now;
    }
}
