package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class DisplayStandModel extends ModelBase {
  ModelRenderer frame;
  ModelRenderer panel;
  ModelRenderer stand;
  ModelRenderer base;

  public DisplayStandModel() {
    // UV offsets below must fit inside this 128x64 texture.
    textureWidth = 128;
    textureHeight = 64;

    frame = new ModelRenderer(this, 59, 0);
    // Zero depth makes the frame a flat plate.
    frame.addBox(0F, 0F, 0F, 8, 6, 0);
    frame.setRotationPoint(-4F, -4F, 0F);

    panel = new ModelRenderer(this, 0, 39);
    panel.addBox(0F, 0F, 0F, 8, 5, 8);
    panel.setRotationPoint(-4F, 19F, -4F);

    stand = new ModelRenderer(this, 0, 21);
    stand.addBox(0F, 0F, 0F, 6, 9, 6);
    stand.setRotationPoint(-3F, 10F, -3F);

    base = new ModelRenderer(this, 0, 0);
    base.addBox(0F, 0F, 0F, 12, 8, 12);
    // Offsetting by half the size centres the box, e.g. width 12 at -6 spans -6 to 6.
    base.setRotationPoint(-6F, 2F, -6F);
  }

  @Override
  public void render(final net.minecraft.entity.Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float scale) {
    super.render(entity, f, f1, f2, f3, f4, scale);
    // Every part is drawn with the same scale.
    frame.render(scale);
    panel.render(scale);
    stand.render(scale);
    base.render(scale);
  }
}
