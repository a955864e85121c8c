/*
 * Draws a modal barter-deal dialog and handles clicks on it. The dialog has a darkened full-screen
 * backdrop, a panel, two right-aligned text lines, one item slot and a pay button. initButtons
 * must run before setAllButtonsText or setFirstButtonAction, because both work on the list it
 * fills. drawDeal and handleClick do anything only while ModalState.open and the active flag are
 * both true. A click outside the panel clears both flags, which closes the dialog.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.ModalState;
import gui.Drawer;
import gui.GlState;
import gui.Colors;
import gui.RgbaColor;
import gui.ItemTypes;
import gui.PlayerMenuTextures;

@Data
public class FGuiBarterDeal extends gui.BarterView {

    /**
     * Drawn in the bold 40 font, right-aligned so its scaled width ends at x 961.
     */
    private String mainText;
    private String secondText;
    /**
     * Lombok skips generating a setter here because setActive is written out, so every change of
     * this flag also updates the registered barter view instance.
     */
    private boolean active;
    /**
     * Rebuilt by initButtons; setFirstButtonAction assumes index 0 exists.
     */
    private List<ModalButton> modalButtons = new ArrayList<>();

    /**
     * When null, the slot shows only the stroke frame and no item, gradient or count badge.
     */
    private TradeItem itemBuy;
    /**
     * A negative count marks the slot as used and clears itemBuy during drawing. A count above 1
     * shows the amount badge.
     */
    private int count;

    public void initButtons() {
        // Clearing first keeps repeated calls from stacking duplicate pay buttons.
        modalButtons.clear();
        // The x position uses Dimens.x, but y, width and height use Dimens.y, so the button's size
        // follows screen height.
        ModalButton payButton = new ModalButton(0, "", (int) Dimens.x(842f), (int) Dimens.y(637), (int) Dimens.y(236), (int) Dimens.y(48));
        payButton.setEnabled(false);
        payButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        payButton.setTextColor(Colors.WHITE);
        payButton.setVisible(true);
        payButton.setSound("button_click2");
        payButton.setHoverSound("button_hover1");

        this.modalButtons.add(payButton);
    }

    /** Shown, the deal is the open barter view (the barter messages go to it); hidden, none is. */
    public void setActive(boolean active) {
        this.active = active;
        gui.BarterView.setInstance(active ? this : null);
    }

    public void setAllButtonsText(String text) {
        // Every button in the list gets the same text.
        modalButtons.forEach(modalButton -> modalButton.setButtonText(text));
    }

    public void setFirstButtonAction(Runnable runnable) {
        // Throws IndexOutOfBoundsException if initButtons has not filled the list yet.
        modalButtons.get(0).setClickAction(runnable);
    }

    public void drawDeal(int mouseX, int mouseY) {
        if (ModalState.open && isActive()) {
            GlState.setAlphaAt(0, 1.0F);
            TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
            // The backdrop covers the whole screen at 0.99 alpha.
            Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1, 1, 1, 0.99F);

            GlState.setAlpha(1);
            // Blending is off while the panel is drawn so it comes out opaque; it is turned back
            // on right after.
            GL11.glDisable(GL11.GL_BLEND);

            TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
            Drawer.drawQuad(
                    Dimens.x(600),
                    Dimens.y(323),
                    Dimens.y(721),
                    Dimens.y(434),
                    0.9F, 0.9F, 0.9F, 1
            );
            GL11.glEnable(GL11.GL_BLEND);

            // The text width is scaled the same way as the layout and subtracted from the anchor,
            // so the line ends at x 961 whatever its length.
            float mainTextWidth = Dimens.y(ButtonIcon.FONT_RobotoBold_40.getFontContainer().getWidth(mainText));
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_40.getFontContainer(),
                    mainText,
                    Dimens.x(961) - mainTextWidth,
                    Dimens.y(405),
                    Dimens.y(2),
                    new RgbaColor(233, 232, 207, 0).getRGB()
            );

            float subTextWidth = Dimens.y(ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getWidth(secondText));
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoMedium_18.getFontContainer(),
                    secondText,
                    Dimens.x(961) - subTextWidth,
                    Dimens.y(461),
                    Dimens.y(2),
                    Colors.WHITE.getRGB()
            );

            GlState.setAlpha(1);

            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            // SRC_ALPHA with ONE gives additive blending for the icon and gradients.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            if (itemBuy != null) {
                // The icon texture is chosen by the item's type, looked up from its stack.
                TextureManager.bindTexture(Icons.getIcon(ItemTypes.getType(itemBuy.getStack())).getTexture(), Icons.getIcon(ItemTypes.getType(itemBuy.getStack())));
            } else {
                TextureManager.bindTexture("slot_stroke", PlayerMenuTextures.SLOT_STROKE);
            }
            Drawer.drawQuad(
                    Dimens.x(923),
                    Dimens.y(521),
                    Dimens.y(76),
                    Dimens.y(76),
                    1, 1, 1, 1
            );

            // Restores alpha testing and turns off the additive blending used for the icon quad.
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glDisable(GL11.GL_BLEND);

            // Slot cases, for example: count -1 gives the used background and a grey gradient at
            // 0.4 alpha; count 0 with an item gives the item with no badge; count 3 with an item
            // also adds the badge.
            if (count < 0) {
                // itemBuy is cleared during drawing, so from the next frame the icon above falls
                // back to the stroke texture until a new item is set.
                itemBuy = null;
                TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
                Drawer.drawQuad(
                        Dimens.x(929),
                        Dimens.y(527),
                        Dimens.y(64),
                        Dimens.y(64),
                        1, 1, 1, 1
                );

                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

                TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
                Drawer.drawQuad(
                        Dimens.x(929),
                        Dimens.y(535),
                        Dimens.y(64),
                        Dimens.y(48),
                        1, 1, 1, 0.4F
                );

            } else if (itemBuy != null) {
                TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);

                Drawer.drawQuad(
                        Dimens.x(929),
                        Dimens.y(527),
                        Dimens.y(64),
                        Dimens.y(64),
                        1, 1, 1, 1
                );

                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

                TextureManager.bindTexture(Icons.getGradient(ItemTypes.getType(itemBuy.getStack())).getTexture(), Icons.getGradient(ItemTypes.getType(itemBuy.getStack())));
                Drawer.drawQuad(
                        Dimens.x(929),
                        Dimens.y(535),
                        Dimens.y(64),
                        Dimens.y(48),
                        1, 1, 1, 0.6F
                );



                // Push and pop keep the 3.5 scale from leaking into later drawing.
                GL11.glPushMatrix();
                GL11.glScalef(Dimens.y(3.5F), Dimens.y(3.5F), Dimens.y(3.5F));
                    // The translation comes after the scale, so the target position is divided by
                    // the scale factor; after scaling, the item lands at scaled (933, 531).
                    GL11.glTranslatef(
                            Dimens.x(933)  / Dimens.y(3.5F),
                            Dimens.y(531)  / Dimens.y(3.5F),
                            1F
                    );
                    Drawer.drawItem(itemBuy.getStack(), 0, 0);
                GL11.glPopMatrix();

                if (count > 1) {
                    // Depth testing is off so the badge is drawn over the item rendered just
                    // before it.
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    TextureManager.bindTexture("slot_count_bg", PlayerMenuTextures.SLOT_COUNT_BG);

                    Drawer.drawQuad(
                            Dimens.x(929),
                            Dimens.y(581),
                            Dimens.y(22),
                            Dimens.y(16),
                            1, 1, 1, 1
                    );

                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GlState.setAlphaAt(1, 1);

                    // The badge text is itemBuy.amount, not count; its x is set so the text's
                    // right edge sits 15.5 scaled units past 923.
                    Drawer.drawString(
                            ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                            "" + itemBuy.amount,
                            Dimens.x(923) + Dimens.y(15.5F - ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth("" + itemBuy.amount)),
                            Dimens.y(580),
                            Dimens.y(2),
                            Colors.TEXT.getRGB()
                    );
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                }


            }

            // Buttons are drawn last, on top of the panel and slot.
            for (ModalButton modalButton : modalButtons) {
                modalButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            }
        }
    }

    public void handleClick(int mouseX, int mouseY, int button) {
        if (ModalState.open && isActive()) {
            // Клик по модальному окну
            if (!isPointInRect(mouseX, mouseY,
                    (int) Dimens.x(600),
                    (int) Dimens.y(323),
                    (int) Dimens.y(721),
                    (int) Dimens.y(434)
            )) {
                ModalState.open = false;
                // Also unregisters this object as the barter view instance.
                this.setActive(false);
                return;
            }

            // Клик по кнопкам внутри модального окна
            for (ModalButton modalButton : modalButtons) {
                // The loop does not stop at the first hit, so every button under the cursor runs
                // its action.
                if (modalButton.isPointInRect(mouseX, mouseY, modalButton.getX(), modalButton.getY(), modalButton.getWidth(), modalButton.getHeight())) {
                    if (modalButton.getClickAction() != null) {
                        modalButton.getClickAction().run();
                        // The click sound plays only when an action exists, and only after the
                        // action has run.
                        modalButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                    }
                }
            }
        }
    }

    public boolean isPointInRect(int mouseX, int mouseY, int x, int y, int width, int height) {
        // Left and top edges count as inside, right and bottom edges do not; x 10 with width 5
        // accepts 10 to 14.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

}
