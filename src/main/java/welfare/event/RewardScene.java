package welfare.event;

/** Where a reward request comes from; the server grants each scene its own reward. */
public enum RewardScene {
    GET_GOLD, GET_COIN, COUNT_DOWN, DATI, DRAW, TREASURE, INVITE_FRIEND, INVITE_FRIEND_NO_ONE, IDEA_VIDEO
}
