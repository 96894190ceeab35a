package welfare.event;

/** The two reports of a reward ad; PALY_END is the name the server knows. */
public enum AdPlayStage {
    PLAY_START, PALY_END
}
