// Stand-in for the analytics SDK (not served): an event sent to the service.
package analytics;

public final class EventParcel {
}
