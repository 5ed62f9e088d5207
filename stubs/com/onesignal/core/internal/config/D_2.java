// Stand-in for the push SDK (not served in the form the code calls): the store of the app's push configuration.
package com.onesignal.core.internal.config;

public final class D_2 {
}
