package gui;

import java.util.LinkedHashMap;
import java.util.Map;

import fgm.ButtonIcon;

/**
 * The page line under a list: "page / pages" at its place; a click on its left or right half goes
 * a page back or forth (the list asks for the pages it shows). It also knows the auction's item
 * categories by their filter names.
 */
public class Pagination {
    /** The item type the server files a category's lots under, by the category's filter name. */
    public static final Map<String, String> CATEGORY_IDS = new LinkedHashMap<>();

    static {
        CATEGORY_IDS.put("filter_weapons", "weapon");
        CATEGORY_IDS.put("filter_armor", "armor");
        CATEGORY_IDS.put("filter_arts", "artifact");
        CATEGORY_IDS.put("filter_items", "item");
        CATEGORY_IDS.put("filter_other", "other");
    }

    private final float x;
    private final float y;
    private final Object owner;
    public int currentPage;
    public int curPage;
    public int pageCount = 1;

    public Pagination(float x, float y, Object owner) {
        this.x = x;
        this.y = y;
        this.owner = owner;
    }

    public void render(int mouseX, int mouseY) {
        int page = Math.max(currentPage, curPage);
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), (page + 1) + " / " + Math.max(1, pageCount),
                Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }

    /** A click left of the page line goes a page back, right of it a page forth. */
    public void mouseClicked(int mouseX, int mouseY) {
        if (!Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(x - 48), Dimens.scale(y - 8), Dimens.scale(144), Dimens.scale(32))) return;
        int page = Math.max(currentPage, curPage);
        page = mouseX < Dimens.scaleX(x + 24) ? Math.max(0, page - 1) : Math.min(Math.max(1, pageCount) - 1, page + 1);
        currentPage = page;
        curPage = page;
    }

    /** The page shown, from 0, as the server sent it. */
    public void setPage(int page) {
        currentPage = page;
        curPage = page;
    }

    public void setCount(int count) {
        pageCount = count;
    }

    /** Brings the page shown within the page count. */
    public void update() {
        setPage(Math.max(0, Math.min(currentPage, pageCount - 1)));
    }

    public void scroll(int mouseX, int mouseY) {
        mouseClicked(mouseX, mouseY);
    }
}
