// Stand-in for the push SDK (not served in the form the code calls): the tracker used when no analytics library is present; it records nothing.
package tracking;

import analytics.AnalyticsTracker;

public final class NoOpAnalyticsTracker implements AnalyticsTracker {
}
