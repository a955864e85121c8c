/*
 * Runtime-visible marker for fields, with an optional name and category that default to empty
 * strings.
 */
package gui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SyncField {

    String name() default "";
    String category() default "";
}
