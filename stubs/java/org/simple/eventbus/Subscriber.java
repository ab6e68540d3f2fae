/* Stand-in for AndroidEventBus (not served by any registry): only the members this app calls; an in-process bus delivering post(event, tag) to @Subscriber(tag) methods of registered objects, on the posting thread. */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag() default "";
}
