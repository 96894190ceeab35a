package welfare.event;

/** Asks for a reward ad for the scene; the request id pairs the ad's reports and the reward. */
public class RewardRequestEvent {
    public final RewardScene scene;
    public final String requestId;

    public RewardRequestEvent(RewardScene scene, String requestId) {
        this.scene = scene;
        this.requestId = requestId;
    }
}
