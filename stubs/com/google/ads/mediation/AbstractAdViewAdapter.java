// Stand-in for the ad SDK (not served): the mediation adapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
