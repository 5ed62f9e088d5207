// Stand-in for the ad SDK (not served): a mediation listener that reports to the SDK.
package com.google.android.gms.internal.ads;

import mediation.MediationAdListener;

public final class zq implements MediationAdListener {
    public final Object u;

    public zq(h9 reporter) {
        this.u = reporter;
    }
}
