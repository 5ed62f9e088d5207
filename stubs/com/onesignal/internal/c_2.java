// Stand-in for the push SDK (not served in the form the code calls): the SDK itself: no server, it keeps
// the app id and hands out the notifications manager once initialised.
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.notifications.internal.NotificationsManagerImpl;

import notification.NotificationsManager;

public final class c_2 {
    private final m4.a_2 debug = new m4.a_2();
    private String appId;
    private NotificationsManager notifications;

    public l4.a_2 getDebug() {
        return debug;
    }

    public String getAppId() {
        return appId;
    }

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
        notifications = new NotificationsManagerImpl(context.getApplicationContext());
    }

    public NotificationsManager getNotifications() {
        if (notifications == null) {
            throw new IllegalStateException("Must call 'initWithContext' before use");
        }
        return notifications;
    }
}
