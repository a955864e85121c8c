package fgm;

/**
 * The timer a ButtonScreen keeps for its animations; no line calls anything of it.
 */
public class AnimationTimer {
}
