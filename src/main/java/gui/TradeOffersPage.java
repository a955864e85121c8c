package gui;

import java.util.ArrayList;
import java.util.List;

import fgm.TradeItem;

/**
 * The FPDA trade tab's page of offers, filled a page at a time by gui/TradeOfferHandler: the
 * offers of the page shown, and its page control (the page shown, from 0, and how many there are).
 * The trade tab holds no such page today (it shows ComingSoonScreen), so the handler drops the
 * offers it is sent.
 */
public class TradeOffersPage {
    public final OfferView view = new OfferView();

    /** The offers listed and the control that pages through them. */
    public static class OfferView {
        private final List<TradeItem> list = new ArrayList<>();
        private final PageControl container = new PageControl();

        public void setList(List<TradeItem> offers) {
            list.clear();
            list.addAll(offers);
        }

        public List<TradeItem> getList() {
            return list;
        }

        public PageControl getContainer() {
            return container;
        }
    }

    /** The page shown (from 0) and how many there are; refresh brings the page within the count. */
    public static class PageControl {
        private int page;
        private int pageCount;

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPage() {
            return page;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void refresh() {
            page = Math.max(0, Math.min(page, pageCount - 1));
        }
    }
}
