// Stand-in for the ad SDK (not served): a mediation adapter's listener.
package mediation;

public interface MediationAdListener {
}
