package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime marker for annotation types, methods and fields; enabled unless
 * {@code value} is set to false.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface ExposedMember {
    // Defaults to true, so a bare @ExposedMember counts as enabled. RUNTIME retention lets
    // reflection read it.
    boolean value() default true;
}
