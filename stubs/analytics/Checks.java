// Stand-in for the analytics SDK (not served): its state checks.
package analytics;

public final class Checks {
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
