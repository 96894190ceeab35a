package welfare.event;

/** The home page is shown again: its banner ad is asked for anew. */
public class SignRefreshEvent {
}
