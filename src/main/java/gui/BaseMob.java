/*
 * Defines a hostile mob that turns its per-tick horizontal movement into a smoothed walk-blend
 * value and, on death, hands a fading ragdoll built from its model and animator bones to the
 * physics processor. Each update feeds movement into smoothedDelta and then headingOffset before
 * the superclass update runs. Death calls refreshDisplay, which does nothing unless a model loads
 * for getModelName and animator has been assigned.
 */
package gui;

import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector2f;
import org.joml.Vector3f;
import net.minecraft.util.DamageSource;
import fgm.PhysicsProcessor;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class BaseMob extends EntityMob {

   /**
    * Has no initializer, so it stays null until assigned; refreshDisplay and dispose both check
    * for that.
    */
   public MobAnimator animator;
   public Vector2f smoothedDelta = new Vector2f();
   /**
    * A one-element array holding the eased walk-blend value.
    */
   public float[] headingOffset = new float[1];
   /** The mob's texture ("minecraft:" when it has none: the skinned renderer then draws the default skin). */
   public ResourceLocation texture = new ResourceLocation("");

   public BaseMob(World world) {
      super(world);
      this.stepHeight = 1.0F;
      this.setHealth(20.0F);
   }

   @Override
   public void onUpdate() {
      // Read before super.onUpdate, so this is the movement between the stored previous and
      // current positions.
      double dx = this.posX - this.prevPosX;
      double dz = this.posZ - this.prevPosZ;
      Vector2f delta = new Vector2f((float)dx, (float)dz);
      
      this.smoothedDelta.lerp(delta, 0.15F);
      float heading = MobAnimator.walkBlend(this.smoothedDelta.length() * 3.3F);
      
      // Eases 20% of the remaining gap per tick: from 0 toward a target of 1 it goes 0.2, then
      // 0.36, then 0.488.
      headingOffset[0] += (heading - headingOffset[0]) * 0.2F;
      super.onUpdate();
   }

   @Override
   public void onDeath(DamageSource source) {
      super.onDeath(source);
      this.refreshDisplay();
   }

   public void refreshDisplay() {
      SceneNode node = ModelRegistry.loadModel(this.getModelName());
      // Both checks are needed: the ragdoll uses the model node and the animator's bones.
      if (node != null && this.animator != null) {
         List list = PhysicsProcessor.createBodies(
            Minecraft.getMinecraft().theWorld,
            new Vector3f((float)this.posX, (float)this.posY, (float)this.posZ), 4
         );
         // t of 1 gives the current position with no interpolation.
         Matrix4f matrix4f = this.getTransform(1.0F);
         PhysicsProcessor.addFadingBody(RagdollBody.create(this.getModelName(), node, this.animator.getBones(), matrix4f));
         PhysicsProcessor.addBodies(list);
      }
   }

   public void initAnimations(SceneNode model) {
   }

   public String getModelName() {
      return "";
   }

   public MobAnimator getAnimator() {
      return this.animator;
   }

   public void dispose() {
      if (this.animator != null) {
         this.animator.release();
      }
   }

   // Interpolates between the last and the current position.
   public Matrix4f getTransform(float t) {
      Matrix4f matrix4f = new Matrix4f().identity();
      // With prevPosX 10, posX 12 and t 0.5, x becomes 10 + 2 * 0.5 = 11.
      matrix4f.translate(
         (float)(this.prevPosX + (this.posX - this.prevPosX) * t),
         (float)(this.prevPosY + (this.posY - this.prevPosY) * t),
         (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * t)
      );
      return matrix4f;
   }

   public Entity getSelf() {
      return this;
   }

   public int getPriority() {
      return 6;
   }

   @Override
   protected boolean isAIEnabled() {
      return false;
   }

   @Override
   protected Entity findPlayerToAttack() {
      return this.worldObj.getClosestVulnerablePlayerToEntity(this, 16.0);
   }

   @Override
   public EnumCreatureAttribute getCreatureAttribute() {
      return EnumCreatureAttribute.UNDEFINED;
   }
}
