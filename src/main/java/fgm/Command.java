package fgm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An operation of a CommandSet: what it does, the arguments it takes, and the checks
 * (CommandCheck classes) that must pass before it runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Command {
    String description();

    String usage();

    Class<? extends CommandCheck>[] requires() default {};
}
