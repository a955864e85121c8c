package gui;

import java.util.ArrayList;
import java.util.List;

import fgm.ButtonIcon;
import fgm.TradeItem;

/**
 * The FPDA trade tab's page of offers (its page 0), filled a page at a time by gui/TradeOfferHandler:
 * the offers of the page shown, each with its item and amount, and its page control (the page shown,
 * from 0, and how many there are) under them.
 */
public class TradeOffersPage extends FpdaPage {
    public final OfferView view = new OfferView();

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        float y = Dimens.y(260);
        for (TradeItem offer : view.getList()) {
            Drawer.drawItem(offer.getStack(), Dimens.x(460), y);
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                    offer.getStack().getDisplayName() + " - " + offer.amount + " шт.", Dimens.x(500), y,
                    Dimens.y(2), ButtonListScreen.theme.getRGB());
            y += Dimens.y(48);
        }
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                (view.getContainer().getPage() + 1) + " / " + view.getContainer().getPageCount(),
                Dimens.x(940), Dimens.y(860), Dimens.y(2), ButtonListScreen.HINT_COLOR.getRGB());
    }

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
