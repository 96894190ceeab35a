package welfare.event;

/** A reward ad was shown to its end (the online reward restarts its countdown). */
public class AdShowEvent {
}
