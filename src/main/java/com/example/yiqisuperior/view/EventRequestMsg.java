package com.example.yiqisuperior.view;

import java.util.HashMap;
import java.util.Map;

/**
 * A small in-process message board: a screen registers itself under an event name, and code elsewhere
 * (a fragment, say) posts an object to that name, which reaches the registered screen at once, on the
 * poster's thread. One receiver per name; registering again replaces the earlier one. A post to a name
 * nobody registered is dropped.
 */
public class EventRequestMsg {

    private static final Map<String, Event> EVENTS = new HashMap<>();

    public interface Event {
        void onListenerCallback(Object obj);
    }

    public static synchronized void addRequestEvent(String name, Event event) {
        EVENTS.put(name, event);
    }

    public static void post(String name, Object obj) {
        Event event;
        synchronized (EventRequestMsg.class) {
            event = EVENTS.get(name);
        }
        if (event != null) {
            event.onListenerCallback(obj);
        }
    }
}
