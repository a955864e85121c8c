package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.joml.Matrix4f;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * An entity's animated player model (gui/PlayerModelRenderer), one kept for each entity: its joints
 * as posed now (by joint index), the tick fraction it was posed at, how far the held gun swings,
 * recoils and is reloaded, the swing's progress and whether the entity is reloading, the matrix and
 * alpha it is drawn with, and the stacks it holds and wears.
 */
public class PlayerModel {
    private static final Map<EntityLivingBase, PlayerModel> MODELS = new WeakHashMap<>();

    private final EntityLivingBase entity;
    private final List<EntityState> joints = new ArrayList<>();
    private final State state = new State();
    private final Matrix4f matrix = new Matrix4f();
    private float partialTick;
    private float swing;
    private float recoil;
    private float reload;
    private float reloadProgress;
    private float swingProgress;
    private int alpha;

    private PlayerModel(EntityLivingBase entity) {
        this.entity = entity;
    }

    /** The entity's model, made without joints the first time it is asked for. */
    public static PlayerModel of(EntityLivingBase entity) {
        return MODELS.computeIfAbsent(entity, PlayerModel::new);
    }

    public List<EntityState> getJoints() {
        return joints;
    }

    public void setPartialTick(float partialTick) {
        this.partialTick = partialTick;
    }

    public ItemStack getHeldItem() {
        return entity.getHeldItem();
    }

    /** The stack in that slot of a player's inventory (slot 17: what he carries on his back); null for other entities. */
    public ItemStack getSlot(int slot) {
        return entity instanceof EntityPlayer ? ((EntityPlayer) entity).inventory.getStackInSlot(slot) : null;
    }

    public float getSwing() {
        return swing;
    }

    public float getRecoil() {
        return recoil;
    }

    public float getReload() {
        return reload;
    }

    public float getReloadProgress() {
        return reloadProgress;
    }

    public float getSwingProgress() {
        return swingProgress;
    }

    public void setSwingProgress(float swingProgress) {
        this.swingProgress = swingProgress;
    }

    public State getState() {
        return state;
    }

    /** The matrix the entity's model is drawn with. */
    public void setProgram(EntityLivingBase entity, Matrix4f model) {
        matrix.set(model);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** What the model is doing: reloading or not. */
    public static class State {
        private boolean reloading;

        public boolean isReloading() {
            return reloading;
        }
    }
}
