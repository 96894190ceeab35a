package app.core.welfare;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.selvotra.welfare.view.activity.SplashActivity;

/**
 * Counts the started activities. When the app comes back to the front after all of them were
 * stopped, it opens the splash screen with isBackground=true; an activity stopped to be recreated
 * for a configuration change (a rotation) does not send the app to the background.
 */
public class WelfareLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private int startedCount;
    private boolean wentToBackground;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (startedCount == 1 && wentToBackground && !(activity instanceof SplashActivity)) {
            wentToBackground = false;
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.putExtra("isBackground", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        if (startedCount == 0 && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
