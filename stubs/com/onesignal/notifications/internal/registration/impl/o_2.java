// Stand-in for the push SDK (not served in the form the code calls): the push registrator for Android devices with the FCM library.
package com.onesignal.notifications.internal.registration.impl;

import application.ApplicationService;
import com.onesignal.core.internal.config.D_2;
import com.onesignal.core.internal.device.impl.b_2;

public final class o_2 {
    private final D_2 configModelStore;
    private final ApplicationService applicationService;
    private final d_2 upgradePrompt;
    private final b_2 deviceService;

    public o_2(D_2 configModelStore, ApplicationService applicationService, d_2 upgradePrompt, b_2 deviceService) {
        this.configModelStore = configModelStore;
        this.applicationService = applicationService;
        this.upgradePrompt = upgradePrompt;
        this.deviceService = deviceService;
    }
}
