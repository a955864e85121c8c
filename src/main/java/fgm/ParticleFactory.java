/*
 * Holds three model parts given by setParts and exposes them as parts and, cast to ParticleSmoke,
 * as skins, with getSkins caching the three skins in one array on its first call. createParticle
 * builds a new ParticleSmoke from its float, getAngle brackets the superclass angle with callback
 * calls, and the render, update and hit hooks do nothing.
 */
package fgm;

import net.minecraft.entity.Entity;
import gui.ArmorModel;

public class ParticleFactory
  extends ArmorPartModel
  implements PartModelRenderer
{
  /**
   * Null until the first getSkins call, then reused as is, so later setParts calls do not change
   * it.
   */
  private ButtonSkin[] buttonSkins;
  private final AngleCallback callback = new AngleCallback(this);
  
  @Override
  public ButtonSkin createParticle(ModelPart part, float f)
  {
    return new ParticleSmoke(f);
  }
  
  @Override
  public void setParts(ModelPart first, ModelPart second, ModelPart third, float scale)
  {
    this.basePart = first;
    this.scale = scale;
    // The first part ends up in both basePart and primaryPart.
    primaryPart = first;
    this.secondaryPart = second;
    tertiaryPart = third;
  }
  
  @Override
  public void renderParticle(Entity entity, double d, double d1, double d2, float f, float f1) {}
  
  @Override
  public void renderHand(Entity entity, double d, double d1, double d2, float f, float f1) {}
  
  @Override
  public void onUpdate(EntityInfo info) {}
  
  @Override
  public void onHit(EntityInfo info) {}
  
  @Override
  protected void renderBody(Entity entity, float f, float f1, float f2) {}
  
  @Override
  public void renderHead(Entity entity, float f, float f1, float f2) {}
  
  @Override
  protected void renderLegs(Entity entity, float f) {}
  
  @Override
  public void renderArm(Entity entity, float f) {}
  
  @Override
  protected float getAngle(ArmorModel model, float f)
  {
    // the callback wraps the superclass computation
    this.callback.onRender(model, f);
    // Captured before postRender runs, so the returned angle is the superclass value as computed
    // between the two callback calls.
    float f1 = super.getAngle(model, f);
    this.callback.postRender(model, f);
    return f1;
  }
  
  @Override
  public Texture getTexture()
  {
    return texture;
  }
  
  @Override
  public ModelPart getBasePart()
  {
    return (ModelPart) basePart;
  }
  
  @Override
  public ModelPart getSecondaryPart()
  {
    return secondaryPart;
  }
  
  @Override
  public ModelPart getTertiaryPart()
  {
    return tertiaryPart;
  }
  
  public ButtonSkin getBaseSkin()
  {
    // Throws ClassCastException if the stored part is not a ParticleSmoke; the two getters below
    // cast the same way.
    return (ParticleSmoke) getBasePart();
  }
  
  public ButtonSkin getSecondarySkin()
  {
    return (ParticleSmoke) getSecondaryPart();
  }
  
  public ButtonSkin getTertiarySkin()
  {
    return (ParticleSmoke) getTertiaryPart();
  }
  
  @Override
  public ButtonSkin[] getSkins()
  {
    if (this.buttonSkins == null) {
      this.buttonSkins = new ButtonSkin[] { getBaseSkin(), getSecondarySkin(), getTertiarySkin() };
    }
    return this.buttonSkins;
  }
}
