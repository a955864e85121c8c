/*
 * Shader program built from the world_model vertex and fragment sources, with five vertex
 * attributes bound to fixed locations.
 */
package gui;

public class WorldModelShader extends ShaderProgram2 {

  private static final ShaderSource VERTEX_SOURCE =
    new ShaderSource("shaders/world_model.vert");
  private static final ShaderSource FRAGMENT_SOURCE =
    new ShaderSource("shaders/world_model.frag");

  public WorldModelShader() {
    super(VERTEX_SOURCE, FRAGMENT_SOURCE);
  }

  @Override
  protected void bindAttributes() {
    // Each name must match an attribute declared in the shader sources for its binding to take
    // effect.
    super.bindAttribLocation(0, "a_position");
    super.bindAttribLocation(1, "a_uv");
    super.bindAttribLocation(2, "a_normal");
    super.bindAttribLocation(3, "a_jointIndex");
    super.bindAttribLocation(4, "a_jointWeight");
  }
}
