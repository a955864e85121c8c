package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;

@Data
public class FGuiChoiceRequest {

    private String mainText, secondText;
    private String buttonTextOne;
    private String buttonTextTwo;
    private boolean active;
    private List<ModalButton> modalButtons = new ArrayList<>();

    public void setupButtons() {
        // Clearing first keeps repeated setup from stacking buttons, but it also drops click
        // actions already set, so assign actions only after this call. Button labels are read
        // here, so set the text fields before calling.
        modalButtons.clear();
        ModalButton buttonOne = new ModalButton(0, this.buttonTextOne, (int) Scale.scaleX(755F), (int) Scale.scaleY(591F), (int) Scale.scaleY(198F), (int) Scale.scaleY(48F));
        buttonOne.setCentered(false);
        buttonOne.setFont(FontPreset.FONT_RobotoMedium_16);
        buttonOne.setStyle(ButtonStyle.DEFAULT);
        buttonOne.setVisible(true);
        buttonOne.setClickSound("button_click2");
        buttonOne.setHoverSound("button_hover1");
        this.modalButtons.add(buttonOne);
        ModalButton buttonTwo = new ModalButton(1, this.buttonTextTwo, (int) Scale.scaleX(968F), (int) Scale.scaleY(591F), (int) Scale.scaleY(198F), (int) Scale.scaleY(48F));
        buttonTwo.setCentered(false);
        buttonTwo.setFont(FontPreset.FONT_RobotoMedium_16);
        buttonTwo.setStyle(ButtonStyle.DEFAULT);
        buttonTwo.setVisible(true);
        buttonTwo.setClickSound("button_click2");
        buttonTwo.setHoverSound("button_hover1");
        this.modalButtons.add(buttonTwo);
    }


    public void setButtonClickAction(Runnable runnable, int id) {
        // The id is the list index: 0 is the first button, 1 the second. Calling before
        // setupButtons throws IndexOutOfBoundsException.
        this.modalButtons.get(id).setClickAction(runnable);
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        if (!AppContext.isVisible || !isActive()) return;
        RenderState.setAlpha(0, 1f);
        Sounds.drawTexture("modals_dark_bg", Icons.MODALS_DARK);
        Drawer.drawRect(0, 0, Scale.width, Scale.height, 1f, 1, 1f, 0.99f);
        RenderState.setAlpha(1f);
        // Blending is off so the panel is drawn opaque over the dimmed backdrop, then turned back
        // on for the text.
        GL11.glDisable(GL11.GL_BLEND);
        Sounds.drawTexture("modals_bg", Icons.MODALS_BG);
        Drawer.drawRect(Scale.scaleX(669f), Scale.scaleY(393), Scale.scaleY(583f), Scale.scaleY(294f), 0.9f, 0.9f, 0.9f, 1f);
        GL11.glEnable(GL11.GL_BLEND);
        Drawer.drawString(FontPreset.FONT_RobotoBold_24.getFontContainer(), "Вы можете оставить только", Scale.scaleX(794), Scale.scaleY(441), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        Drawer.drawString(FontPreset.FONT_RobotoBold_24.getFontContainer(), "одну заявку", Scale.scaleX(890), Scale.scaleY(476), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        String textFirst = "Вы уже подали заявку в группировку";
        // the line and the quoted group name are drawn as two parts so the name can use its own color
        float textFirstScaled = Scale.scaleY(FontPreset.FONT_RobotoMedium_16.getFontContainer().getStringWidth(textFirst + " '" + Groups.INSTANCE.groups.get(Groups.INSTANCE.selectedGroupId).getName() + "' "));
        float textFirstScaledNonText = Scale.scaleY(FontPreset.FONT_RobotoMedium_16.getFontContainer().getStringWidth(textFirst)) * 2;
        // The line ends at scaled x 961, so it shifts left as the group name gets longer.
        Drawer.drawString(FontPreset.FONT_RobotoMedium_16.getFontContainer(), textFirst, Scale.scaleX(961) - textFirstScaled, Scale.scaleY(519), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        Drawer.drawString(FontPreset.FONT_RobotoMedium_16.getFontContainer(), " '" + Groups.INSTANCE.groups.get(Groups.INSTANCE.selectedGroupId).getName() + "' ", Scale.scaleX(961) - textFirstScaled + textFirstScaledNonText, Scale.scaleY(519), Scale.scaleY(2), ButtonStyle.ACCENT.getColor());
        Drawer.drawString(FontPreset.FONT_RobotoMedium_16.getFontContainer(), "Уверены что хотите отправить новую заявку?", Scale.scaleX(784), Scale.scaleY(549), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        for (ModalButton modalButton : this.modalButtons) {
            modalButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        }
    }

    public void keyTyped(char keyChar, int keyCode) {

    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!AppContext.isVisible || !isActive()) return;
        // Clicks are handled only inside this region or the top strip 72 scaled units high; all
        // others are ignored.
        if (!isPointInRect(mouseX, mouseY, (int) Scale.scaleX(731F), (int) Scale.scaleY(440F), (int) Scale.scaleY(459F), (int) Scale.scaleY(200F))
                && !isPointInRect(mouseX, mouseY, 0, 0, Scale.width, (int) Scale.scaleY(72f)))
            return;
        for (ModalButton modalButton : this.modalButtons) {
            if (modalButton.isPointInRect(mouseX, mouseY, modalButton.getX(), modalButton.getY(), modalButton.getWidth(), modalButton.getHeight())) {
                // Buttons without an action are skipped and play no sound.
                if (modalButton.getClickAction() == null)
                    continue;
                modalButton.getClickAction().run();
                modalButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
            }
        }

    }

    public void init() {

    }

    /**
     * Clears the shared visibility flag as well as this request's own.
     */
    public void hide() {
        AppContext.isVisible = false;
        this.setActive(false);
    }

    public void hideModal() {
        AppContext.isVisible = false;
        this.setActive(false);
    }

    public boolean isPointInRect(int x, int y, int recX, int recY, int recWidth, int recHeight) {
        // Half-open bounds, so a point on the right or bottom edge is outside.
        return x >= recX && y >= recY && x < recX + recWidth && y < recY + recHeight;
    }
}
