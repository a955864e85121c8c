/*
 * Runtime-retained annotation carrying a button id, version, optional description and dependency
 * classes, all readable through reflection.
 */
package gui;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ModInfo {
    
    String buttonId();

    String version();

    String description() default "";

    Class[] dependencies() default {};
}
