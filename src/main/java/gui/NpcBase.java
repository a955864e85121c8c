package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The base of the old NPC kinds (iron golem, cobra, enderman...): an NPC with its display (texture,
 * overlay, model size), its render scale and its pose, which the data watcher keeps. Each kind, on
 * its first update, hands its saved state to a CustomNpc with its own model data and is gone.
 */
public abstract class NpcBase extends NpcEntity {
    /** The poses an NPC takes. */
    public enum Pose {
        STANDING,
        SITTING,
        LYING
    }

    /** What the NPC looks like. */
    public static class Display {
        public String name = "";
        /** Whether the name shows over the NPC. */
        public boolean visible = true;
        public String texture = "";
        public String overlayTexture = "";
        /** The model's size; 5 is the normal size. */
        public int scale = 5;
    }

    public final Display display = new Display();
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float scaleZ = 1.0F;
    public Pose currentPose = Pose.STANDING;

    public NpcBase(World world) {
        super(world);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        getDataWatcher().addObject(14, 0);
    }

    /** The pose index the data watcher keeps under the id. */
    public int getPoseIndex(int id) {
        return getDataWatcher().getWatchableObjectInt(id);
    }

    /** Sets the NPC's size for its pose; the normal size by default. */
    public void updateSize() {
    }

    @Override
    public void onUpdate() {
        updateSize();
        super.onUpdate();
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        tag.setString("Name", display.name);
        tag.setString("Texture", display.texture);
        tag.setString("GlowTexture", display.overlayTexture);
        tag.setInteger("Size", display.scale);
        tag.setFloat("ScaleX", scaleX);
        tag.setFloat("ScaleY", scaleY);
        tag.setFloat("ScaleZ", scaleZ);
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        display.name = tag.getString("Name");
        display.texture = tag.getString("Texture");
        display.overlayTexture = tag.getString("GlowTexture");
        display.scale = tag.getInteger("Size");
        scaleX = tag.getFloat("ScaleX");
        scaleY = tag.getFloat("ScaleY");
        scaleZ = tag.getFloat("ScaleZ");
    }
}
