/*
 * Renders the airdrop item as a bobbing, spinning model when it lies in the world, and drives a
 * shared colour pulse from the render tick. onRenderTick moves the static fadeLevel back and forth
 * between 0.4 and 1.0, and renderItem reads it as a colour component on each ENTITY draw. Bob
 * height and spin angle live on the instance, advance at most once per distinct millisecond, and
 * reverse at their bounds. Until the texture and model are in ResourceCache, loadTextures and
 * loadModel queue requests through LoadQueue.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.common.gameevent.TickEvent.RenderTickEvent;
import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import fgm.LoadQueue;
import fgm.ResourceCache;
import fgm.TextureHelper;
import fgm.TextureManager;
import net.minecraft.util.ResourceLocation;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.IItemRenderer.ItemRendererHelper;

public class AirdropRenderer implements IItemRenderer {
   /**
    * Kept between 0 and 40 and divided by 100 when translating, so the model rises by up to 0.4
    * units.
    */
   private float bobHeight;
   private float spinAngle;
   public static float MIN_FADE = 0.0F;
   /**
    * Shared by every instance. Its direction flips only when it equals exactly 0.4F or 1.0F.
    */
   public static float fadeLevel = 0.4F;
   public static float MAX_FADE = 1.0F;
   boolean fadingIn = false;
   private boolean bobDown = false;
   private boolean spinReversed = false;
   long lastBobTime;
   long lastSpinTime;

   @Override
   public boolean handleRenderType(ItemStack item, ItemRenderType type) {
      // Claims world, held and first-person rendering, but renderItem draws only for ENTITY.
      switch (type) {
         case ENTITY:
         case EQUIPPED_FIRST_PERSON:
         case EQUIPPED:
            return true;
         default:
            return false;
      }
   }

   @Override
   public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
      return false;
   }

   @SubscribeEvent
   public void onRenderTick(RenderTickEvent event) {
      // Runs in the START phase only, so fadeLevel changes once per frame.
      if (event.phase != Phase.END) {
         if (fadeLevel == 0.4F) {
            this.fadingIn = true;
         } else if (fadeLevel == 1.0F) {
            this.fadingIn = false;
         }

         if (this.fadingIn) {
            fadeLevel = MathUtil.approach(fadeLevel, 1.0F, 0.01F);
         } else {
            fadeLevel = MathUtil.approach(fadeLevel, 0.4F, -0.01F);
         }

      }
   }

   @Override
   public void renderItem(ItemRenderType type, ItemStack item, Object... os) {
      if (type == ItemRenderType.ENTITY) {
         // Index 1 of the extra arguments is cast to the dropped entity, whose yaw is applied
         // after the spin.
         EntityItem entity = (EntityItem)os[1];
         RandomSource random = RandomSource.random;
         GL11.glPushMatrix();
         if (this.bobHeight >= 40.0F) {
            this.bobDown = true;
         } else if (this.bobHeight <= 0.0F) {
            this.bobDown = false;
         }

         // The millisecond check stops several draws within the same millisecond from each moving
         // the bob. Each step is a random float below 1, so a climb from 0 to 40 takes more than
         // 40 advancing calls.
         if (!this.bobDown && this.lastBobTime != System.currentTimeMillis()) {
            this.bobHeight = MathUtil.approach(this.bobHeight, 40.0F, random.nextFloat());
            this.lastBobTime = System.currentTimeMillis();
         } else if (this.bobDown && this.lastBobTime != System.currentTimeMillis()) {
            this.bobHeight = MathUtil.approach(this.bobHeight, 0.0F, -random.nextFloat());
            this.lastBobTime = System.currentTimeMillis();
         }

         // The angle swings between 0 and 359 instead of wrapping, so the model turns one way and
         // then back.
         if (this.spinAngle >= 359.0F) {
            this.spinReversed = true;
         } else if (this.spinAngle <= 0.0F) {
            this.spinReversed = false;
         }

         if (!this.spinReversed && this.lastSpinTime != System.currentTimeMillis()) {
            this.spinAngle = MathUtil.approach(this.spinAngle, 359.0F, random.nextFloat());
            this.lastSpinTime = System.currentTimeMillis();
         } else if (this.spinReversed && this.lastSpinTime != System.currentTimeMillis()) {
            this.spinAngle = MathUtil.approach(this.spinAngle, 0.0F, -random.nextFloat());
            this.lastSpinTime = System.currentTimeMillis();
         }

         GL11.glTranslatef(0.0F, this.bobHeight / 100.0F, -0.0F);
         GL11.glRotatef(this.spinAngle, 0.0F, 1.0F, 0.0F);
         GL11.glScalef(2.1F, 2.1F, 2.1F);
         GL11.glRotatef(entity.rotationYaw, 0.0F, 1.0F, 0.0F);
         ShaderUtil model = ShaderUtil.getShader(false);
         model.setDepthMask(false);
         model.setBlend(true);
         // fadeLevel is the second colour component, so every airdrop drawn in a frame pulses in
         // step.
         model.setColor(MIN_FADE, fadeLevel, 1.0F, 1.0F);
         // The texture and normal map are bound before the model.
         this.loadTextures();
         TextureManager.bindNormalMap("airdropkubik/airdropkubiknormal", model);
         this.loadModel(model);
         model.setLightingEnabled(false);
         model.setColor(0.65F, 0.65F, 0.65F, 1.0F);
         GL11.glEnable(GL11.GL_CULL_FACE);
         GL13.glActiveTexture(GL13.GL_TEXTURE0);
         // Depth writes are turned back on before the shader state is reset.
         model.setDepthMask(true);
         model.setBlend(true);
         ShaderUtil.reset();
         GL11.glPopMatrix();
      }

   }

   public void loadModel(ShaderUtil source) {
      // An uncached model is not bound. Its load is queued only when nothing else is pending.
      if (ResourceCache.loaded.containsKey("airdropkubik")) {
         ResourceCache.loaded.get("airdropkubik").bind();
      } else if (!LoadQueue.pending.containsKey("airdropkubik") && LoadQueue.pending.size() == 0) {
         // only request a load while no other model request is pending
         LoadQueue.add("airdropkubik", new ResourceLocation("starwars", "obj/airdropkubik.obj"));
      }

   }

   public void loadTextures() {
      if (ResourceCache.textures.containsKey("airdropkubik")) {
         TextureHelper.bindTexture(ResourceCache.textures.get("airdropkubik"));
      } else if (!LoadQueue.pendingTextures.containsKey("airdropkubik") && LoadQueue.pendingTextures.size() == 0) {
         // only request a load while no other texture request is pending
         LoadQueue.addTexture("airdropkubik", new ResourceLocation("starwars", "textures/obj/airdropkubik/airdropkubik.dds"));
      }

   }
}
