// Stand-in for the push SDK (not served in the form the code calls): the push registrator for devices that are neither Android nor Fire OS (Huawei's HMS).
package com.onesignal.notifications.internal.registration.impl;

import application.ApplicationService;
import com.onesignal.core.internal.device.impl.b_2;

public final class t_2 {
    private final b_2 deviceService;
    private final ApplicationService applicationService;

    public t_2(b_2 deviceService, ApplicationService applicationService) {
        this.deviceService = deviceService;
        this.applicationService = applicationService;
    }
}
