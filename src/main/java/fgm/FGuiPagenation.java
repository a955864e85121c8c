/*
 * Builds and handles a row of page buttons for the auction lot list. layoutButtons rebuilds
 * buttonList from curPage and pageCount: optional first-page and back-arrow buttons, a window of
 * up to five page numbers, then optional forward-arrow and last-page buttons, and it records
 * centerX for centring. setButtonPositions places each button from that width and draws it.
 * onClick changes curPage from the clicked button's id, clears the lot list, requests the new page
 * for the active tab and filter, then calls layoutButtons again. Pages are zero-based here and
 * sent one-based.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Data;
import lombok.NonNull;
import gui.AllLotsPacket;
import gui.AuctionFilter;
import gui.AuctionState;
import gui.AuctionSyncItemNameLotsPacket;
import gui.AuctionSyncPersonalLotsPacket;
import gui.Button;
import gui.Colors;
import gui.Dimens;
import gui.NetworkChannel;
import gui.RgbaColor;
import gui.SPacketAuctionSyncItemTypeLots;

@Data
public class FGuiPagenation {

    @NonNull
    int x;
    //button的位置
    @NonNull
    int y;
    //所有按钮总宽度的一半
    float centerX;
    //总页数
    int pageCount = 1;
    //当前页数
    int curPage = 0;
    //页面框背景色
    public static RgbaColor color = new RgbaColor(41, 52, 39, 0xFF);
    //按钮的列表
    private List<Button> buttonList = new ArrayList<>();
    /**
     * Emptied on every page change, before the request for the new page is sent.
     */
    private LotList lotList;
    /**
     * Maps the category key held in AuctionFilter.category to the type string sent in the
     * item-type request; "filter_all" has no entry because that case requests all lots instead.
     */
    public static HashMap<String, String> filterTypes = new HashMap<>();

    static {
        filterTypes.put("filter_weapons", "WEAPON");
        filterTypes.put("filter_armor", "ARMOR");
        filterTypes.put("filter_meds", "MEDICINE");
        filterTypes.put("filter_arts", "ARTS");
        filterTypes.put("filter_other", "OTHER");
    }

    public FGuiPagenation(int x, int y, LotList lotList) {
        this.x = x;
        this.y = y;
        this.lotList = lotList;
        // Builds the buttons before the first draw or click; with the default pageCount of 1 this
        // gives a single button labelled 1.
        layoutButtons();

    }

    public void layoutButtons() {
        // Temporary value, replaced at the end of this method by half the laid-out span.
        this.centerX = Dimens.scale(552.0F);
        buttonList.clear();

        //x为每个button位置的起始坐标
        int x = 0;
        // From curPage 3 on, the window below no longer starts at page 0, so a jump to page 1 and
        // a back arrow (id -1) come first; each added button moves x by 64.
        if (this.curPage >= 3) {
            Button firstPageButton = new Button(0, "1", x, this.y, 48, 48);
            firstPageButton.setEnabled(false);
            firstPageButton.setFont(ButtonIcon.FONT_Roboto16);
            firstPageButton.setTextColor(Colors.TEXT);
            firstPageButton.setColor(Colors.HOVER);
            firstPageButton.setBackgroundColor(color);
            firstPageButton.setWidth(23 - ButtonIcon.FONT_Roboto16.getFontContainer().getWidth("1"));
            firstPageButton.setHeight(16);
            x += 64;
            buttonList.add(firstPageButton);

            Button previousButton = new Button(-1, "", x, this.y, 48, 48);
            previousButton.setIcon("arr_Left", GuiTextures.ARROW_LEFT, 12, 12, 24, 24);
            x += 64;
            buttonList.add(previousButton);
        }

        //当前页附近最多显示5个页码
        int cBegin = Math.max(this.curPage - 2, 0);
        int cEnd = Math.min(cBegin + (3 + 2), this.pageCount);
        // Near the end the window is shifted left so it still holds five pages, while cEnd was
        // already fixed above. Example: pageCount 10 and curPage 8 give cBegin 6 and cEnd 10, then
        // cBegin 5, showing labels 6 to 10.
        if (cBegin + (3 + 2) > this.pageCount) {
            cBegin = Math.max(cBegin - ((cBegin + (3 + 2)) - this.pageCount), 0);
        }
        for (int c = cBegin; c < cEnd; c++) {
            Button b = new Button(c, (c + 1) + "", x, this.y, 48, 48);
            // Only the current page's button is enabled; the first and last shortcuts are always
            // disabled.
            b.setEnabled(this.curPage == c);
            b.setFont(ButtonIcon.FONT_Roboto16);
            b.setTextColor(Colors.TEXT);
            b.setColor(Colors.HOVER);
            b.setBackgroundColor(color);
            b.setSelectedColor(Colors.SELECTED);
            b.setWidth(23 - ButtonIcon.FONT_Roboto16.getFontContainer().getWidth((c + 1) + ""));
            b.setHeight(16);
            x += 64;
            buttonList.add(b);
        }

        // The forward arrow (id -2) and last-page button appear only while the last page is more
        // than three pages ahead.
        if (this.curPage + 3 < this.pageCount) {
            Button b = new Button(-2, "", x, this.y, 48, 48);
            b.setIcon("arr_right", GuiTextures.ARROW_RIGHT, 12, 12, 24, 24);
            x += 64;
            buttonList.add(b);

            Button lastPageButton = new Button(this.pageCount - 1, this.pageCount + "", x, this.y, 48, 48);
            lastPageButton.setEnabled(false);
            lastPageButton.setFont(ButtonIcon.FONT_Roboto16);
            lastPageButton.setTextColor(Colors.TEXT);
            lastPageButton.setColor(Colors.HOVER);
            lastPageButton.setBackgroundColor(color);
            lastPageButton.setWidth(23 - ButtonIcon.FONT_Roboto16.getFontContainer().getWidth((this.pageCount + "")));
            lastPageButton.setHeight(16);
            buttonList.add(lastPageButton);
        }
        // Removes the trailing gap after the last button; centerX uses integer division. Example:
        // one page leaves x at 64, then 48, so centerX is 24.
        x -= 16;
        this.centerX = x / 2;
    }

    public void setButtonPositions(int x, int y) {
        for (Button b : buttonList) {
            // Placement comes from each button's list index, centred on 960 and recomputed on
            // every call; the parameters go only to draw.
            b.setX(960 + buttonList.indexOf(b) * 64 - this.centerX);
            b.draw(x, y);
        }

    }

    public void onClick(int mouseX, int mouseY) {

        for (Button b : buttonList) {
            if (b.contains(mouseX, mouseY)) {

                // Arrows move five pages, clamped to the valid range; their negative ids never
                // match curPage, so they always go on to send a request.
                if (b.getId() == -1) {
                    this.curPage = Math.max(this.curPage - (3 + 2), 0);
                }
                if (b.getId() == -2) {
                    this.curPage = Math.min(this.curPage + (3 + 2), this.pageCount - 1);
                }
                // A click on the current page returns early, skipping the request and the
                // relayout.
                if (b.getId() == this.curPage) {
                    return;
                }
                if (b.getId() >= 0) {
                    this.curPage = b.getId();
                }

                // Requests carry curPage + 1, the number shown on the page's button.
                lotList.clear();
                int value = AuctionState.tab;
                // Tab 0 chooses by priority: the player's own lots, then a name search when search
                // text is set, then a category filter, otherwise all lots.
                if (value == 0) {
                    if (!AuctionFilter.showMyLots) {
                        if (!AuctionFilter.searchText.isEmpty()) {
                            NetworkChannel.channel.sendToServer(new AuctionSyncItemNameLotsPacket(AuctionFilter.searchText, curPage + 1));
                        } else if (!AuctionFilter.category.equals("filter_all")) {
                            NetworkChannel.channel.sendToServer(new SPacketAuctionSyncItemTypeLots(filterTypes.get(AuctionFilter.category), curPage + 1));
                        } else {
                            NetworkChannel.channel.sendToServer(new AllLotsPacket(curPage + 1));
                        }
                    } else {
                        NetworkChannel.channel.sendToServer(new AuctionSyncPersonalLotsPacket(curPage + 1));
                    }
                }
                if (value == 1) {
                    NetworkChannel.channel.sendToServer(new ActionOnePagePacket(curPage + 1));
                }
                if (value == 2) {
                    NetworkChannel.channel.sendToServer(new ActionTwoPagePacket(curPage + 1));
                }
            }
        }
        // Runs after every click that did not return early, including clicks that hit no button,
        // so the row follows the new curPage.
        layoutButtons();

    }

}
