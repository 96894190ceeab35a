package welfare.event;

import com.selvotra.welfare.bean.result.Log2DataResult;

/** How a reward request ended: hasResult false when it failed, result as the server granted it. */
public class RewardResultEvent {
    public final RewardScene scene;
    public final boolean hasResult;
    public final Log2DataResult result;

    public RewardResultEvent(RewardScene scene, boolean hasResult, Log2DataResult result) {
        this.scene = scene;
        this.hasResult = hasResult;
        this.result = result;
    }
}
