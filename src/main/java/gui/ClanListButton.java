package gui;

import fgm.ButtonIcon;

/**
 * A clan's row in the clan list (gui/ClanSearchScreen's filterClans): the clan's id and entry, its
 * index in the list, the offset it stands at below the first row, its font and icon, and the state
 * it is shown in (shown when it matches the screen's limit).
 */
public class ClanListButton extends ButtonWidget {
    private final int clanId;
    private float offset;
    private ButtonIcon icon;
    private boolean selected;
    private int index;
    private int state;
    private ClanEntry skin;

    public ClanListButton(int id, String text, int x, int y, int width, int height, int clanId) {
        super(id, text, x, y, width, height);
        this.clanId = clanId;
    }

    /** The row's offset below the first row. */
    public void setWidth(float offset) {
        this.offset = offset;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFont(ButtonIcon font) {
        this.fontPreset = font;
    }

    public void setIcon(ButtonIcon icon) {
        this.icon = icon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getState() {
        return state;
    }

    public void setSkin(ClanEntry skin) {
        this.skin = skin;
    }
}
