package gui;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.world.World;

/**
 * A mob of the mod. Besides the host's living entity it keeps whether it is shown, whether its
 * current task was interrupted, and the state of its own physics step (fgm.SweepSolver): fixed in
 * place, its velocity, whether the last step hit a wall or a ceiling, landed, moved or got stuck
 * (and the offset it keeps to get free), and how long it has been falling. Its kinds override the
 * stages of its life below.
 */
public class MovingEntity extends EntityLiving {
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
    /** The parts a mob kind attaches to itself (its render hook, scale, tint...), by slot. */
    public final MobComponents components = new MobComponents();

    public MovingEntity(World world) {
        super(world);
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

    public IAttributeInstance getAttribute(IAttribute attribute) {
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

    // What happens to the mob, overridden by its kinds.
    /** Something set off the mob's trigger. */
    public void handleTrigger(TriggerSource source) {}

    /** The mob touched something. */
    public void onContact(ContactEvent event) {}

    /** An effect is applied to the mob. */
    protected void processEffect(EffectData data) {}
}
