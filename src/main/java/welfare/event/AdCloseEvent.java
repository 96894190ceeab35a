package welfare.event;

/** The ad service closed a reward ad. */
public class AdCloseEvent {
}
