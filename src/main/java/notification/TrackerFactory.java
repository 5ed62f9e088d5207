/*
 * Kotlin Function1 building the AnalyticsTracker for a ServiceProvider. When
 * AnalyticsTrackerImpl.Companion.canTrack() returns true it builds an AnalyticsTrackerImpl wired
 * to the ApplicationService, D_2 and TimeService lookups; otherwise it returns a
 * NoOpAnalyticsTracker built with no services.
 */
package notification;

import analytics.AnalyticsTracker;
import application.ApplicationService;
import com.onesignal.core.internal.config.D_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import services.ServiceProvider;
import time.TimeService;
import tracking.AnalyticsTrackerImpl;
import tracking.NoOpAnalyticsTracker;

public final class TrackerFactory extends Lambda implements Function1 {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(1);
    }

    public final AnalyticsTracker invoke(ServiceProvider it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // canTrack() is read on every invoke, so separate calls can return different tracker
        // types.
        if (AnalyticsTrackerImpl.Companion.canTrack()) {
            return new AnalyticsTrackerImpl(it.getService(ApplicationService.class), it.getService(D_2.class), it.getService(TimeService.class));
        }
        return new NoOpAnalyticsTracker();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ServiceProvider) obj);
    }
}
