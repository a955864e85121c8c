package gui;

/**
 * What an action button draws: the model its data carries, drawn with the frame's renderer at the
 * frame's time in milliseconds.
 */
public interface ButtonModel {

    void render(Renderer renderer, float msec);
}
