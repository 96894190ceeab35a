/*
 * Shares one process-wide listener list: listeners register and unregister on it, and dispatch
 * calls each one in the order they were added.
 */
package module.reward.common;

import java.util.ArrayList;
import java.util.List;

import app.config.AwardEvent;

/** Hands reward outcomes from the app to the modules that listen for them (the quiz). */
public class AwardDispatcher {
    public interface Listener {
        void onAward(AwardEvent event);
    }

    private static final AwardDispatcher INSTANCE = new AwardDispatcher();
    private final List<Listener> listeners = new ArrayList<>();

    public static AwardDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void dispatch(AwardEvent event) {
        // Iterates over a copy, so a listener that removes itself or another during the call does
        // not break the loop; listeners added meanwhile get only later events.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onAward(event);
        }
    }
}
