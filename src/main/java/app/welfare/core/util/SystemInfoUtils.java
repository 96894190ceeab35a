/*
 * Reads device facts from the platform for the app to report: the Android ID, model, SDK level and
 * release, and the Wi-Fi MAC address.
 */
package app.welfare.core.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.selvotra.welfare.MyApp;

public class SystemInfoUtils {
    public static String getAndroidId() {
        String id = Settings.Secure.getString(MyApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ID comes back as an empty string; getMacAddress does the same when the Wi-Fi
        // service or the MAC is missing.
        return id == null ? "" : id;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getBuildLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getMacAddress() {
        // Looks the service up on the application context.
        WifiManager wifi = (WifiManager) MyApp.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String mac = wifi == null ? null : wifi.getConnectionInfo().getMacAddress();
        return mac == null ? "" : mac;
    }
}
