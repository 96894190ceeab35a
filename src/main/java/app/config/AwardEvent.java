package app.config;

/** What happened to a reward the quiz asked for. */
public enum AwardEvent {
    PLAY_AWARD_SUCCESS
}
