// Stand-in for the ad SDK (not served): told when initialisation completes.
package adsdk;

import java.util.Map;

public interface InitializationListener {
    void onInitializationComplete(Map<String, String> adapterStatus);
}
