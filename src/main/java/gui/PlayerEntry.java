package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

public class PlayerEntry extends ScoreObjective {
    private final Scoreboard scoreboard;
    private final String    name;
    private final ScoreCriteria criteria;
    private String          displayName;
    private static final String CLASS_ID = "CL_00000614";

    public PlayerEntry(Scoreboard scoreboard, String name, ScoreCriteria criteria) {
        this.scoreboard = scoreboard;
        this.name = name;
        this.criteria = criteria;
        // The mutable value starts out equal to the name and changes afterwards only through
        // setDisplayName.
        this.displayName = name;
    }

    /**
     * FML strips this getter outside the client, so server-side code must not call it.
     */
    @SideOnly(Side.CLIENT)
    public Scoreboard getScoreboard() {
        return this.scoreboard;
    }

    public String getName() {
        return this.name;
    }

    public ScoreCriteria getCriteria() {
        return this.criteria;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    // Stores the new value and lets the owning slot know that this entry changed.
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        this.scoreboard.markChanged(this);
    }
}
