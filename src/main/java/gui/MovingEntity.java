package gui;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * A mob of the mod. Besides the host's mob it keeps whether it is shown, whether its current task
 * was interrupted, and the state of its own physics step (fgm.SweepSolver): fixed in place, its
 * velocity, whether the last step hit a wall or a ceiling, landed, moved or got stuck (and the
 * offset it keeps to get free), and how long it has been falling.
 */
public class MovingEntity extends EntityMob {
    public boolean visible = true;
    public boolean interrupted;
    public boolean fixed;
    public boolean hitWall;
    public boolean hitCeiling;
    public boolean landed;
    public boolean moved;
    public boolean stuck;
    public int fallTime;
    public double velocityX, velocityY, velocityZ;
    public double stuckOffsetX, stuckOffsetY, stuckOffsetZ;
    /** The world its physics step runs in (made for its world when it is made). */
    public fgm.PedestalSnapshot world;
    /** The parts a mob kind attaches to itself (its render hook, scale, tint...), by slot. */
    public final MobComponents components = new MobComponents();
    /** Where the model drawn for the mob stands relative to it (null: none yet). */
    public ModelState transform;
    /** The state the client shows the mob in (21: wearing the player model, gui/PartPlayerMessageHandler). */
    public int state;

    public MovingEntity(World world) {
        super(world);
        this.world = new fgm.PedestalSnapshot(world);
    }

    /** The model matrix at the mob's place between its last two ticks, turned by its body's yaw. */
    public org.joml.Matrix4f getMatrix(float partialTicks) {
        double x = prevPosX + (posX - prevPosX) * partialTicks;
        double y = prevPosY + (posY - prevPosY) * partialTicks;
        double z = prevPosZ + (posZ - prevPosZ) * partialTicks;
        float yaw = prevRenderYawOffset + (renderYawOffset - prevRenderYawOffset) * partialTicks;
        return new org.joml.Matrix4f().translate((float) x, (float) y, (float) z).rotateY((float) Math.toRadians(-yaw));
    }

    public World getWorldObj() {
        return worldObj;
    }

    public boolean isFixed() {
        return fixed;
    }

    /** The offset kept after a step that could not be taken whole. */
    public void setStuckOffset(double x, double y, double z) {
        stuckOffsetX = x;
        stuckOffsetY = y;
        stuckOffsetZ = z;
    }

    public net.minecraft.entity.ai.attributes.IAttributeInstance getAttribute(net.minecraft.entity.ai.attributes.IAttribute attribute) {
        return getEntityAttribute(attribute);
    }

    public boolean isVisibleFor(EntityState viewer) {
        return visible;
    }

    public boolean isPersistent() {
        return false;
    }

    public boolean isActive() {
        return true;
    }

    // The stages of the mob's life, overridden by its kinds.
    protected void setup() {}
    protected void refresh() {}
    protected void update(float delta) {}
    public void handleTrigger(TriggerSource source) {}
    public void onContact(ContactEvent event) {}
    public void processEffect(EffectData data) {}

    protected BaseItem createRenderer() {
        return null;
    }

    protected String getTexture() {
        return "";
    }

    protected String getModel() {
        return "";
    }

    protected String getShader() {
        return "";
    }
}
