package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

public class PlayerEntry extends ScoreObjective {
    private final Scoreboard buttonId;
    private final String    Callback;
    private final ScoreCriteria ModalFlag;
    private String          height;
    private static final String CLASS_ID = "CL_00000614";

    public PlayerEntry(Scoreboard slot, String callback, ScoreCriteria action) {
        this.buttonId = slot;
        this.Callback = callback;
        this.ModalFlag = action;
        // The mutable value starts out equal to the callback and changes afterwards only through
        // setHeight.
        this.height = callback;
    }

    /**
     * FML strips this getter outside the client, so server-side code must not call it.
     */
    @SideOnly(Side.CLIENT)
    public Scoreboard getButtonId() {
        return this.buttonId;
    }

    public String getCallback() {
        return this.Callback;
    }

    public ScoreCriteria getModalFlag() {
        return this.ModalFlag;
    }

    public String getHeight() {
        return this.height;
    }

    // Stores the new value and lets the owning slot know that this entry changed.
    public void setHeight(String country) {
        this.height = country;
        this.buttonId.markChanged(this);
    }
}
