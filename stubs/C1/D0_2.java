// Stand-in for the ad SDK (not served): the settings manager's callback into the init manager.
package C1;

import java.util.Map;

public final class D0_2 {
    private final E0_2 manager;

    public D0_2(E0_2 manager, int kind) {
        this.manager = manager;
    }

    public void a(Map<String, String> status) {
        manager.complete(status);
    }
}
