/*
 * Draws an artefact item as a textured model in three places: lying on the ground as a dropped
 * item, held in first person and held in third person. Every path loads the model and its texture
 * lazily through shared caches: while an asset is missing, each call queues it only if its queue
 * is empty and draws nothing with it until a later call finds it cached. On the ground the item
 * bobs and spins using per-instance fields, and sparkle particles are spawned on a tick schedule.
 * Each branch wraps its GL changes in a matrix push and pop and resets the shader and active
 * texture unit before returning.
 */
package gui;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.IItemRenderer.ItemRendererHelper;
import fgm.TextureManager;
import fgm.LoadQueue;
import fgm.ResourceCache;
import fgm.TextureHelper;

public class ArtefactItemRenderer implements IItemRenderer
{
    /**
     * Static, so every constructor call replaces the one instance shared by all renderers of this
     * class; only the first-person branch draws with it.
     */
    private static ArtefactModels models;

    String artefactName;
    String variant;

    public ArtefactItemRenderer(String name, String variant)
    {
        this.artefactName = name;
        this.variant = variant;

        ArtefactItemRenderer.models = new ArtefactModels();
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        // Only these three types are claimed, so Forge keeps its default rendering for the rest,
        // such as inventory slots.
        switch (type)
        {
            case ENTITY:
                return true;
            case EQUIPPED_FIRST_PERSON:
                return true;
            case EQUIPPED:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        // No helper transforms are requested, so each branch below does all of its own positioning
        // and scaling.
        return false;
    }

    /**
     * These fields belong to the renderer instance rather than to an item, so every dropped item
     * drawn by the same renderer shares one bob height, one spin angle and one pair of live
     * sparkles.
     */
    LargeSparkle sparkleLarge;
    Sparkle sparkleSmall;
    long lastBobTime;
    long lastSpinTime;
    private boolean bobbingUp = false;
    private boolean spinningUp = false;
    private float bobOffset;
    private float spinAngle;

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        if (type == ItemRenderType.ENTITY)
        {
            // Expects the entity in data[1] to be a DroppedItemEntity; any other type throws a
            // ClassCastException here.
            DroppedItemEntity renderer = (DroppedItemEntity) data[1];
            Item dataStack = item.getItem();
            if (!renderer.isEmpty())
            {
                RandomSource rand = RandomSource.random;
                GL11.glPushMatrix();

                // bob between 0 and 40 and spin between 0 and 359, stepping at most once per millisecond
                if (bobOffset >= 40.0F)
                {
                    // The flag set to true means heading back down toward 0, so the offset turns
                    // around once it reaches 40.
                    bobbingUp = true;
                }
                else if (bobOffset <= 0.0F)
                {
                    bobbingUp = false;
                }
                // Comparing with the stored millisecond caps updates at one per millisecond,
                // however many frames or items are drawn within it.
                if (!bobbingUp && lastBobTime != System.currentTimeMillis())
                {
                    bobOffset = MathUtil.approach(bobOffset, 40.0F, rand.nextFloat());
                    lastBobTime = System.currentTimeMillis();
                }
                else if (bobbingUp && lastBobTime != System.currentTimeMillis())
                {
                    bobOffset = MathUtil.approach(bobOffset, 0.0F, -rand.nextFloat());
                    lastBobTime = System.currentTimeMillis();
                }
                if (spinAngle >= 359.0F)
                {
                    spinningUp = true;
                }
                else if (spinAngle <= 0.0F)
                {
                    spinningUp = false;
                }
                if (!spinningUp && lastSpinTime != System.currentTimeMillis())
                {
                    spinAngle = MathUtil.approach(spinAngle, 359.0F, rand.nextFloat());
                    lastSpinTime = System.currentTimeMillis();
                }
                else if (spinningUp && lastSpinTime != System.currentTimeMillis())
                {
                    spinAngle = MathUtil.approach(spinAngle, 0.0F, -rand.nextFloat());
                    lastSpinTime = System.currentTimeMillis();
                }
                // Each new sparkle marks the previous one dead, so at most one small and one large
                // sparkle stay live per renderer. If several frames fall in a tick that is a
                // multiple of 10, each frame replaces the sparkle again.
                if (renderer.ticksExisted % 10 == 0)
                {
                    if (sparkleSmall != null) sparkleSmall.setDead(true);
                    sparkleSmall = new Sparkle((float) renderer.posX + rand.nextFloat() * 0.1F, (float) renderer.posY + bobOffset / 100.0F, (float) renderer.posZ + rand.nextFloat() * 0.1F, 10);
                    ParticleSystem.getInstance().getEngine().add(sparkleSmall);
                }
                if (renderer.ticksExisted % 20 == 0)
                {
                    if (sparkleLarge != null) sparkleLarge.setDead(true);
                    sparkleLarge = new LargeSparkle((float) renderer.posX, (float) renderer.posY + bobOffset / 100.0F, (float) renderer.posZ, 20);
                    ParticleSystem.getInstance().getEngine().add(sparkleLarge);
                }
                // Keeps the large sparkle given the same height it was spawned with, following the
                // bob after spawn.
                if (sparkleLarge != null) sparkleLarge.setRadius((float) renderer.posY + bobOffset / 100.0F);
                // The offset runs from 0 to 40, so the model rises by at most 0.4 units; an offset
                // of 25 lifts it 0.25.
                GL11.glTranslatef(0.0F, bobOffset / 100.0F, -0.0F);
                GL11.glRotatef(spinAngle, 0.0F, 1.0F, 0.0F);

                GL11.glScalef(0.65F, 0.65F, 0.65F);

                GL11.glEnable(GL11.GL_BLEND);
                // Culling stays off while the model is drawn so its back faces show as well, and
                // is switched back on after the draw.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                GL11.glRotatef(renderer.rotationYaw, 0.0F, 1.0F, 0.0F);

                ShaderUtil state = ShaderUtil.getShader(false);

                bindTextures(variant);

                // The item must be an ArtefactArmor or these casts throw. Each flagged map is
                // looked up under artefacts/<variant>/<variant>_<suffix>.
                if (((ArtefactArmor) dataStack).isNormalMap()) TextureManager.bindNormalMap("artefacts/" + variant + "/" + variant + "_normal", state);
                if (((ArtefactArmor) dataStack).isMetallicMap()) TextureManager.bindSpecularMap("artefacts/" + variant + "/" + variant + "_specular", state);
                if (((ArtefactArmor) dataStack).isRoughnessMap()) TextureManager.bindGlossMap("artefacts/" + variant + "/" + variant + "_gloss", state);

                bindTextures(state);

                // Each map turned on above is turned off again on the state after the draw, so the
                // maps do not carry over to whatever uses that state next.
                if (((ArtefactArmor) dataStack).isNormalMap()) state.setNormalMapEnabled(false);
                if (((ArtefactArmor) dataStack).isMetallicMap()) state.setSpecularMapEnabled(false);
                if (((ArtefactArmor) dataStack).isRoughnessMap()) state.setGlossMapEnabled(false);

                GL11.glEnable(GL11.GL_CULL_FACE);

                // Texture unit 0 is made active again before the shader is reset, since the extra
                // maps may have been bound on other units.
                GL13.glActiveTexture(GL13.GL_TEXTURE0);
                ShaderUtil.reset();

                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        }
        if (type == ItemRenderType.EQUIPPED_FIRST_PERSON)
        {
            GL11.glPushMatrix();

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            GL11.glTranslatef(-0.1F, 0.5F, -0.8F);
            GL11.glRotatef(360.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(0.3F, 0.3F, 0.3F);

            ShaderUtil state = ShaderUtil.getShader(false);

            bindTextures(variant);

            bindTextures(state);

            GL13.glActiveTexture(GL13.GL_TEXTURE0);
            ShaderUtil.reset();

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();

            // A second, separate transform draws the shared models instance for the current player
            // at scale 1.3.
            GL11.glPushMatrix();

            GL11.glScaled(1.0, 1.0, 1.0);

            GL11.glTranslatef(-0.1F, 0.5F, -0.8F);
            GL11.glRotatef(130.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-60.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);

            models.renderItem(Minecraft.getMinecraft().thePlayer, 1.3F, true);

            GL11.glPopMatrix();
        }
        // Same steps as the first half of the first-person branch, with a different offset and
        // without the extra model.
        if (type == ItemRenderType.EQUIPPED)
        {
            GL11.glPushMatrix();

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            GL11.glTranslatef(0.2F, 0.1F, -0.1F);
            GL11.glRotatef(360.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(0.3F, 0.3F, 0.3F);

            ShaderUtil state = ShaderUtil.getShader(false);

            bindTextures(variant);

            bindTextures(state);

            GL13.glActiveTexture(GL13.GL_TEXTURE0);
            ShaderUtil.reset();

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }

    /**
     * Renders the artefact's model with the given state once it is loaded, otherwise queues the
     * model for loading while no other model is queued.
     *
     * @param state the render state to draw the model with.
     */
    public void bindTextures(ShaderUtil state)
    {
        // Once the model is cached it is drawn on every call. While it is loading, nothing is
        // drawn and the check repeats on each call.
        if (ResourceCache.loaded.containsKey(artefactName))
        {
            ResourceCache.loaded.get(artefactName).bind();
        }
        else if (!LoadQueue.pending.containsKey(artefactName) && LoadQueue.pending.size() == 0)
        {
            // The single-item queue check means a second artefact waits until the queue drains.
            // Its model path is built as starwars:obj/artefacts/<name>.obj.
            LoadQueue.add(artefactName, new ResourceLocation("starwars", "obj/artefacts/" + artefactName + ".obj"));
        }
    }

    /**
     * Binds the variant's texture once it is loaded, otherwise queues the texture for loading
     * while no other texture is queued. The given string is not used.
     */
    public void bindTextures(String location)
    {
        // Keyed by the variant field, so renderers that share a variant share one cached texture.
        if (ResourceCache.textures.containsKey(variant))
        {
            TextureHelper.bindTexture(ResourceCache.textures.get(variant));
        }
        else if (!LoadQueue.pendingTextures.containsKey(variant) && LoadQueue.pendingTextures.size() == 0)
        {
            // The path resolves as starwars:textures/obj/artefacts/<variant>/<variant>.dds.
            LoadQueue.addTexture(variant, new ResourceLocation("starwars", "textures/obj/artefacts/" + variant + "/" + variant + ".dds"));
        }
    }
}
