/*
 * Screen listener that draws a fixed placeholder view. Each onDraw binds a background texture,
 * draws a rectangle and then two text lines placed by the same horizontal offset rule. Every other
 * lifecycle, input and layout callback does nothing. The fields hold a screen id, a base context,
 * a colour and a button style, and of these only the colour affects drawing.
 */
package gui;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import fgm.ButtonIcon;
import fgm.TextureManager;

@Getter
@NoArgsConstructor
@RequiredArgsConstructor
public class QuestsScreen implements GuiListener {
    @NonNull
    @Setter
    private int screenId;
    @NonNull
    @Setter
    private BaseContext fpdaBase;

    /**
     * Packed by getColor and used as the colour of both text lines in onDraw, not only as a
     * background.
     */
    @Setter
    private Color4 backgroundColor = new Color4(45, 45, 45, 160);

    @Setter
    ButtonStyle buttonStyle = ButtonStyle.create();
    @Override
    public void onInit() {

    }

    @Override
    public void onClose(ButtonIcon button) {

    }

    @Override
    public void onTick(int dFrame, int tick, float partialTick) {

    }

    @Override
    public void onDraw(int width, int height, float partialTick) {

        // The texture is bound under the key "quests_bg" before the rectangle draw that follows.
        TextureManager.bindTexture("quests_bg", ResourceProvider.ComingSoonTexture);
        // Only the first coordinate goes through Dimens.scaledX; the other three go through
        // Dimens.scaled.
        CampfireBlock.drawRect(Dimens.scaledX( 408), Dimens.scaled( 192), Dimens.scaled( 1104), Dimens.scaled( 768), 1.0F, 1.0F, 1.0F, 1.0F);

        // The headline x is 960 minus the full unscaled string width, so a 300-unit-wide string
        // gives scaledX(660) and its right edge sits at reference x 960.
        CampfireBlock.drawText(
                ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                "\u0421\u043a\u043e\u0440\u043e \u0441\u0442\u0430\u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u043c",
                Dimens.scaledX(960.0F - ButtonIcon.FONT_RobotoBold_24.getFontContainer()
                        .getStringWidth("\u0421\u043a\u043e\u0440\u043e \u0441\u0442\u0430\u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u043c")),
                Dimens.scaled( 546),
                Dimens.scaled( 2), backgroundColor.getColor());

        // The second line uses the smaller medium font and sits 24 reference units lower (570
        // against 546). It keeps the same 960-minus-width placement, so both lines end at the same
        // right edge.
        CampfireBlock.drawText(
                ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                "\u041d\u0430\u0448\u0430 \u043a\u043e\u043c\u0430\u043d\u0434\u0430 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u043d\u0430\u0434 \u044d\u0442\u0438\u043c \u0440\u0430\u0437\u0434\u0435\u043b\u043e\u043c",
                Dimens.scaledX(960.0F - ButtonIcon.FONT_RobotoMedium_16.getFontContainer()
                        .getStringWidth(
                            "\u041d\u0430\u0448\u0430 \u043a\u043e\u043c\u0430\u043d\u0434\u0430 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u043d\u0430\u0434 \u044d\u0442\u0438\u043c \u0440\u0430\u0437\u0434\u0435\u043b\u043e\u043c")),
                Dimens.scaled( 570),
                Dimens.scaled( 2),
                backgroundColor.getColor());
    }

    @Override
    public void onResize(int width, int height, float partialTick) {

    }

    @Override
    public void onMouse(MouseEvent it) {

    }

    @Override
    public void onKey(char c, int code) {

    }

    @Override
    public void onScroll(int direction, int mouseX, int mouseY) {

    }

    @Override
    public void onAction(int id, int x, int y, long time) {

    }

    @Override
    public void onFocus(int code, int mouseX, int mouseY) {

    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLayout() {

    }
}
