package app.welfare.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvotra.welfare.MyApp;

/**
 * The app's key/value store on the device: server texts and settings copied in at start, the
 * session token, cached balances and flags.
 */
public class LanguageManager {
    private static final LanguageManager INSTANCE = new LanguageManager();

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return MyApp.getAppContext().getSharedPreferences("welfare", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public String getStringOrDefault(String key, String def) {
        return getString(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** Stores an Integer or Boolean as such, anything else as its text. */
    public void put(String key, Object value) {
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, String.valueOf(value));
        }
    }
}
