package fgm;

/** An entity drawn with a gui.HumanoidModel, as render hooks know it. */
public interface Humanoid {
}
