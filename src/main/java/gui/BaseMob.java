package gui;

import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector2f;
import org.joml.Vector3f;
import net.minecraft.util.DamageSource;

public class BaseMob extends Entity implements Updatable {

   public typeIndex buttonId;
   public Vector2f smoothedDelta = new Vector2f();
   public float[] headingOffset = new float[1];

   public BaseMob(Level world) {
      super(world);
      setScale(1.0F);
      this.setStepHeight(20.0F);
   }

   @Override
   public void update() {
      double d = this.targetX - this.currentX;
      double dz = this.targetZ - this.currentZ;
      Vector2f delta = new Vector2f((float)d, (float)dz);
      
      // Each update moves the smoothed horizontal offset 15% of the way toward the current one, so
      // a sudden jump of the target is spread over several updates.
      this.smoothedDelta.lerp(delta, 0.15F);
      float heading = typeIndex.computeHeading(this.smoothedDelta.length() * 3.3F);
      
      // Eases the heading 20% toward its new value per update; from 0 toward 10 it reads 2, then
      // 3.6, then 4.88.
      headingOffset[0] += (heading - headingOffset[0]) * 0.2F;
      super.update();
   }

   @Override
   public void onHit(DamageSource source) {
      super.onHit(source);
      this.refreshDisplay();
   }

   public void refreshDisplay() {
      SceneNode node = ModelRegistry.find(this.getDisplayName());
      // Attaches nothing unless a model is found for the display name and an owner is set.
      if (node != null && this.buttonId != null) {
         List list = SceneGraph.createList(
            DialogLink.getInstance().nbt,
            new Vector3f((float)this.targetX, (float)this.targetY, (float)this.targetZ), 4
         );
         // A factor of 1 places the node at the target position.
         Matrix4f matrix4f = this.getTransform(1.0F);
         SceneGraph.attach(NodeBinding.create(this.getDisplayName(), node, this.buttonId.getNbt(), matrix4f));
         SceneGraph.detach(list);
      }
   }

   @Override
   public void onRemoved(SceneNode node) {
   }

   @Override
   public String getDisplayName() {
      return "";
   }

   @Override
   public typeIndex getOwner() {
      return this.buttonId;
   }

   @Override
   public void dispose() {
      if (this.buttonId != null) {
         this.buttonId.release();
      }
   }

   // Interpolates between the last and the current position.
   @Override
   public Matrix4f getTransform(float t) {
      Matrix4f matrix4f = new Matrix4f().identity();
      // With anchor 2, target 6 and t 0.5, the axis value is 4.
      matrix4f.translate(
         (float)(this.anchorX + (this.targetX - this.anchorX) * t),
         (float)(this.anchorY + (this.targetY - this.anchorY) * t),
         (float)(this.anchorZ + (this.targetZ - this.anchorZ) * t)
      );
      return matrix4f;
   }

   @Override
   public Entity getSelf() {
      return this;
   }

   @Override
   public int getPriority() {
      return 6;
   }

   @Override
   public boolean isStatic() {
      return false;
   }

   @Override
   protected MaterialRef createMaterial() {
      return MaterialFactory.create(this, 16.0);
   }

   @Override
   public MaterialType getMaterialType() {
      return MaterialType.UNDEFINED;
   }
}
