package com.selvotra.welfare;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.welfare.adapter.ViewPagerAdapter;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.activity.SplashActivity;
import com.zhouyou.http.EasyHttp;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.sdk.AdConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;
import welfare.server.WelfareServer;

/** Runs the app under Robolectric against the stand-in server, started on a free port. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public abstract class AppTest {
    protected WelfareServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new WelfareServer(0).start();
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        AdConfig.CHECK_ACHIEVE_LIMIT = false;
        AdConfig.CH2 = false;
        AdConfig.mockDevice = false;
        setClickTimeFree();
    }

    @After
    public void stopServer() throws Exception {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        server.stop();
        setStatic(EventBus.class, "defaultInstance", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the server answers on its own thread. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request is out, then runs what the answers posted. */
    protected static void waitForHttp() {
        waitFor(() -> EasyHttp.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** The first view of the type in the tree, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /** Taps the view, past the app's fast-click guard. */
    protected static void tap(View view) {
        setClickTimeFree();
        view.performClick();
        idle();
    }

    /** Lets the next click through the app's fast-click guard and ButterKnife's debouncing. */
    protected static void setClickTimeFree() {
        try {
            setStatic(ClickUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
            setStatic(DebouncingOnClickListener.class, "enabled", true);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the main screen's page. */
    protected static View page(MainActivity main, int index) {
        return ((ViewPagerAdapter) main.viewPager.getAdapter()).getFragments().get(index).getView();
    }

    /** The server's reports of the kind, oldest first. */
    protected List<JsonObject> reports(String kind) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonObject report : server.getEvents()) {
            if (report.get("kind").getAsString().equals(kind)) {
                reports.add(report);
            }
        }
        return reports;
    }

    private long adReports(String stage) {
        return reports("ad").stream().filter(report -> report.get("stage").getAsString().equals(stage)).count();
    }

    /** Plays the 5 s loading popup that stands for a reward ad, once the server has its start. */
    protected void playAd(Activity host) {
        assertNotNull(find(root(host), LoadingPopupView.class));
        waitFor(() -> adReports("PLAY_START") > adReports("PALY_END"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Authorizes the device as another client would, past the app; answers the auth data. */
    protected JsonObject authorizeDevice(String deviceId) throws IOException {
        try (Response auth = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/api/auth")
                .post(RequestBody.create("{\"deviceId\":\"" + deviceId + "\"}", MediaType.get("application/json"))).build()).execute()) {
            return JsonParser.parseString(JsonParser.parseString(auth.body().string()).getAsJsonObject().get("data").getAsString()).getAsJsonObject();
        }
    }

    /** The splash screen after the user agreed once and the device granted the permissions it asks for. */
    protected SplashActivity authorize() {
        LanguageManager.getInstance().putBoolean("protocol_agree", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        waitFor(splash::isFinishing);
        // as the system does with a finished activity
        ActivityController<?> controller = controllers.remove(controllers.size() - 1);
        controller.pause().stop().destroy();
        return splash;
    }

    /** The main screen as the splash screen opens it, with its pages built from the server. */
    protected MainActivity startMain() {
        Intent next = shadowOf(authorize()).getNextStartedActivity();
        assertNotNull(next);
        MainActivity main = launch(MainActivity.class, next);
        waitFor(() -> main.viewPager.getAdapter() != null);
        waitForHttp();
        return main;
    }
}
