/*
 * Forwards both box-drawing calls to a fresh renderer built from the model state, handing it this
 * object's dirty flag and stored box.
 */
package gui;

import net.minecraft.util.AxisAlignedBB;

public class RenderDelegate
  extends BoxRenderer
{
  public ModelState state;
  public AxisAlignedBB delegate;
  
  @Override
  public void tick(AxisAlignedBB aabb, float x1, float y1, float z1, float x2, float y2, float z2)
  {
    BoxRenderer renderer = RendererRegistry.createFrame(state);
    renderer.dirty = dirty;
    // The stored delegate box is drawn, not the aabb argument.
    renderer.tick(delegate, x1, y1, z1, x2, y2, z2);
  }
  
  @Override
  public void tick(AxisAlignedBB aabb, float x, float y, float z)
  {
    BoxRenderer renderer = RendererRegistry.createFrame(state);
    renderer.dirty = dirty;
    renderer.tick(delegate, x, y, z);
  }
}
