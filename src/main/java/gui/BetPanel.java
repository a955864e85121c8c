/*
 * Draws one auction lot as a row of a scrolling list and turns clicks on that row's buttons into
 * dialog or viewer actions. The constructor builds an AuctionSlot for the lot's item and up to
 * three Buttons, with ids 0, 1 and 2, depending on who owns the lot and what kind of item it is.
 * Each frame, drawButton paints the separator, the hover background, the name, both prices, the
 * remaining time, the buttons, the slot and, last, the expired or sold overlay. Scroll state is
 * shared: setScroll stores the offset that getY subtracts from originY and passes a scaled copy to
 * the slot, while the buttons receive it on every draw.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.FGuiAuctionTooltip;
import fgm.TextureManager;
import net.minecraft.nbt.NBTTagCompound;

public class BetPanel
{
  /**
   * Item slot showing the lot's stack; drawButton uses its hover index to count the consecutive
   * frames the cursor stays on it.
   */
  @Getter
  private AuctionSlot buttonIcon;
  @Getter
  private AuctionLot callback;
  private Minecraft client = Minecraft.getMinecraft();
  private int originX;
  private int originY;
  /**
   * Unscaled scroll distance; getY subtracts it from originY, so rows move up as it grows.
   */
  private int scrollOffset = 0;
  /**
   * Ids 0, 1 and 2 are the bid, buyout and view buttons that mouseClicked dispatches on.
   */
  private List<Button> buttons = new ArrayList<>();

  public BetPanel(AuctionLot callbackP, int xOffset, int yOffset, int buttonIdP)
  {
    this.callback = callbackP;
    originX = xOffset;
    this.originY = yOffset;

    buttonIcon = new AuctionSlot(buttonIdP, (int)Dimens.scaleX(xOffset), 
      (int)Dimens.scale(yOffset), (int)Dimens.scale(64.0F), 
      (int)Dimens.scale(64.0F));
    buttonIcon.setVisible(true);
    buttonIcon.setAlpha(0.0F);
    buttonIcon.setClickSound("button_click2");
    buttonIcon.setHoverSound("button_hover1");
    buttonIcon.setStack(callbackP.getItem());
    buttonIcon.setScale(0.842F);
    buttonIcon.setWidth(432);
    buttonIcon.setHeight(340);
    buttonIcon.setX(1056);
    buttonIcon.setY(704);

    // Bet and buyout are only offered on lots of other players
    if (!callbackP.getOwner().equals(client.thePlayer.getCommandSenderName()))
    {
      // scrollOffset is still 0 here, so getY() equals originY and the buttons are placed in
      // unscrolled row coordinates; drawButton adds scrolling later through setScrollOffset.
      Button button = new Button(0, "Ставка", xOffset + 800, getY() + 8.0F, 102.0F, 48.0F);
      button.setFont(ButtonIcon.FONT_Roboto16);
      button.setColor(Colors.PRIMARY);
      button.setTextColor(Colors.TEXT);
      button.setHoverColor(Colors.HOVER);
      button.setRadius(24.0F);
      button.setScale(14.0F);
      this.buttons.add(button);
      Button button1 = new Button(1, "Выкуп", xOffset + 918, getY() + 8.0F, 102.0F, 48.0F);
      button1.setFont(ButtonIcon.FONT_Roboto16);
      button1.setColor(Colors.PRIMARY);
      button1.setTextColor(Colors.TEXT);
      button1.setHoverColor(Colors.HOVER);
      button1.setRadius(25.0F);
      button1.setScale(14.0F);
      this.buttons.add(button1);
    }

    // The view button exists only for GunItem and ArmorItem stacks, so id 2 can be clicked only on
    // those rows.
    if ((callbackP.getItem().getItem() instanceof GunItem) || (callbackP.getItem().getItem() instanceof ArmorItem))
    {
      Button viewButton2 = new Button(2, "", xOffset + 1036, getY() + 22.0F, 20.0F, 20.0F);
      viewButton2.setIcon("view", Icons.VIEW, 0.0F, 0.0F, 20.0F, 20.0F);
      viewButton2.setIconColor(Colors.TEXT);
      viewButton2.setTooltip(new FGuiAuctionTooltip("Осмотреть", (int)viewButton2.getX(), (int)viewButton2.getY(), 8, 8, 2, 1));
      viewButton2.setVisible(true);
      this.buttons.add(viewButton2);
    }
  }

  /**
   * xOffset and yOffset are the mouse coordinates used for the hover tests; later draws cover
   * earlier ones, which is why the overlay comes last.
   */
  public void drawButton(int xOffset, int yOffset)
  {
    Drawer.drawQuad(Dimens.scaleX(originX - 24), Dimens.scale(getY() - 18.0F), Dimens.scale(1104.0F), Dimens.scale(2.0F),
      Colors.PRIMARY.alpha, Colors.PRIMARY.red, Colors.PRIMARY.green, Colors.PRIMARY.blue, false);
    if (isHovered(xOffset, yOffset))
    {
      // Uses the same scaled rectangle as isHovered, so the highlight matches the area that counts
      // as hovered.
      Drawer.drawQuad(Dimens.scaleX(originX - 24), Dimens.scale(getY() - 18.0F), Dimens.scale(1104.0F), Dimens.scale(96.0F),
        1.0F, 0.105882354F, 0.11372549F, 0.11372549F, false);
    }
    String str = buttonIcon.getStack().getDisplayName();
    NBTTagCompound tag = buttonIcon.getStack().stackTagCompound;
    // A kit name replaces the display name only when the tag has nbtKit and CallbackRegistry
    // resolves it; otherwise the display name stays.
    if ((tag != null) && (tag.hasKey("nbtKit")))
    {
      KitData kit = CallbackRegistry.findByName(ItemRegistry.getId(buttonIcon.getStack().getItem()), tag.getString("nbtKit"));
      if (kit != null)
      {
        str = kit.getName();
      }
    }
    if ((buttonIcon.getStack().getItem() instanceof BarterItem) && (buttonIcon.getStack().getTagCompound() != null))
    {
      str = str + " " + buttonIcon.getStack().getTagCompound().getString("barterOwner");
    }
    // Names of 26 characters or fewer are kept; a 30-character name becomes its first 25
    // characters plus "...", 28 characters in all.
    if (str.length() > 26)
    {
      str = str.substring(0, 25) + "...";
    }
    // When the current player is the last bidder, the name moves up to y+6 and a money icon with a
    // note fills y+38; otherwise the name sits alone at y+20.
    if (callback.getLastBidder().equals(client.thePlayer.getCommandSenderName()))
    {
      Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), str, Dimens.scaleX(originX + 80), Dimens.scale(getY() + 6.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
      TextureManager.bindTexture("header_money", fgm.GuiTextures.HEADER_MONEY);
      Drawer.drawTexture(Dimens.scaleX(originX + 80), Dimens.scale(getY() + 38.0F), Dimens.scale(20.0F), Dimens.scale(20.0F));
      Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Вы сделали ставку", Dimens.scaleX(originX + 108), Dimens.scale(getY() + 38.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }
    else
    {
      Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), str, Dimens.scaleX(originX + 80), Dimens.scale(getY() + 20.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }
    Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), formatPrice(callback.getPrice()) + " ₽", Dimens.scaleX(originX + 368), Dimens.scale(getY() + 20.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), formatPrice(callback.getBuyoutPrice()) + " ₽", Dimens.scaleX(originX + 520), Dimens.scale(getY() + 20.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    // formatTime returns an empty string once the end time has passed, so this column is blank on
    // expired rows.
    Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), formatTime(callback.getEndTime() - System.currentTimeMillis()), Dimens.scaleX(originX + 672), Dimens.scale(getY() + 20.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    if (callback.getOwner().equals(client.thePlayer.getCommandSenderName()))
    {
      TextureManager.bindTexture("info", fgm.GuiTextures.AUCTION_INFO);
      GL11.glColor4f(Colors.HIGHLIGHT.red, Colors.HIGHLIGHT.green, Colors.HIGHLIGHT.blue, 1.0F);
      Drawer.drawTexture(Dimens.scaleX(originX + 800), Dimens.scale(getY() + 22.0F), Dimens.scale(20.0F), Dimens.scale(20.0F));
      Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Это ваш лот", Dimens.scaleX(originX + 828), Dimens.scale(getY() + 22.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }
    // The scroll offset is pushed to every button each frame because their positions were fixed in
    // the constructor without scrolling.
    for (Button button : this.buttons)
    {
      button.setScrollOffset(scrollOffset);
      button.draw(xOffset, yOffset);
    }
    // The hover index grows by one per hovered frame and drops to 0 as soon as the cursor leaves
    // the slot.
    if (buttonIcon.isHovered(xOffset, yOffset))
    {
      buttonIcon.setHoverIndex(buttonIcon.getHoverIndex() + 1);
    }
    else
    {
      buttonIcon.setHoverIndex(0);
    }
    buttonIcon.drawButton(client, xOffset, yOffset);
    // Expired or bought out lots are covered with an overlay
    if ((callback.getEndTime() - System.currentTimeMillis() <= 0L) || callback.isSold())
    {
      Drawer.drawQuad(Dimens.scaleX(originX - 1), Dimens.scale(getY() - 1.0F), Dimens.scale(1057.0F), Dimens.scale(65.0F),
        0.92F, Colors.OVERLAY.red, Colors.OVERLAY.green, Colors.OVERLAY.blue, false);
      TextureManager.bindTexture("hud_blowout", fgm.GuiTextures.HUD_BLOWOUT);
      Drawer.drawTexture(Dimens.scaleX(originX + 273), Dimens.scale(getY() + 9.0F), Dimens.scale(510.0F), Dimens.scale(45.0F));
      if (callback.isSold())
      {
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Выкуплен", Dimens.scaleX(originX + 492), Dimens.scale(getY() + 21.0F), Dimens.scale(2.0F), Colors.HIGHLIGHT.getRGB());
      }
      else
      {
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Просрочен", Dimens.scaleX(originX + 488), Dimens.scale(getY() + 21.0F), Dimens.scale(2.0F), Colors.HIGHLIGHT.getRGB());
      }
    }
  }

  /**
   * Each button under the cursor is checked with separate id tests; bid and buyout hand this lot
   * to a shared dialog and set ModalState.open, while view builds a new ItemViewer on every click
   * with AuctionScreen.current as its parent.
   */
  public void mouseClicked(int mouseX, int mouseY)
  {
    for (Button button : this.buttons)
    {
      if (button.isMouseOver(mouseX, mouseY))
      {
        if (button.getId() == 0)
        {
          Dialogs.BET.setLot(callback);
          ModalState.open = true;
          Dialogs.BET.setActive(true);
        }
        if (button.getId() == 1)
        {
          Dialogs.BUYOUT.setLot(callback);
          ModalState.open = true;
          Dialogs.BUYOUT.setActive(true);
        }
        if (button.getId() == 2)
        {
          Viewers.itemViewer = new ItemViewer();
          Viewers.itemViewer.setStack(callback.getItem());
          Viewers.itemViewer.setParentScreen(AuctionScreen.current);
          Viewers.itemViewer.open();
        }
        System.out.println(button.text);
      }
    }
  }

  public boolean isHovered(int xOffset, int yOffset)
  {
    // The row area is 1104 by 96 unscaled units, starting 24 left of originX and 18 above getY().
    return Drawer.isHovered(xOffset, yOffset, Dimens.scaleX(originX - 24), Dimens.scale(getY() - 18.0F), Dimens.scale(1104.0F), Dimens.scale(96.0F));
  }

  public void setScroll(int scrollOffset)
  {
    this.scrollOffset = scrollOffset;
    // The slot gets the scaled offset truncated to an int, while the raw value stays here for getY
    // and the buttons.
    buttonIcon.setScrollOffset((float)(int)Dimens.scale(scrollOffset));
  }

  public float getY()
  {
    return originY - scrollOffset;
  }

  // Remaining time in the largest whole unit: hours, minutes or seconds
  public static String formatTime(long millis)
  {
    // Only the largest nonzero unit is shown, truncated: 3,725,000 ms is 3725 s, so hours is 1 and
    // the result is "1 ч."; 125,000 ms gives "2 мин."; 500 ms gives "0 с.".
    long seconds = millis / 1000L;
    long hours = seconds / 3600L;
    long minutes = seconds % 3600L / 60L;
    long secs = seconds % 60L;
    // Zero or negative remaining time yields an empty string, tested after the division, which is
    // harmless for any long.
    if (millis <= 0L)
    {
      return "";
    }
    if (hours > 0L)
    {
      return String.format("%d ч.", Long.valueOf(hours));
    }
    if (minutes > 0L)
    {
      return String.format("%d мин.", Long.valueOf(minutes));
    }
    return String.format("%d с.", Long.valueOf(secs));
  }

  // Groups the digits in threes separated by spaces
  private static String formatPrice(long price)
  {
    // A space goes before each digit whose remaining count is a multiple of three: 1234567 has
    // length 7, so spaces precede indexes 1 and 4, giving "1 234 567".
    String s = String.valueOf(price);
    StringBuilder builder = new StringBuilder();
    int length = s.length();
    for (int i = 0; i < length; i++)
    {
      // The i > 0 check stops a leading space when the length is a multiple of three, so 123456
      // becomes "123 456".
      if ((i > 0) && ((length - i) % 3 == 0))
      {
        builder.append(' ');
      }
      builder.append(s.charAt(i));
    }
    return builder.toString();
  }
}
