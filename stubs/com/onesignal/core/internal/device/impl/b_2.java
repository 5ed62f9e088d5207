// Stand-in for the push SDK (not served in the form the code calls): the device service; Fire OS by make (Amazon), other for Huawei without FCM (HMS), else Android.
package com.onesignal.core.internal.device.impl;

import android.os.Build;

import device.DeviceService;

public final class b_2 implements DeviceService {
    public boolean isFireOSDeviceType() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isAndroidDeviceType() {
        return !isFireOSDeviceType() && (getHasFCMLibrary() || !"Huawei".equalsIgnoreCase(Build.MANUFACTURER));
    }

    public boolean getHasFCMLibrary() {
        try {
            Class.forName("com.google.firebase.messaging.FirebaseMessaging");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
