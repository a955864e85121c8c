package fgm;

/**
 * The donate item screen's search field (a gui.SearchField).
 */
public class DonateSearchField extends gui.SearchField {
    public DonateSearchField(ButtonIcon font, float x, float y, float width, float height, float textScale) {
        super(font, x, y, width, height, textScale);
    }
}
