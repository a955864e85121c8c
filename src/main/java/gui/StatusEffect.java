/*
 * Builds a persistent, always-active moving entity that starts hidden and keeps the EntityMap it
 * was created with. The constructor positions it, runs setup, then attaches a render callback, a
 * scale modifier at factor 1.0 and a tint modifier. Each refresh resets its base speed, maximum
 * health and attack damage. Its event hooks and applyEffect pass straight to the parent class.
 */
package gui;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class StatusEffect extends MovingEntity {

    public StatusEffect(World world) {
        super(world);
        displayEntry = world;
        posX = 5;
        visible = false;
        setup();
        components.addComponent(0, new EntityRenderCallback(this));
        components.addComponent(6, new ScaleModifier(this, 1.0));
        components.addComponent(8, new TintModifier(this));
    }

    /**
     * The null initializer runs after super(world) but before the rest of the constructor body, so
     * the world assigned in the constructor is the value this field keeps.
     */
    World displayEntry = null;

    @Override
    protected void refresh() {
        super.refresh();
        getAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.25);
        getAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(10.0);
        // Attack damage is set only when that attribute exists, so an entity without one skips
        // this step instead of calling setBaseValue on null.
        if (getAttribute(SharedMonsterAttributes.attackDamage) != null)
            getAttribute(SharedMonsterAttributes.attackDamage).setBaseValue(3.0);
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    @Override
    protected void setup() {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    protected BaseItem createRenderer() {
        return null;
    }

    @Override
    protected String getTexture() {
        return "";
    }

    @Override
    protected String getModel() {
        return "";
    }

    @Override
    protected String getShader() {
        return "";
    }

    @Override
    public void handleTrigger(TriggerSource source) {
        super.handleTrigger(source);
        int blockX = (int) posX;
        int blockY = (int) posY;
        int blockZ = (int) posZ;
        StatusEffect self = this;
    }

    @Override
    protected void update(float delta) {
        super.update(delta);
        int blockX = (int) posX;
        int blockY = (int) posY;
        int blockZ = (int) posZ;
        StatusEffect self = this;
    }

    @Override
    public void onContact(ContactEvent event) {
        super.onContact(event);
        int blockX = (int) posX;
        int blockY = (int) posY;
        int blockZ = (int) posZ;
        StatusEffect self = this;
    }

    public void applyEffect(EffectData data) {
        super.processEffect(data);
        int blockX = (int) posX;
        int blockY = (int) posY;
        int blockZ = (int) posZ;
        StatusEffect self = this;
    }

    @Override
    public boolean isVisibleFor(EntityState viewer) {
        // The parent's result is discarded, so this method returns true for every viewer.
        super.isVisibleFor(viewer);
        int blockX = (int) posX;
        int blockY = (int) posY;
        int blockZ = (int) posZ;
        return true;
    }

	public String getTag() {
		return "tr";
	}
}
