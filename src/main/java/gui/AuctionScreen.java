/*
 * Shows an auction's lot list as a scrollable column of rows, each 96 units tall, with column
 * headers, empty-state messages, a "show 6 more" button and a page line. init must run first: it
 * builds the scroll panel, turns the current bettorLots into rows, and then creates the button and
 * Pagination that rendering and clicks rely on. Lot data sits in bettorLots and is mirrored
 * one-to-one, in order, as LotRow entries in lots, while nextRowY tracks where the next row goes;
 * clearLots resets both lists and the scroll. Clicking the more button requests the next page from
 * the server, and addLots appends a batch and advances the current page.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import fgm.ButtonIcon;

@RequiredArgsConstructor
public class AuctionScreen implements LotContainer {
  @NonNull
  int baseX;
  @NonNull
  int baseY;
  @NonNull
  int pageIndex;
  @Getter
  private Pagination pagination;
  private ScrollPanel rowHeader;
  /**
   * Opacity factor of the top gradient, moved toward 1 while the list is scrolled down and toward
   * 0 otherwise, by 0.04 per render.
   */
  private float topFade;
  /**
   * Opacity factor of the bottom gradient, moved toward 1 while rows remain below the view and
   * toward 0 once the end is reached.
   */
  private float bottomFade;
  /**
   * Rendered rows, one per entry of bettorLots and in the same order; each path that adds rows
   * advances nextRowY by 96.
   */
  private List<LotRow> lots = new ArrayList<>();
  public Button buttonPanel;
  public List<AuctionLot> bettorLots = new ArrayList<>();
  /**
   * Copied from the client context in init; applyScrollSpeed hands it to the panel.
   */
  int scrollSpeed;
  /**
   * Base y for the next row before its 72 offset: baseY plus 96 for each row already placed.
   */
  int nextRowY;

  /** The lot list last set up (init): what the item finder empties when it picks an item. */
  public static AuctionScreen current;

  public void init() {
    current = this;
    scrollSpeed = ClientContext.getInstance().scrollSpeed;
    rowHeader = new ScrollPanel();
    rowHeader.setHorizontal(false);
    rowHeader.setX(408.0F);
    rowHeader.setY(324.0F);
    rowHeader.setWidth(1104.0F);
    rowHeader.setHeight(592.0F);
    rowHeader.setScrollbarX(1500.0F);
    rowHeader.setScrollbarY(324.0F);
    rowHeader.setScrollbarHeight(572.0F);
    // updateLots needs rowHeader to exist already, since lists of more than six rows set its
    // content height.
    updateLots();
    buttonPanel = new Button(0, "Показать еще 6",
      baseX+24, baseY+648, 1055.0F, 48.0F);
    buttonPanel.setFont(ButtonIcon.FONT_Roboto16);
    buttonPanel.setTexture(GuiTextures.LOT_PAGE_BUTTON);
    buttonPanel.setPressedTexture(GuiTextures.LOT_PAGE_BUTTON_PRESSED);
    buttonPanel.setDisabledTexture(GuiTextures.LOT_PAGE_BUTTON_DISABLE);
    buttonPanel.setTextOffsetX(468.0F);
    buttonPanel.setTextOffsetY(14.0F);
    // Pagination is made last; rendering and clicks read currentPage and pageCount from it, so
    // init must run before either.
    pagination = new Pagination(baseX+350, baseY+712, this);
  }

  /**
   * Despite its name this draws the whole list each frame: headers or an empty-state message, the
   * clipped rows, the more button, the page line and the edge fades. startIndex and maxLots are
   * passed unchanged to each render call.
   */
  public void setPageIndex(int startIndex, int maxLots) {
    if (lots.size() > 0) {
      Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
        "Предмет", Dimens.scaleX(baseX+24),
        Dimens.scaleY(baseY+18), Dimens.scaleY(2.0F),
          GuiTextures.TEXT_COLOR.getColor());
      Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
        "Ставка", Dimens.scaleX(baseX+392),
        Dimens.scaleY(baseY+18), Dimens.scaleY(2.0F),
          GuiTextures.TEXT_COLOR.getColor());
      Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
        "Выкуп", Dimens.scaleX(baseX+544),
        Dimens.scaleY(baseY+18), Dimens.scaleY(2.0F),
          GuiTextures.TEXT_COLOR.getColor());
      Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
        "Осталось", Dimens.scaleX(baseX+696),
        Dimens.scaleY(baseY+18), Dimens.scaleY(2.0F),
          GuiTextures.TEXT_COLOR.getColor());

    } else {
      // The empty message depends on the tab: pageIndex 0 shows "no active auctions", or "no bids
      // yet" under the my-bids filter, and pageIndex 1 shows "no active lots".
      if (pageIndex == 0) {
        if (!AuctionFilter.myBids) {
          Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
            "Нет активных торгов, выставите лот.", Dimens.scaleX(baseX+410),
            Dimens.scaleY(baseY+368),
              Dimens.scaleY(2.0F),
              GuiTextures.TEXT_COLOR.getColor());
        } else {
          Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
            "Вы еще не сделали ставок.", Dimens.scaleX(baseX+452),
            Dimens.scaleY(baseY+368),
            Dimens.scaleY(2.0F),
            GuiTextures.TEXT_COLOR.getColor());
        }
      }
      if (pageIndex == 1) {
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
          "У вас нет активных лотов.", Dimens.scaleX(baseX+465),
          Dimens.scaleY(baseY+368),
          Dimens.scaleY(2.0F),
            GuiTextures.TEXT_COLOR.getColor());
      }
    }

    rowHeader.startClip();

    for (LotRow lot : lots) {
      // Rows are placed in list space, so each one gets the current scroll before it draws inside
      // the clip.
      lot.setScrollOffset((int)rowHeader.getScroll());
      lot.render(startIndex, maxLots);
    }
    rowHeader.endClip();

    // currentPage is zero-based, so the button hides on the last page: currentPage 2 with
    // pageCount 3 gives 3 < 3, which is false.
    if (pagination.currentPage + 1 < pagination.pageCount)
      buttonPanel.render(startIndex, maxLots);

    pagination.render(startIndex, maxLots);

    // fade gradients hint at rows hidden below or above the visible area
    if (lots.size() * 96 > 576) {
      // The bottom fade shows until the scroll reaches content height minus 624; with 8 rows (768)
      // that holds while scroll is below 144.
      if (rowHeader.getScroll() < lots.size() * 96 - 624) {
        bottomFade = AnimationUtil.approach(bottomFade, 1.0F, 0.04F);
        RenderUtil.drawGradientRect(Dimens.scaleX(408.0F), Dimens.scaleY(864.0F),
          Dimens.scaleY(1104.0F), Dimens.scaleY(34.6F),
          0.67F * bottomFade, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F,
          0.0F * bottomFade);
        RenderUtil.drawGradientRect(Dimens.scaleX(408.0F), Dimens.scaleY(898.6F),
          Dimens.scaleY(1104.0F), Dimens.scaleY(17.4F),
          1.0F * bottomFade, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F,
          0.67F * bottomFade);
      } else {
        bottomFade = AnimationUtil.approach(bottomFade, 0.0F, -0.04F);
      }
      // The 2-unit margin keeps the top fade off when the scroll is at or near zero.
      if (rowHeader.getScroll() > 2.0F) {
        topFade = AnimationUtil.approach(topFade, 1.0F, 0.04F);
        RenderUtil.drawGradientRect(Dimens.scaleX(408.0F), Dimens.scaleY(323.0F),
          Dimens.scaleY(1104.0F), Dimens.scaleY(34.6F),
          0.67F * topFade, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F,
          1.0F * topFade);
        RenderUtil.drawGradientRect(Dimens.scaleX(408.0F), Dimens.scaleY(357.6F),
          Dimens.scaleY(1104.0F), Dimens.scaleY(17.4F),
          0.0F * topFade, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F, 0.07058824F,
          0.67F * topFade);
      } else {
        topFade = AnimationUtil.approach(topFade, 0.0F, -0.04F);
      }
    }
    // Resets the alpha that the gradients changed, so later drawing is opaque.
    GlState.setAlpha(1.0F);
  }

  @Override
  public void updateLots() {
    // Positions restart from baseY, and rows are appended to lots without clearing it, so callers
    // clear first, as setItems does.
    nextRowY = baseY;
    for (AuctionLot lot : bettorLots) {
      LotRow bettorLot = new LotRow(lot,
          baseX + 24, nextRowY + 72, lot.getType());
      lots.add(bettorLot);
      nextRowY += 96;
    }

    // Only lists of more than six rows (over 576) give the panel a content height; for example, 7
    // rows set 672 against a 596 view.
    if (lots.size() * 96 > 576) {
      rowHeader.setContentHeight(lots.size() * 96);
      rowHeader.setViewHeight(596.0F);
    }
  }

  public void addLots(List<AuctionLot> listOfNewBettorLots) {
    // New rows continue from nextRowY, so they stack under the existing ones instead of restarting
    // at baseY.
    bettorLots.addAll(listOfNewBettorLots);
    for (AuctionLot lot : listOfNewBettorLots) {
      lots.add(new LotRow(lot, baseX + 24, nextRowY + 72, lot.getType()));
      nextRowY += 96;
    }
    if (lots.size() * 96 > 576) {
      rowHeader.setContentHeight(lots.size() * 96);
      rowHeader.setViewHeight(596.0F);
    }
    // Each appended batch counts as one more loaded page, which moves both the more-button check
    // and the next request number forward.
    pagination.currentPage++;
  }

  /** A page of lots the server sent as item entries (ButtonListMessageHandler): the list shows them instead. */
  public void setItems(List<ListEntry> entries) {
    clearLots();
    for (ListEntry entry : entries) {
      AuctionLot lot = new AuctionLot();
      // Only the stack is set; every other lot field keeps the defaults of a new AuctionLot.
      lot.setItem(entry.getStack());
      bettorLots.add(lot);
    }
    updateLots();
  }

  /** The page line, which the server's page and page count set. */
  public Pagination getButtons() {
    return pagination;
  }

  /** Empties the list (clearLots), as the auction tab does before it asks for a page 1. */
  public void reset() {
    clearLots();
  }

  @Override
  public void clearLots() {
    bettorLots.clear();
    lots.clear();
    // A content height of -1 clears the height set for long lists, and scroll 0 returns to the
    // top, so a new list starts unscrolled.
    rowHeader.setContentHeight(-1.0F);
    rowHeader.setScroll(0.0F);
    nextRowY = baseY;
  }

  public void drawTooltips(int mouseX, int mouseY) {
    for (LotRow lot : lots) {
      // Tooltips show only for lots that are not sold, whose end time is still in the future, and
      // whose item slot is hovered.
      if (!lot.getLot().isSold() &&
          lot.getLot().getEndTime() - System.currentTimeMillis() > 0L &&
          lot.getItemSlot().isMouseOver(mouseX, mouseY)) {
        ItemTooltip.draw(lot.getItemSlot(), mouseX, mouseY);
      }
    }
  }

  public void mouseClicked(int mouseX, int mouseY, int button) {
    if (buttonPanel.isMouseOver(mouseX, mouseY)
        && pagination.currentPage + 1 < pagination.pageCount) {
      // Page numbers sent are one-based, one past the zero-based currentPage: currentPage 0
      // requests page 2.
      int tab = AuctionState.tab;
      // request the next page of the list currently shown
      if (tab == 0) {
        // On the auction tab the my-bids filter overrides the others; otherwise a search text wins
        // over a category, and category "filter_all" means no filter.
        if (!AuctionFilter.myBids) {
          if (!AuctionFilter.searchText.isEmpty()) {
            NetworkChannel.channel.sendToServer(new AuctionSyncItemNameLotsPacket(AuctionFilter.searchText,
                pagination.currentPage + 2));
          } else if (!AuctionFilter.category.equals("filter_all")) {
            NetworkChannel.channel.sendToServer(new SPacketAuctionSyncItemTypeLots(Pagination.CATEGORY_IDS.get(AuctionFilter.category),
                pagination.currentPage + 2));
          } else {
            NetworkChannel.channel.sendToServer(new AllLotsPacket(pagination.currentPage + 2));
          }
        } else {
          NetworkChannel.channel.sendToServer(new SPacketAuctionSyncBettorLots(pagination.currentPage + 2));
        }
      }
      // Tab 1 requests the player's own lots.
      if (tab == 1) {
        NetworkChannel.channel.sendToServer(new AuctionSyncPersonalLotsPacket(pagination.currentPage + 2));
      }
    }
    // Clicks pass to rows only when the pointer is inside the scroll panel, so clicks outside the
    // visible list never reach rows scrolled out of view.
    if (rowHeader.isMouseOver(mouseX, mouseY)) {
      for (LotRow lot : lots) {
        lot.mouseClicked(mouseX, mouseY);
      }
    }
    // The panel and the page line get every click, for the scrollbar and the page buttons.
    rowHeader.mouseClicked(mouseX, mouseY, button);
    pagination.mouseClicked(mouseX, mouseY);
  }

  public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceLastClick) {
    // Drags go only to the panel, which moves its scrollbar; rows do not react to them.
    rowHeader.mouseClickMove(mouseX, mouseY, button, timeSinceLastClick);
  }

  public void mouseReleased(int mouseX, int mouseY, int state) {
    rowHeader.mouseReleased(mouseX, mouseY, state);
  }

  public void applyScrollSpeed() {
    rowHeader.setScrollSpeed(scrollSpeed);
  }
}
