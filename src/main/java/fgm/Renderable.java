/*
 * Contract for objects that handle render events and supply their settings, transformation matrix,
 * name and context.
 */
package fgm;

import org.joml.Matrix4f;
import gui.RenderEvent;
import gui.RenderSettings;

public interface Renderable  {
    void handle(RenderEvent event);

    RenderSettings settings();

    Matrix4f matrix(float v);

    String name();

    Context context();
}
