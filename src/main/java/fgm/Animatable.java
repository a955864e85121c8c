package fgm;

/** What holds a model's animations (fgm/PlayerAnimations: the player model's clips as playable states). */
public interface Animatable {
}
