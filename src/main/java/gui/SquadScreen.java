/*
 * Draws the squad panel inside a host ButtonListScreen. Each frame it shows a header with the
 * member count out of four, a background panel, a help box, and, when a leader name is set, a Z
 * hotkey hint whose label depends on whether the local player is that leader. Squad data is read
 * fresh on every frame from TeamClass static getters. Click, key, scroll and tick callbacks are
 * empty, so this screen only draws.
 */
package gui;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.lwjglx.input.Keyboard;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.GuiTextures;
import fgm.ScrollEvent;
import net.minecraft.client.Minecraft;

@Getter
@Setter
@NoArgsConstructor
@RequiredArgsConstructor
public class SquadScreen implements Screen {
  @NonNull private int tab;
  @NonNull private ButtonListScreen fpdaBase;
  ModClient modClient = ModClient.getInstance();

  private RgbaColor overlayColor = new RgbaColor(45, 45, 45, 160);

  @Override
  public void initGui() {
    // Every SquadButton in the host's list is dropped, while its other buttons stay.
    fpdaBase.getButtonList().removeIf(button -> button instanceof SquadButton);
    Keyboard.enableRepeatEvents(true);
  }

  @Override
  public void onDraw(int mouseX, int mouseY, float partialTicks) {}

  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks) {

    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ВАШ  ОТРЯД", Dimens.x(731), Dimens.y(250), Dimens.y(2f), Colors.WHITE.getColor());

    // Member count over a fixed capacity of four, so three members read "3/4".
    String s = TeamClass.getMembers().size() + "/4";

    // The text is drawn at scale 2, so its width is doubled and scaled with Dimens.y like the other
    // sizes.
    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), s, Dimens.x(1147) - Dimens.y(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(s)*2), Dimens.y(250), Dimens.y(2f), Colors.WHITE.getColor());

    TextureManager.bindTexture("squad_bg", GuiTextures.SQUAD_BG);
    Drawer.drawQuad(Dimens.x(731), Dimens.y(282), Dimens.y(459), Dimens.y(428), 1f, 1f, 1f, 1f);

    // Hotkey hint for leaving or disbanding the squad
    if (TeamClass.getLeaderName() != null && !TeamClass.getLeaderName().isEmpty()) {
      TextureManager.bindTexture("squad_quick_bg", GuiTextures.SQUAD_QUICK_BG);
      Drawer.drawQuad(Dimens.x(1664), Dimens.y(994), Dimens.y(43), Dimens.y(30), 1f, 1f, 1f, 1f);
      // At scale 2 the glyph is twice its measured width, so half the 43-wide box minus that
      // single width centers it.
      Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Z", Dimens.x(1664) + (Dimens.y(43) / 2 - Dimens.y(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Z"))), Dimens.y(1000), Dimens.y(2), ButtonListScreen.HINT_COLOR.getColor());

      // The local player's name must match the leader name exactly to get the disband label;
      // anyone else gets the leave label.
      if (TeamClass.getLeaderName().equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "— Распустить отряд", Dimens.x(1714), Dimens.y(1000), Dimens.y(2), ButtonListScreen.HINT_COLOR.getColor());
      else
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "— Покинуть отряд", Dimens.x(1714), Dimens.y(1000), Dimens.y(2), ButtonListScreen.HINT_COLOR.getColor());
    }

    // Bound again because the hint branch may have left squad_quick_bg bound.
    TextureManager.bindTexture("squad_bg", GuiTextures.SQUAD_BG);
    // Starts 24 below the main panel, which ends at 282 + 428 = 710.
    Drawer.drawQuad(Dimens.x(731), Dimens.y(734), Dimens.y(459), Dimens.y(96), 1f, 1f, 1f, 1f);

    TextureManager.bindTexture("squad_help", GuiTextures.SQUAD_HELP);
    Drawer.drawQuad(Dimens.x(755), Dimens.y(758), Dimens.y(24), Dimens.y(24), 1f, 1f, 1f, 1f);
    // Text starts 38 right of the icon, its 24 width plus a 14 gap; the second line sits 24 lower.
    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Чтобы зайти с отрядом на один сервер локации", Dimens.x(755 + 38), Dimens.y(758), Dimens.y(2f), Colors.WHITE.getColor());
    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "и встретиться — перезайдите на сервер", Dimens.x(755 + 38), Dimens.y(782), Dimens.y(2f), Colors.WHITE.getColor());
  }

  @Override
  public void render(int mouseX, int mouseY, float partialTicks) {}

  @Override
  public void onTick(UiEvent event) {

  }

  public void handleInput(Event event) {
  }

  @Override
  public void onCharTyped(char typedChar, int keyCode) {

  }

  @Override
  public void onClick(int mouseX, int mouseY, int mouseButton) {

  }

  @Override
  public void onMouseDown(int mouseX, int mouseY, int mouseButton, long timeSinceLastClick) {

  }

  @Override
  public void onMouseUp(int mouseX, int mouseY, int mouseButton) {

  }

  @Override
  public void handleMouseInput() {

  }

  @Override
  public void onGuiClosed() {

  }

  @Override
  public void onOpen() {
    // Turns off the key repeat that initGui turns on.
    Keyboard.enableRepeatEvents(false);
  }

  @Override
  public void onFocus() {
    Keyboard.enableRepeatEvents(false);
  }

  /**
   * Left and top edges count as inside, right and bottom do not: x 10, width 5 accepts 10 to 14,
   * and a zero width matches nothing.
   */
  public boolean isPointInRect(int ix, int iy, int x, int y, int width, int height) {
    return ix >= x && iy >= y && ix < x + width && iy < y + height;
  }

  @Override
  public void onScroll(ScrollEvent event) {

  }
}
