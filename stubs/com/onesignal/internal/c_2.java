// Stand-in for the push SDK (not served in the form the code calls): the SDK itself: no server, it keeps
// the app id, hands out the notifications manager and picks the push registrator and tracker once initialised.
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.notifications.internal.NotificationsManagerImpl;

import device.DeviceService;

import notification.NotificationsManager;
import notification.PushRegistratorFactory;
import notification.TrackerFactory;

import services.ServiceProvider;

public final class c_2 {
    private final m4.a_2 debug = new m4.a_2();
    private String appId;
    private NotificationsManager notifications;
    /** Picked at init for the device the app runs on. */
    public Object pushRegistrator;
    public Object tracker;

    public l4.a_2 getDebug() {
        return debug;
    }

    public String getAppId() {
        return appId;
    }

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
        notifications = new NotificationsManagerImpl(context.getApplicationContext());
        ServiceProvider services = new ServiceProvider();
        services.register(DeviceService.class, new b_2());
        pushRegistrator = PushRegistratorFactory.INSTANCE.invoke(services);
        tracker = TrackerFactory.INSTANCE.invoke(services);
    }

    public NotificationsManager getNotifications() {
        if (notifications == null) {
            throw new IllegalStateException("Must call 'initWithContext' before use");
        }
        return notifications;
    }
}
