/*
 * Shows a conversation with an NPC. It draws a full-screen background, the NPC's name, dialog text
 * that scrolls, one button for each enabled option, and a rendered copy of the NPC. The
 * constructor copies the NPC and calls initDialog. initDialog collects the enabled option keys and
 * then reaches initGui through setWorldAndResolution, which builds the option widgets and the
 * scroll bar from those keys. Clicking an option, or pressing Escape on a dialog that is not
 * hidden, sends the choice to the server and either keeps the screen open or asks for a quest
 * check and closes it. The HUD is hidden in initGui and shown again in onGuiClosed.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import fgm.ButtonIcon;
import net.minecraft.entity.EntityLivingBase;
import fgm.TextureManager;

@Setter
@Getter
@EqualsAndHashCode
public class GuiNpcDialog extends GuiScreen {
    private boolean closeOnEsc;
    private CustomNpc npc;
    private Dialog dialog;
    private int selected = 0;
    private List<Integer> options = new ArrayList<>();
    private List<NpcDialogOption> buttons = new ArrayList<>();
    private ScrollBar guiScroll;
    /**
     * Starts at 0 and is eased towards 1 by MathUtil.lerp with factor 0.23 on every drawn frame,
     * fading in the background quad.
     */
    float opacity = 0;

    public GuiNpcDialog(CustomNpc npc, Dialog dialog) {
        super();
        // The dialog renders its own copy of the NPC
        this.npc = new CustomNpc(npc.worldObj);
        NpcUtil.copy(npc, this.npc);
        // Pose and display flag are changed on the copy only, so the NPC in the world keeps its
        // own.
        this.npc.currentPose = NpcBase.Pose.STANDING;
        this.npc.display.visible = false;
        this.dialog = dialog;
        // initDialog plays the dialog sound at this.npc's position, so it must run after the copy
        // is assigned.
        initDialog(dialog);
    }

    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        fontRendererObj = mc.fontRenderer;
        initGui();
    }

    @Override
    public void initGui() {
        HudState.visible = false;

        Dimens.update();

        // Raw display pixels rather than scaled GUI units, matching the orthographic projection
        // set up in drawScreen.
        width = mc.displayWidth;
        height = mc.displayHeight;

        // Clearing both lists lets a resize or a new dialog rebuild the widgets instead of
        // appending to old ones.
        buttonList.clear();
        buttons.clear();

        // Each button id is its option key plus one, and mouseClicked subtracts one again; key 0
        // gives id 1. The y passed here is replaced every frame by drawScreen.
        for (int intValue : options) {
            DialogOption entry = dialog.buttons.get(intValue);
            NpcDialogOption button = new NpcDialogOption(Dimens.scaleX(957f), Dimens.scaleY(547f),
                    Dimens.scaleY(670f), 0f, entry, intValue + 1);
            buttons.add(button);
        }

        // A fresh scroll bar on each init, with its cursor at 0.
        guiScroll = new ScrollBar();
        guiScroll.setEnabled(false);
        guiScroll.setX(956f);
        guiScroll.setY(349f);
        guiScroll.setWidth(714f);
        guiScroll.setHeight(182f);
        guiScroll.setLimit(1666f);
        guiScroll.setRadius(330f);
        guiScroll.setScale(182f);
        guiScroll.setCursor(0f);
        guiScroll.setScaleX(182f);
        // Content height is (wrapped lines + 1) × (font height + 16), the same step the text loop
        // in drawScreen uses. Five lines with a font height of 18 give 6 × 34 = 204.
        guiScroll.setContentHeight((Drawer.wrap(dialog.text, 70).size() + 1) * (ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getHeight() + 16f));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Top-left origin in pixels, with depth 0 to 3000; the modelview is then pushed to z =
        // -2000, inside that range.
        GL11.glOrtho(0, (double) width, (double) height, 0, 0, 3000);
        ShaderUtil.setupOrtho();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);

        RenderState.begin(0, 1f);

        opacity = MathUtil.lerp(opacity, 1f, 0.23f);
        TextureManager.bindTexture("dialog_bg", Icons.dialogBackground);

        Drawer.drawQuad(0f, 0f, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, opacity);

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_40.getFontContainer(), npc.display.name, Dimens.scaleX(956f), Dimens.scaleY(300f), Dimens.scaleY(2f), Colors.ACCENT.getColor());

        TextureManager.bindTexture("inventory_scroll", Icons.inventoryScroll);
        Drawer.drawQuad(Dimens.scaleX(1666f), Dimens.scaleY(349f), Dimens.scaleY(4f), Dimens.scaleY(182f), 1f, 1f, 1f, 1f);

        // Text lines are drawn between guiScroll.update() and guiScroll.end(), each shifted up by
        // the scroll offset.
        guiScroll.update();

        float offset = 0f;

        // Wraps at 70 like initGui; if the two widths differ, the scroll content height stops
        // matching the drawn text.
        for (String line : Drawer.wrap(dialog.text, 70)) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), line, Dimens.scaleX(956f), Dimens.scaleY(349f + offset - guiScroll.getScrollOffset()), Dimens.scaleY(2f), Colors.WHITE.getColor());
            offset += ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getHeight() + 16f;
        }

        guiScroll.end();


        TextureManager.bindTexture("dialog_line", Icons.dialogLine);

        Drawer.drawQuad(Dimens.scaleX(956f), Dimens.scaleY(547f), Dimens.scaleY(714f), Dimens.scaleY(2f), 1f, 1f, 1f, 1f);

        // Buttons stack downward from 24, each placed 22 below the bottom of the one before.
        offset = 24f;

        for (NpcDialogOption button : buttons) {
            button.setY(offset);
            button.draw(mouseX, mouseY);
            offset += 22f + button.getHeight();
        }

        // Both mouse offsets are 0, so every atan term in drawNpc is 0 and the NPC faces straight
        // ahead.
        drawNpc((int) Dimens.scaleX(465), (int) Dimens.scaleY(1320), (int) Dimens.scaleY(600), 0, 0, npc);

        RenderState.end(1f);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        super.actionPerformed(button);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType) {

        // Only the first button containing the point is taken.
        for (NpcDialogOption button : buttons) {
            if (button.contains(mouseX, mouseY)) {
                selectOption(button.getId() - 1);
                break;
            }
        }

        // The scroll bar and the superclass still get the click, even when selectOption has just
        // closed the screen.
        guiScroll.mouseClicked(mouseX, mouseY, mouseType);
        super.mouseClicked(mouseX, mouseY, mouseType);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        guiScroll.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        super.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        guiScroll.mouseMovedOrUp(mouseX, mouseY, which);
        super.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        guiScroll.handleMouseInput(height);
        super.handleMouseInput();
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        // No key other than Escape is passed on to the superclass.
        if (this.closeOnEsc && keyCode == Keyboard.KEY_ESCAPE) {
            // Sends option index -1, then does the same quest check and close as a final option,
            // before passing Escape to the superclass.
            PacketHelper.sendToServer(PacketType.Dialog, dialog.id, -1);
            checkQuestCompletion();
            closeDialog();
            super.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void updateScreen() {
    }

    @Override
    public void onGuiClosed() {
        HudState.visible = true;
        super.onGuiClosed();
    }

    public void initDialog(Dialog dialog) {
        // Hidden dialogs cannot be dismissed with Escape.
        this.closeOnEsc = !dialog.hidden;

        this.dialog = dialog;
        // A new list replaces the old keys rather than adding to them.
        options = new ArrayList<>();

        if (dialog.sound != null && !dialog.sound.isEmpty()) {
            // The player is reset first, so a sound already playing is replaced.
            DialogSounds.player.reset();
            DialogSounds.player.playSound(dialog.sound, (float) npc.posX, (float) npc.posY, (float) npc.posZ);
        }

        // Null entries and Disabled options are skipped. Button order follows the key set's
        // iteration order.
        for (int intValue : dialog.buttons.keySet()) {
            DialogOption entry = dialog.buttons.get(intValue);
            if (entry != null && entry.type != DialogOptionType.Disabled) {
                options.add(intValue);
            }
        }

        setWorldAndResolution(Minecraft.getMinecraft(), 0, 0);
    }

    private void selectOption(int index) {
        PacketHelper.sendToServer(PacketType.Dialog, dialog.id, index);

        // With no options there is nothing to continue to, so the screen closes.
        if (dialog == null || !dialog.hasOptions() || options.isEmpty()) {
            checkQuestCompletion();
            closeDialog();
            return;
        }

        // index is the map key recovered from the button id. A DialogOption entry only plays a
        // click and leaves the screen open. Every other type, or an unknown key, triggers the
        // quest check and closes.
        DialogOption entry = dialog.buttons.get(index);
        if (entry != null && entry.type == DialogOptionType.DialogOption) {
            Sounds.playSound("button_click2");
        } else {
            checkQuestCompletion();
            closeDialog();
        }
    }

    private void checkQuestCompletion() {
        PacketHelper.sendToServer(PacketType.CheckQuestCompletion);
    }

    public void closeDialog() {
        // Passing null closes this screen, which runs onGuiClosed and shows the HUD again.
        mc.displayGuiScreen(null);
        mc.setIngameFocus();
    }

    // Draws the entity turned towards the given offsets, restoring its rotation afterwards
    public void drawNpc(int x, int y, int scale, float mouseX, float mouseY, EntityLivingBase entity) {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 50f);
        // X is negated to mirror the model, and the x and z scales are reduced by scaled 30 and
        // 50.
        GL11.glScalef(-scale + Dimens.scaleY(30f), scale, scale - Dimens.scaleY(50f));
        GL11.glRotatef(180f, 0f, 0f, 1f);
        // The five rotation fields are saved here and restored after rendering, so the entity is
        // not left turned.
        float yawOffset = entity.renderYawOffset;
        float yaw = entity.rotationYaw;
        float pitch = entity.rotationPitch;
        float rotationYawHead = entity.rotationYawHead;
        float prevYawHead = entity.prevRotationYawHead;
        // The two rotations together turn the model by 10 degrees about Y.
        GL11.glRotatef(145f, 0f, 1f, 0f);
        GL11.glRotatef(-135f, 0f, 1f, 0f);
        GL11.glRotatef(-(float) Math.atan(mouseY / 40.0F) * 20f, 1f, 0f, 0f);
        // atan returns radians and is multiplied directly. mouseX = 40 gives atan(1) ≈ 0.785, so
        // body offset ≈ 15.7 and yaw ≈ 31.4.
        entity.renderYawOffset = (float) Math.atan(mouseX / 40.0F) * 20f;
        entity.rotationYaw = (float) Math.atan(mouseX / 40.0F) * 40f;
        entity.rotationPitch = -(float) Math.atan(mouseY / 40.0F) * 20f;
        entity.prevRotationYawHead = entity.rotationYaw;
        entity.rotationYawHead = entity.rotationYaw;
        GL11.glTranslatef(0F, entity.yOffset, 0F);
        // Fixes the view yaw used by the renderer during this draw.
        RenderManager.instance.playerViewY = 180f;
        RenderManager.instance.renderEntityWithPosAndYaw(entity, 0.0, 0.0D, 0.0D, 0.0F, 1.0F);
        entity.renderYawOffset = yawOffset;
        entity.rotationYaw = yaw;
        entity.rotationPitch = pitch;
        entity.rotationYawHead = rotationYawHead;
        entity.prevRotationYawHead = prevYawHead;
        GL11.glPopMatrix();
        // After the pop, rescaled normals, lightmap texturing and depth testing are turned off and
        // stay off for whatever is drawn next.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    @Override
    public String toString() {
        return "FGuiNPCDialog(closeOnEsc=" + isCloseOnEsc()
                + ", npc=" + getNpc() + ", dialog="
                + getDialog() + ", selected="
                + getSelected() + ", options="
                + getOptions() + ", buttons="
                + getButtons() + ", guiScroll="
                + getGuiScroll() + ", opacity="
                + getOpacity() + ")";
    }
}
