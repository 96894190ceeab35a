/*
 * The ad SDKs a request can name; reportAdReward sends them by name.
 */
package welfare.event;

public enum AdSdkType {
    CSJ, SH
}
