package fgm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names a CommandSet: the command's name and what its operations are about.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandGroup {
    String name();

    String description();
}
