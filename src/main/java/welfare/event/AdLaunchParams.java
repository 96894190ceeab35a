/*
 * Immutable carrier for an ad request inside a page: which SDK and code id to use, the requested
 * width and height, the container to fill, the page kind, the host activity and a preload flag.
 * Every field is final and set once in the constructor.
 */
package welfare.event;

import android.app.Activity;
import android.widget.FrameLayout;

/** Asks the ad service for an ad inside a page (a popup) of the activity. */
public class AdLaunchParams {
    public final AdSdkType sdkType;
    public final String codeId;
    public final int width;
    public final int height;
    public final FrameLayout container;
    public final AdPage page;
    public final Activity activity;
    public final boolean preload;

    public AdLaunchParams(AdSdkType sdkType, String codeId, int width, int height, FrameLayout container,
                          AdPage page, Activity activity, boolean preload) {
        this.sdkType = sdkType;
        this.codeId = codeId;
        this.width = width;
        this.height = height;
        this.container = container;
        this.page = page;
        this.activity = activity;
        this.preload = preload;
    }
}
