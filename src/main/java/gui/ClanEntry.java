package gui;

import fgm.ButtonIcon;

/**
 * A clan as the clan screens list it (fgm.ClanGuiTextures.registry, gui.ClanSearchScreen): its id
 * and name, how it stands with the player's clan, whether the player leads it, and its row (where
 * it stands in the list, drawn moved up by the list's scroll). Clans sort by name.
 */
public class ClanEntry implements Comparable<ClanEntry> {
    private final int id;
    private final String name;
    public ClanRelation relation = ClanRelation.Neutral;
    private boolean leader;
    public float x;
    public float y;
    private float scrollOffset;

    public ClanEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** How it stands with the player's clan, as a faction. */
    public Faction getFaction() {
        return Faction.valueOf(relation.name());
    }

    public boolean isLeader() {
        return leader;
    }

    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void drawButton(ScreenContext context, int mouseX, int mouseY) {
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), name, x, y - scrollOffset, 2, Colors.TEXT.getRGB());
    }

    @Override
    public int compareTo(ClanEntry other) {
        return name.compareToIgnoreCase(other.name);
    }
}
