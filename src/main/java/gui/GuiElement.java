package gui;

import net.minecraft.entity.EntityLivingBase;

public class GuiElement extends AbstractWidget {
    private WidgetState state;

    /**
     * Throws ClassCastException if aconfig.state is not a WidgetState; every other method here
     * reads or writes that shared state.
     */
    public GuiElement(WidgetConfig aconfig) {
        super(aconfig);
        this.state = (WidgetState) aconfig.state;
    }

    /**
     * A null holder and a holder with a null entity reference both clear the entity; a non-null
     * reference must be a MovingEntity.
     */
    public void setEntity(EntityHolder m) {
        if (m != null && m.getEntityRef() != null) {
            EntityLivingBase me = (EntityLivingBase) m.getEntityRef();
            this.state.setEntity(me);
        } else {
            this.state.setEntity((EntityLivingBase) null);
        }

    }

    public boolean hasEntity() {
        return this.state.entity != null;
    }

    public int getCount() {
        return this.state.getCount();
    }

    public void setCount(int a) {
        this.state.setCount(a);
    }

    public boolean isVisible() {
        return this.state.visible;
    }

    public void setVisible(boolean a) {
        this.state.visible = a;
    }

    public boolean isEnabled() {
        return this.state.enabled;
    }

    public void setEnabled(boolean a) {
        this.state.enabled = a;
    }

    /** Takes a click; a plain element takes none. */
    public void mouseClicked(int x, int y, int button) {
    }

    @Override
    public int getType() {
        return 3;
    }

    public EntityHolder getLayout() {
        return null;
    }
}
