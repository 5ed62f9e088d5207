// Stand-in for the push SDK (not served in the form the code calls): the push registrator for Fire OS devices (Amazon Device Messaging).
package com.onesignal.notifications.internal.registration.impl;

import application.ApplicationService;

public final class h {
    private final ApplicationService applicationService;

    public h(ApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}
