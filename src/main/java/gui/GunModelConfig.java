package gui;

import java.nio.FloatBuffer;
import java.util.Map;
import java.util.WeakHashMap;

import org.joml.Matrix4f;
import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/**
 * How a gun (by its ammo name, gui/GunConfigRegistry) is held by a drawn player
 * (gui/PlayerModelRenderer): where its model sits in the hand (transform); applyItemTransform
 * keeps, for each entity, the gun's matrix (the right hand's, moved and scaled by the transform)
 * and the left hand's (null: the left hand is off the gun).
 */
public class GunModelConfig {
    private static final FloatBuffer BUFFER = BufferUtils.createFloatBuffer(16);

    public final HeldItemTransform transform = new HeldItemTransform();
    private final Map<EntityLivingBase, Matrix4f[]> poses = new WeakHashMap<>();

    public void applyItemTransform(EntityLivingBase entity, ItemStack stack, Matrix4f rightHand, Matrix4f leftHand) {
        Matrix4f gun = rightHand == null ? null : new Matrix4f(rightHand).translate(0.03f, 0.1f, -0.75f)
                .translate(transform.getOffsetX(), transform.getOffsetY(), transform.getOffsetZ())
                .scale(transform.getScaleX(), transform.getScaleY(), transform.getScaleZ());
        poses.put(entity, new Matrix4f[] {gun, leftHand});
    }

    /** Multiplies the GL matrix by this one. */
    public static void loadMatrix(Matrix4f matrix) {
        BUFFER.clear();
        BUFFER.put(matrix.get(new float[16]));
        BUFFER.flip();
        GL11.glMultMatrix(BUFFER);
    }
}
