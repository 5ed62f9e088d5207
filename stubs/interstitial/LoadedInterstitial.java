// Stand-in for the ad SDK (not served): an interstitial that has loaded.
package interstitial;

public abstract class LoadedInterstitial extends F1.a_2 {
}
