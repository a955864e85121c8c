package gui;

public class RenderDelegate
  extends Renderer
{
  public ModelState state;
  public Aabb delegate;
  
  @Override
  public void tick(Callback callback, float x1, float y1, float z1, float x2, float y2, float z2)
  {
    // Each call builds a fresh frame and passes the stored box, not the given argument.
    Renderer renderer = RendererRegistry.createFrame(state);
    renderer.dirty = dirty;
    renderer.tick(delegate, x1, y1, z1, x2, y2, z2);
  }
  
  @Override
  public void tick(Aabb aabb, float x, float y, float z)
  {
    Renderer renderer = RendererRegistry.createFrame(state);
    renderer.dirty = dirty;
    renderer.tick(delegate, x, y, z);
  }
}
