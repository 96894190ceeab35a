/*
 * Sets up process-wide state when the application starts. attachBaseContext installs multidex
 * support. onCreate then registers a main-thread handler that turns each message into a reward
 * request event, stores a static application context, and adds a logging adapter that prints only
 * in debuggable builds. It finally starts the HTTP layer, the ad service and activity lifecycle
 * callbacks. Other classes read the context through getAppContext, so they depend on onCreate
 * having run first.
 */
package com.selvotra.welfare;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import ad.sdk.AdService;
import app.core.config.BaseApplication;
import app.core.welfare.WelfareLifecycleCallbacks;
import welfare.api.WelfareApi;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;
import com.orhanobut.logger.AndroidLogAdapter;

public class MyApp extends BaseApplication {
    /**
     * Holds the application context once onCreate assigns it; until then getAppContext returns
     * null.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install reads from this application's context, so the base context has to be
        // attached by super first.
        super.attachBaseContext(base);

        //multiDex分包方法
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.v("YiKaTiKuLogger", "====  message");
                // The message contents are ignored: every handled message posts a new
                // RewardRequestEvent for the DATI scene, with a random UUID so each request is
                // distinct.
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.DATI, UUID.randomUUID().toString()));
            }
        });

        appContext = getApplicationContext();

        // log output only for debuggable builds
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().showThreadInfo(true).showThreadInfo(false).methodCount(7).methodOffset(0).tag("kabu").build()) {
            @Override
            public boolean isLoggable(int mode, @Nullable String tag) {
                // With no ApplicationInfo nothing is logged; otherwise logging follows the
                // FLAG_DEBUGGABLE bit, so a build without that flag prints nothing through Logger.
                if (MyApp.this.getApplicationInfo() == null) {
                    return false;
                }
                return (MyApp.this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
        });

        WelfareApi.initHttp(this);
        AdService.start();

        registerActivityLifecycleCallbacks(new WelfareLifecycleCallbacks());
    }
}
