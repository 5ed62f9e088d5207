package app.core;

import links.UriHelper;

/**
 * Holds the shared helpers of the ad plumbing.
 */
public final class Registry {
    public static final Registry instance = new Registry();

    public final UriHelper uriHelper = new UriHelper();
}
