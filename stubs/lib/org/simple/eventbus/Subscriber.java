// Stand-in for AndroidEventBus (org.simple.eventbus): the subscriber annotation.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-argument method that receives the events posted with its tag.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * The library's annotation also has a mode that picks the delivery thread; here only the tag
     * exists.
     */
    String tag() default EventBus.DEFAULT_TAG;
}
