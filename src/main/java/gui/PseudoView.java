/*
 * A movable, resizable view entity that starts hidden on layer 5 and holds three child elements
 * added when it is built. The constructor records the world, sets layer and visibility, runs setup
 * (empty here), then inserts the children; refresh sets its attributes. Its resize, scale,
 * move, rotate and draw handlers pass on to the base class, and its title, label and description
 * are empty.
 */
package gui;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class PseudoView extends MovingEntity {


    /** ссылка на предка */
    World parentRef = null;

    /**
     * конструктор для всяких случаев жизни.
     * Владелец задается в момент конструирования
     */
    public PseudoView(final World world) {
        super(world);

        // Keeps its own reference to the world besides the one passed to the base constructor.
        this.parentRef = world;
        this.posX = 5;

        // Starts hidden; nothing in this class makes it visible.
        this.visible = false;

        this.setup();

        /* добавим дочерние общие элементы управления и обработки */
        components.addComponent(0, new EntityRenderCallback(this));
        // Children go in at fixed indices 0, 6 and 8, each given this view as parent; the scale
        // child starts at factor 1.0.
        components.addComponent(6, new ScaleModifier(this, 1.0));
        components.addComponent(8, new TintModifier(this));

    }

    @Override
    protected void refresh() {
        super.refresh();

        getAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.25);
        getAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(10.0);
        // The attack damage attribute may be absent, so it is set only when getAttribute returns
        // one; speed and health are set unguarded.
        if (getAttribute(SharedMonsterAttributes.attackDamage) != null) {
            getAttribute(SharedMonsterAttributes.attackDamage).setBaseValue(3.0);
        }
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    @Override
    protected void setup() {
        /* ничего не делаем */
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    protected BaseItem createRenderer() {
        // Returns null, so this factory supplies no handler; a PseudoViewHandler is added as a
        // child in the constructor instead.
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

    /** при смене размера */
    @Override
    public void handleTrigger(TriggerSource source) {
        super.handleTrigger(source);
        int d;
        d = (int) posX;
        d = (int) posY;
        d = (int) posZ;
        PseudoView self = this;

    }

    /** при масштабировании изображения. */
    @Override
    protected void update(float z) {
        super.update(z);
        int d;
        d = (int) posX;
        d = (int) posY;
        d = (int) posZ;

        PseudoView self = this;
    }

    @Override
    public void onContact(ContactEvent point) {
        super.onContact(point);
        int d;
        d = (int) posX;
        d = (int) posY;
        d = (int) posZ;
        PseudoView self = this;

    }

    public void applyEffect(EffectData effect) {
        super.processEffect(effect);
        int d;
        d = (int) posX;
        d = (int) posY;
        d = (int) posZ;
        PseudoView self = this;
    }

    @Override
    public boolean isVisibleFor(EntityState canvas) {
        // The base draw result is ignored; this always reports true.
        super.isVisibleFor(canvas);
        int d;
        d = (int) posX;
        d = (int) posY;
        d = (int) posZ;
        return true;
    }

    public String getName() {
        return "Psevdo";
    }

}
