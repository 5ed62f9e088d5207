// Stand-in for the ad SDK (not served): the client factory.
package C1;

public final class n_2 {
}
