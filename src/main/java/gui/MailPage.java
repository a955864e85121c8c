package gui;

import java.util.ArrayList;
import java.util.List;

import fgm.ScreenBase;
import fgm.SlotPanel;

/**
 * The auction tab's mail page (page 2 of the FPDA's auction tab, fgm/AuctionTabScreen): the
 * letters of the page shown, a row each (fgm.SlotPanel, 120 units apart), the page control the
 * server's letter lists set (gui/SendLettersHandler: the page shown from 0 and the number of
 * pages), and the dialog a letter opens (shown while visible; the tabs do not switch then).
 */
public class MailPage implements Screen {
    public static final int FIRST_ROW_Y = 216;
    public static final int ROW_HEIGHT = 120;

    public final MailList listWidget = new MailList();
    private final ScreenBase base;
    private final InfoDialog mailDialog = new InfoDialog();

    public MailPage() {
        this(null);
    }

    public MailPage(ScreenBase base) {
        this.base = base;
    }

    public ScreenBase getScreenBase() {
        return base;
    }

    public MailList getMailList() {
        return listWidget;
    }

    public InfoDialog getMailDialog() {
        return mailDialog;
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        for (SlotPanel row : listWidget.rows) {
            row.render(mouseX, mouseY);
        }
        mailDialog.draw(mouseX, mouseY, partialTicks);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mailDialog.isVisible()) {
            mailDialog.mouseClicked(mouseX, mouseY, mouseButton);
            return;
        }
        for (SlotPanel row : listWidget.rows) {
            if (row.isInside(mouseX, mouseY)) {
                row.handleClick(mouseX, mouseY);
            }
        }
    }

    /** The letters listed, their rows, and the page control. */
    public static class MailList {
        private final List<LetterData> items = new ArrayList<>();
        final List<SlotPanel> rows = new ArrayList<>();
        private final PageControl page = new PageControl();

        public void setItems(List<LetterData> letters) {
            items.clear();
            rows.clear();
            items.addAll(letters);
            for (int i = 0; i < items.size(); i++) {
                LetterData letter = items.get(i);
                rows.add(new SlotPanel(letter, 432, FIRST_ROW_Y + i * ROW_HEIGHT, letter.getDateTimestamp()));
            }
        }

        public List<LetterData> getItems() {
            return items;
        }

        public PageControl getPage() {
            return page;
        }

        /** Empties the list and goes back to the first page (before page 1 is asked for again). */
        public void reset() {
            items.clear();
            rows.clear();
            page.setPage(0);
        }
    }

    /** The page shown (from 0) and how many there are; update brings the page within the count. */
    public static class PageControl {
        private int page;
        private int pages;

        public void setPage(int page) {
            this.page = page;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPage() {
            return page;
        }

        public int getPages() {
            return pages;
        }

        public void update() {
            page = Math.max(0, Math.min(page, pages - 1));
        }
    }
}
