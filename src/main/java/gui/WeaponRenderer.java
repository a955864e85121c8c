package gui;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import org.lwjglx.opengl.GL11;
import org.lwjglx.util.vector.Vector3f;

/**
 * Draws a weapon in the hand and in the world with its model: the .obj model named for the weapon
 * (the name its animation states are kept under), which fgm.TextureManager draws once it has loaded
 * it. In the inventory the item keeps its icon. The animation editor's preview sets the pose it
 * shows: the animation data, whether the overlay is shown, and the offset and turn of the model.
 */
public class WeaponRenderer implements IItemRenderer {
    /** Which renderer draws the weapons (the animation timeline switches it). */
    public static RenderMode renderMode = RenderMode.NEW;

    private final String name;
    public WeaponAnimationData animationData;
    public boolean overlayVisible;
    public Vector3f position;
    public Vector3f rotation;
    /** The clip player the animation editor's preview poses the weapon with. */
    public fgm.AnimationController attachment;

    public WeaponRenderer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return type != ItemRenderType.INVENTORY;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return false;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        GL11.glPushMatrix();
        if (position != null) {
            GL11.glTranslatef(position.x, position.y, position.z);
        }
        if (rotation != null) {
            GL11.glRotatef(rotation.x, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(rotation.y, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(rotation.z, 0.0F, 0.0F, 1.0F);
        }
        fgm.TextureManager.loadObj(name);
        GL11.glPopMatrix();
    }
}
