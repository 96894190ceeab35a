package app.core.config;

import android.app.Application;
import android.os.Handler;

/**
 * Keeps the handler the app registers, so that modules without a reference to the app (the quiz)
 * can send it messages.
 */
public class BaseApplication extends Application {
    private static Handler handler;

    public void registerHandler(Handler handler) {
        BaseApplication.handler = handler;
    }

    public static Handler getHandler() {
        return handler;
    }
}
