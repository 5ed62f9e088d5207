// Stand-in for the push SDK (not served in the form the code calls): the prompt that asks the user to update Google Play services.
package com.onesignal.notifications.internal.registration.impl;

public final class d_2 {
}
