// Stand-in for the ad SDK (not served): why an ad failed.
package adsdk;

public final class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
