// Stand-in for the measurement SDK (not served): an event's parameters, copied from its source.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class h2_2 {
    public final Bundle params;

    public h2_2(Bundle payload) {
        this.params = new Bundle(payload);
    }
}
