/*
 * Forwards a widget's entity, count, visibility and enabled flag to a WidgetState taken from its
 * config, so the element and the config share that state; clicks are ignored and no layout is
 * given.
 */
package gui;

import net.minecraft.entity.EntityLivingBase;

public class GuiElement extends AbstractWidget {
    private WidgetState state;

    public GuiElement(WidgetConfig aconfig) {
        super(aconfig);
        // The cast throws ClassCastException unless the config's state is a WidgetState.
        this.state = (WidgetState) aconfig.state;
    }

    public void setEntity(EntityHolder holder) {
        // A null holder and a holder without an entity both pass null to the state.
        if (holder != null && holder.getEntityRef() != null) {
            // Throws ClassCastException if the held reference is not an EntityLivingBase.
            EntityLivingBase entity = (EntityLivingBase) holder.getEntityRef();
            this.state.setEntity(entity);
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

    public void setCount(int count) {
        this.state.setCount(count);
    }

    public boolean isVisible() {
        return this.state.visible;
    }

    public void setVisible(boolean visible) {
        this.state.visible = visible;
    }

    public boolean isEnabled() {
        return this.state.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.state.enabled = enabled;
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
