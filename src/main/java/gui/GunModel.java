package gui;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import org.lwjglx.opengl.GL11;
import fgm.LoadQueue;
import fgm.ResourceCache;
import fgm.TextureManager;

/** A gun's first-person model: its render config (parts, maps) and the drawing of its attached mods. */
public class GunModel {
    public final GunRenderConfig config;

    public GunModel(GunRenderConfig config) {
        this.config = config;
    }

    /**
     * Draws the mod attached to the stack in that slot (its model "weapons/NAME/SLOT", part the mod's
     * name, with its texture); a scope is drawn blended, for its lens.
     */
    public void renderAttachment(ItemStack stack, String slot, boolean scope) {
        ModItem mod = GunItem.getAttachment(stack, slot);
        if (mod == null) {
            return;
        }
        if (scope) {
            GL11.glEnable(GL11.GL_BLEND);
        }
        TextureManager.bindTexture("obj/weapons/" + config.name + "/" + slot + "_" + mod.getName());
        renderPart("weapons/" + config.name + "/" + slot, mod.getName(), ShaderUtil.getShader(false));
        if (scope) {
            GL11.glDisable(GL11.GL_BLEND);
        }
    }

    /**
     * Draws that part of a loaded .obj model (loaded under "model/part" from obj/model/part.obj) with
     * the shader bound; while it is not loaded its load is queued.
     */
    public static void renderPart(String model, String part, ShaderUtil shader) {
        String key = model + "/" + part;
        if (ResourceCache.loaded.containsKey(key)) {
            shader.bind();
            ResourceCache.loaded.get(key).bind();
        } else if (!LoadQueue.pending.containsKey(key) && LoadQueue.pending.isEmpty()) {
            LoadQueue.add(key, new ResourceLocation("starwars", "obj/" + key + ".obj"));
        }
    }
}
