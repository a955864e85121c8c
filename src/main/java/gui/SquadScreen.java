package gui;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.lwjglx.input.Keyboard;

@Getter
@Setter
@NoArgsConstructor
@RequiredArgsConstructor
public class SquadScreen implements Screen {
  @NonNull private int buttonId;
  @NonNull private ButtonListScreen fpdaBase;
  ModClient modClient = ModClient.getInstance();

  private Color2 overlayColor = new Color2(45, 45, 45, 160);

  @Override
  public void initGui() {
    // Takes every SquadButton off the base screen's shared button list and leaves the other
    // buttons there.
    fpdaBase.getButtonList().removeIf(button -> button instanceof SquadButton);
    // onOpen and onShow turn key repeat off again, so the final state depends on which of these
    // runs last.
    Keyboard.enableRepeatEvents(true);
  }

  @Override
  public void drawBackground(int mouseX, int mouseY, float partialTicks) {}

  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks) {

    QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_14.getFontContainer(), "ВАШ  ОТРЯД", Scale.x(731), Scale.y(250), Scale.y(2f), Color2.WHITE.getColor());

    // Shows the member count against a fixed 4, e.g. 3 members gives "3/4".
    String s = SquadManager.getSquad().size() + "/4";

    // The text is drawn at scale 2, so its width is doubled and scaled with Scale.y like the other
    // sizes.
    QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_14.getFontContainer(), s, Scale.x(1147) + Scale.y(FontPreset.FONT_RobotoMedium_14.getFontContainer().getStringWidth(s)*2), Scale.y(250), Scale.y(2f), Color2.WHITE.getColor());

    Textures.bind("squad_bg", Icons.SQUAD_BG);
    QuadRenderer.drawRect(Scale.x(731), Scale.y(282), Scale.y(459), Scale.y(428), 1f, 1f, 1f, 1f);

    // Hotkey hint for leaving or disbanding the squad
    if (SquadManager.getLeader() != null && !SquadManager.getLeader().isEmpty()) {
      Textures.bind("squad_quick_bg", Icons.SQUAD_QUICK_BG);
      QuadRenderer.drawRect(Scale.x(1664), Scale.y(994), Scale.y(43), Scale.y(30), 1f, 1f, 1f, 1f);
      // Centres the key letter in the 43-wide box: at scale 2 the drawn width is twice
      // getStringWidth, so subtracting one width takes off half of it.
      QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_16.getFontContainer(), "Z", Scale.x(1664) + (Scale.y(43) / 2 - Scale.y(FontPreset.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Z"))), Scale.y(1000), Scale.y(2), ButtonListScreen.HINT_COLOR.getColor());

      if (SquadManager.getLeader().equals(ClientContext.player.o_()))
        QuadRenderer.drawText(FontPreset.FONT_Roboto16.getFontContainer(), "— Распустить отряд", Scale.x(1714), Scale.y(1000), Scale.y(2), ButtonListScreen.HINT_COLOR.getColor());
      else
        QuadRenderer.drawText(FontPreset.FONT_Roboto16.getFontContainer(), "— Покинуть отряд", Scale.x(1714), Scale.y(1000), Scale.y(2), ButtonListScreen.HINT_COLOR.getColor());
    }

    // Binds squad_bg again because squad_quick_bg may have replaced it in between.
    Textures.bind("squad_bg", Icons.SQUAD_BG);
    QuadRenderer.drawRect(Scale.x(731), Scale.y(734), Scale.y(459), Scale.y(96), 1f, 1f, 1f, 1f);

    Textures.bind("squad_help", Icons.SQUAD_HELP);
    QuadRenderer.drawRect(Scale.x(755), Scale.y(758), Scale.y(24), Scale.y(24), 1f, 1f, 1f, 1f);
    QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_16.getFontContainer(), "Чтобы зайти с отрядом на один сервер локации", Scale.x(755 + 38), Scale.y(758), Scale.y(2f), Color2.WHITE.getColor());
    QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_16.getFontContainer(), "и встретиться — перезайдите на сервер", Scale.x(755 + 38), Scale.y(782), Scale.y(2f), Color2.WHITE.getColor());
  }

  @Override
  public void drawForeground(int mouseX, int mouseY, float partialTicks) {}

  @Override
  public void handleEvent(Event event) {

  }

  public void handleInput(Event event) {
  }

  @Override
  public void onKeyTyped(char typedChar, int keyCode) {

  }

  @Override
  public void onMouseClicked(int mouseX, int mouseY, int mouseButton) {

  }

  @Override
  public void onMouseDragged(int mouseX, int mouseY, int mouseButton, long timeSinceLastClick) {

  }

  @Override
  public void onMouseReleased(int mouseX, int mouseY, int mouseButton) {

  }

  @Override
  public void onMouseInput() {

  }

  @Override
  public void onGuiClosed() {

  }

  @Override
  public void onOpen() {
    Keyboard.enableRepeatEvents(false);
  }

  @Override
  public void onShow() {
    Keyboard.enableRepeatEvents(false);
  }

  /**
   * The left and top edges count as inside, the right and bottom edges do not: x=10, width=5
   * covers 10 to 14.
   */
  public boolean isPointInRect(int ix, int iy, int x, int y, int width, int height) {
    return ix >= x && iy >= y && ix < x + width && iy < y + height;
  }

  @Override
  public void onScroll(ScrollEvent event) {

  }
}
