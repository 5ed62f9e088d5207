// Stand-in for the push SDK (not served in the form the code calls): its service registry, each service kept under its type.
package services;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
