// Stand-in for the push SDK (not served in the form the code calls): the push registrator for Android devices without the FCM library; it cannot register.
package com.onesignal.notifications.internal.registration.impl;

public final class u_2 {
}
