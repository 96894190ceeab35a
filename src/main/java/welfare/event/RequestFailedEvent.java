package welfare.event;

/** A server request failed; the main screen restarts the app. */
public class RequestFailedEvent {
}
