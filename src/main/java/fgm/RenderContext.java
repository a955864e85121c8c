package fgm;

/**
 * The render state shared by a frame's drawing, handed to each {@link MobBehavior} at setup and
 * with every frame's ImGui input.
 */
public class RenderContext {
}
