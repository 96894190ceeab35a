package welfare.event;

/** Progress of the new user's start task. */
public class TaskAchieveEvent {
    public final int achieveDay;

    public TaskAchieveEvent(int achieveDay) {
        this.achieveDay = achieveDay;
    }
}
