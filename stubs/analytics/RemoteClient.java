// Stand-in for the analytics SDK (not served): a client connected to a host, bound to the thread that made it.
package analytics;

public final class RemoteClient {
    public final Object host;
    private final Thread thread = Thread.currentThread();

    public RemoteClient(HostEnvironment host) {
        this.host = host;
        host.client = this;
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Called on the wrong thread");
        }
    }
}
