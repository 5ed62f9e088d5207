// Stand-in for the analytics SDK (not served): the service side a client connects to.
package analytics;

public final class HostEnvironment {
    public RemoteClient client;

    public void checkReady() {
        if (client == null) {
            throw new IllegalStateException("Service not connected");
        }
    }
}
