package welfare.event;

import android.widget.FrameLayout;

/** Asks the ad service for a banner ad of the given size in the container. */
public class AdSlot {
    public final AdSdkType sdkType;
    public final String codeId;
    public final int width;
    public final int height;
    public final FrameLayout container;

    public AdSlot(AdSdkType sdkType, String codeId, int width, int height, FrameLayout container) {
        this.sdkType = sdkType;
        this.codeId = codeId;
        this.width = width;
        this.height = height;
        this.container = container;
    }
}
