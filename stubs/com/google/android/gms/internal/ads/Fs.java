// Stand-in for the ad SDK (not served): its ad size helper.
package com.google.android.gms.internal.ads;

public final class Fs {
}
