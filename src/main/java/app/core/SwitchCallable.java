/*
 * Puts one of several jobs behind Callable, picked by kind, with target cast to the type that kind
 * needs. Kinds 0 to 4 each build or fetch a value from the target: a t3_2 around a new s3 for an
 * AdRequestState, a resolved Uri, view signals, a WorkResult, or an h2_2 over an event payload.
 * Any other kind runs readiness checks on a ClientBinder's client and then always throws
 * IllegalStateException.
 */
package app.core;

import links.UriHelper;

import work.WorkInput;
import work.WorkResult;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.s3;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.measurement.h2_2;

import java.util.concurrent.Callable;

import analytics.Checks;
import analytics.ClientBinder;
import analytics.EventParcel;
import analytics.EventSource;
import analytics.HostEnvironment;
import analytics.RemoteClient;

import signals.SignalSource;

public final class SwitchCallable implements Callable {
    public final int kind;
    public Object target;

    /**
     * Leaves target null, so a caller must set target before call is used.
     */
    public SwitchCallable() {
        this.kind = 4;
    }

    public SwitchCallable(ClientBinder binder, EventParcel event, String name) {
        this.kind = 5;
        this.target = binder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                AdRequestState adRequestState = (AdRequestState) this.target;
                String clientId = adRequestState.config.clientId;
                Context context = adRequestState.context;
                // s3.t is called with the context and false before the s3 is built.
                s3.t(context, false);
                s3 signalSource = new s3(clientId, false, context);
                return new t3_2(signalSource);
            case 1:
                return UriHelper.resolve((Uri) this.target);
            case 2:
                return ((SignalSource) this.target).getViewSignals();
            case 3:
                return new WorkResult((WorkInput) this.target);
            case 4:
                return new h2_2(((EventSource) this.target).payload);
            default:
                ClientBinder binder = (ClientBinder) this.target;
                binder.service.checkReady();
                RemoteClient client = binder.service.client;
                Checks.requireInitialized(client);
                client.checkThread();
                ((HostEnvironment) client.host).getClass();
                // Reached only when every check above returns normally; either way, call never
                // returns a value for this kind.
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * General constructor: any kind above 4 takes the ClientBinder path, so obj must match the
     * type that the chosen kind casts to.
     */
    public SwitchCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
