/*
 * Marks an ApiService method whose enqueued calls RetryCallAdapterFactory resends; max counts the
 * extra attempts, so 3 allows four sends.
 */
package app.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Retry {
    int max() default 3;
}
