/*
 * Carries a user name as an immutable event payload.
 */
package welfare.event;

public class UserNameEvent {
    public final String userName;

    public UserNameEvent(String userName) {
        this.userName = userName;
    }
}
