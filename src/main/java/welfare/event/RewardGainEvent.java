package welfare.event;

/** The user's new gold or coin balance. */
public class RewardGainEvent {
    public final RewardType type;
    public final int amount;

    public RewardGainEvent(RewardType type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
