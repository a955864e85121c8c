package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

public interface Renderer {
  /**
   * Whether stack b can go onto stack a: the same item, and unless ignored, the same damage and
   * the same tag.
   */
  static boolean canStack(ItemStack a, ItemStack b, boolean ignoreDamage, boolean ignoreTags) {
    if (a == null || b == null || a.getItem() != b.getItem()) return false;
    if (!ignoreDamage && a.getItemDamage() != b.getItemDamage()) return false;
    return ignoreTags || ItemStack.areItemStackTagsEqual(a, b);
  }

  /** The model the decal renderer draws under that name; null when none is loaded. */
  static Group findGroup(String name) {
    return ModelCache.get(name);
  }

  /** Plays the sound at the point and volume that AutoHarvestHandler holds. */
  static void playSound(ResourceLocation sound) {
    Minecraft.getMinecraft().getSoundHandler().playSound(new PositionedSoundRecord(sound, AutoHarvestHandler.volume, 1.0F,
        (float) AutoHarvestHandler.posX, (float) AutoHarvestHandler.posY, 0.0F));
  }

  /**
   * Takes double coordinates plus scale and an extra parameter; drawCanvasFloat takes float
   * coordinates only.
   */
  public void drawCanvas(Canvas canvas, double x, double y, double z, float scale, float param);
  
  public void drawCanvasFloat(Canvas canvas, float x, float y, float z);
  
  public void setColor(Color color);
  
  public void drawPoint(Canvas canvas, double x, double y, double z);
  
  public void drawShape(ActionResult shape, double x, double y, double z);
  
  public Vector getVector();
  
  public Shape getPoint();
  
  public Shape getTransform();
  
  public Shape getFill();
  
  public Shape[] getShapes();
}
