package fgm;

import gui.AuctionBetGui;
import gui.AuctionScreen;
import gui.AuctionState;
import gui.Screen;

/**
 * The auction tab's lots page (page 1 of fgm/AuctionTabScreen): the player's own lots. Its list is a
 * gui.AuctionScreen of its tab (rows, "show 6 more", pages, edge fades); the auction state's tab
 * is set to it before the list takes a click, so that its page requests are this page's.
 * fgm/TradesPage is the same page over tab 0.
 */
public class LotsPage implements Screen {
    private final int tab;
    public final AuctionScreen itemList;
    public final AuctionBetGui dialog = new AuctionBetGui();

    public LotsPage() {
        this(1);
    }

    protected LotsPage(int tab) {
        this.tab = tab;
        this.itemList = new AuctionScreen(408, 252, tab);
    }

    /** Whether the page's dialog is open (the tabs do not switch then). */
    public boolean isDialogOpen() {
        return dialog.isActive();
    }

    @Override
    public void init() {
        itemList.init();
        dialog.init();
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        itemList.setPageIndex(mouseX, mouseY);
        if (dialog.isActive()) {
            dialog.draw(mouseX, mouseY);
        } else {
            itemList.drawTooltips(mouseX, mouseY);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        AuctionState.tab = tab;
        if (dialog.isActive()) {
            dialog.mouseClicked(mouseX, mouseY, mouseButton);
        } else {
            itemList.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void mouseDragged(int mouseX, int mouseY, float partialTicks) {
        itemList.mouseClickMove(mouseX, mouseY, 0, 0L);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton, long timeSinceLastClick) {
        itemList.mouseReleased(mouseX, mouseY, mouseButton);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (dialog.isActive()) {
            dialog.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void onActivate() {
        AuctionState.tab = tab;
    }
}
