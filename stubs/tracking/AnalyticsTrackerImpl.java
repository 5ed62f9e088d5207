// Stand-in for the push SDK (not served in the form the code calls): the tracker over Firebase Analytics, usable only when that library is on the class path.
package tracking;

import analytics.AnalyticsTracker;
import application.ApplicationService;
import com.onesignal.core.internal.config.D_2;
import time.TimeService;

public final class AnalyticsTrackerImpl implements AnalyticsTracker {
    public static final Companion Companion = new Companion();

    private final ApplicationService applicationService;
    private final D_2 configModelStore;
    private final TimeService time;

    public AnalyticsTrackerImpl(ApplicationService applicationService, D_2 configModelStore, TimeService time) {
        this.applicationService = applicationService;
        this.configModelStore = configModelStore;
        this.time = time;
    }

    public static final class Companion {
        public boolean canTrack() {
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }
}
