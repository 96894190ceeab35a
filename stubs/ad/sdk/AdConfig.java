/*
 * Stand-in for the ad service's switches (ad.sdk), part of the ad service that is not rebuilt here:
 * plain static flags that the app reads and tests set.
 */
package ad.sdk;

public class AdConfig {
    /** On: the ad service plays reward ads and the CDKEY tab is shown. Off: the app's own 5 s loading popup stands for the ad. */
    public static boolean CHECK_ACHIEVE_LIMIT = false;
    /** On: the sign-in popup shows its reward tip, which opens the exchange rule screen. */
    public static boolean CH2 = false;
    /** On: the device is a mock one; set from the server's auth answer (status 0). */
    public static boolean mockDevice = false;
}
