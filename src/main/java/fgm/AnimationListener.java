package fgm;

/**
 * Told of an {@link AnimationDriver}'s progress; the driver keeps one.
 */
public interface AnimationListener {
}
