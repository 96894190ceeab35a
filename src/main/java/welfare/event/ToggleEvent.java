package welfare.event;

/** The protocol popup's answer: true to go on, false to leave. */
public class ToggleEvent {
    public final boolean flag;

    public ToggleEvent(boolean flag) {
        this.flag = flag;
    }
}
