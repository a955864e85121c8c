package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-only: this class is stripped from the server side, so common code must not reference it.
 */
@SideOnly(Side.CLIENT)
public class DungeonSquadGui extends BaseGui {

    private final SquadRef squadRef;
    private static final String CLASS_ID = "CL_00000823";

    public DungeonSquadGui(GuiHost guiHost, SquadRef squadRef) {
        super(guiHost);
        this.squadRef = squadRef;
    }

    @Override
    protected void onUpdate() {
        // Squad state is refreshed against the current player on every update.
        this.squadRef.update(PlayerContext.getPlayer());
    }

    @Override
    protected String getTitle() {
        return squadRef.getTitle();
    }

    @Override
    protected String getSubtitle() {
        return squadRef.getSubtitle();
    }

    public SquadRef getSquadRef() {
        return this.squadRef;
    }

}
