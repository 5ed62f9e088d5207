// Stand-in for the push SDK (not served in the form the code calls): the tracker of notification analytics.
package analytics;

public interface AnalyticsTracker {
}
