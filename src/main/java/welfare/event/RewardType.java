/*
 * Which balance a RewardGainEvent carries: GOID for gold, COIN for coins.
 */
package welfare.event;

public enum RewardType {
    GOID, COIN
}
