/*
 * Base state for a module. Subclasses supply isEnabledInternal, which isEnabled returns, and may
 * override the hooks, which default to visible and do nothing.
 */
package fgm;

import gui.ModuleData;

public abstract class ModuleState {
    /** The module data this state is of (gui.ModuleInfo.isEnabled reads it). */
    public ModuleData data;
    /**
     * Stays 0 until setButtonId is called.
     */
    private int buttonId;
    private static final String CLASS_ID = "CL_00001587";

    public abstract boolean isEnabledInternal();

    public boolean isEnabled() {
        return isEnabledInternal();
    }

    public boolean isVisible() {
        return true;
    }

    public void onInit() {
    }

    public void onPostInit() {
    }

    public void onClientInit() {
    }

    public void setButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    public int getButtonId() {
        return buttonId;
    }
}
