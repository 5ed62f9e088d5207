// Stand-in for the analytics SDK (not served): the binder a client calls the service through.
package analytics;

public final class ClientBinder {
    public final HostEnvironment service;

    public ClientBinder(HostEnvironment service) {
        this.service = service;
    }
}
