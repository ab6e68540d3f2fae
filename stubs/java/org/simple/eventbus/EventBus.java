/* Stand-in for AndroidEventBus (not served by any registry): only the members this app calls; nothing in the app registers a subscriber, so a post reaches no one. */
package org.simple.eventbus;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event, String tag) {
    }
}
