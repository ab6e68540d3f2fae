/* Stand-in for AndroidEventBus (not served by any registry): only the members this app calls; an in-process bus delivering post(event, tag) to @Subscriber(tag) methods of registered objects, on the posting thread. */
package org.simple.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new ConcurrentHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterCount() == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
            for (Method m : entry.getValue()) {
                if (m.getAnnotation(Subscriber.class).tag().equals(tag) && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(entry.getKey(), event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
