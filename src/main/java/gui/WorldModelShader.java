package gui;

public class WorldModelShader extends ShaderProgram {

  private static final ShaderSource VERTEX_SOURCE =
    new ShaderSource("shaders/world_model.vert");
  private static final ShaderSource FRAGMENT_SOURCE =
    new ShaderSource("shaders/world_model.frag");

  public WorldModelShader() {
    super(VERTEX_SOURCE, FRAGMENT_SOURCE);
  }

  @Override
  protected void bindAttributes() {
    // Indices 0-4 must match the slots the vertex data uses; names must match the vertex shader's
    // inputs.
    super.bindAttribute(0, "a_position");
    super.bindAttribute(1, "a_uv");
    super.bindAttribute(2, "a_normal");
    super.bindAttribute(3, "a_jointIndex");
    super.bindAttribute(4, "a_jointWeight");
  }
}
