package app.welfare.core.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.selvotra.welfare.MyApp;

import java.util.UUID;

/** Identifies this install to the server. */
public class DeviceUtils {
    /** A random id made on first use and kept, so the server knows the device again. */
    public static String getDeviceId() {
        String id = LanguageManager.getInstance().getString("device_id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            LanguageManager.getInstance().putString("device_id", id);
        }
        return id;
    }

    /** The IMEI where the system hands it out, else empty. */
    public static String getImei() {
        try {
            TelephonyManager manager = (TelephonyManager) MyApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }
}
