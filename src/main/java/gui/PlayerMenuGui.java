/*
 * Shows a dialog screen: a background sprite, the dialog's text wrapped into lines, one clickable
 * label per visible option, and a standing copy of the local player drawn beside them. The
 * constructor and refreshOptions build the option list and play the dialog's sound; drawScreen
 * redraws everything every frame and doubles as the click handler, because addButton checks the
 * mouse while drawing each label. A chosen option is sent to the server, and the screen either
 * stays open or asks for a quest check and closes, depending on the option's type. Escape or the
 * inventory key close it only when the dialog is not hidden.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import org.lwjglx.input.Keyboard;
import net.minecraft.client.entity.EntityClientPlayerMP;

public class PlayerMenuGui extends GuiScreen {
    public static final TextureSprite DIALOG_BACKGROUND = new TextureSprite(new ResourceLocation("starwars:textures/gui/playermenu/DialogBackground.png"));
    /**
     * Mirrors left-button state, refreshed at the start of every drawScreen.
     */
    private boolean mouseDown = false;
    /**
     * Starts true so a button already held when the screen opens does nothing until it is
     * released; set again after each click, so one press fires at most one option.
     */
    private boolean clickHandled = true;

    /**
     * Set from the dialog's hidden flag in refreshOptions; keyTyped ignores close keys while it is
     * false.
     */
    private boolean wasOpen;

    private PreviewPlayer previewPlayer;
    private Dialog dialog;
    private int actionSlot = 0;
    /**
     * Keys of dialog.buttons whose option is non-null and not Disabled, in the map's key iteration
     * order; this order sets the on-screen order.
     */
    private List<Integer> visibleOptions = new ArrayList<>();
    private boolean opened;
    private boolean closing;

    /** Whether the key of the keyboard event being handled is the game's inventory key. */
    private boolean isInventoryKey() {
        return Keyboard.getEventKey() == mc.gameSettings.keyBindInventory.getKeyCode();
    }

    /** Half-open: the right and bottom edges are outside. */
    private boolean isInside(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    private void closeScreen() {
        closing = true;
        mc.displayGuiScreen(null);
    }

    /** The player menu of the local player, with no dialog in it (a menu page's exit comes back to it). */
    public PlayerMenuGui() {
        this(Minecraft.getMinecraft().thePlayer, new Dialog());
    }

    public PlayerMenuGui(EntityClientPlayerMP player, Dialog dialog) {
        // The preview must exist before refreshOptions runs, since the dialog sound is placed at
        // its position.
        this.previewPlayer = new PreviewPlayer(player.worldObj);

        PlayerUtils.copy(player, this.previewPlayer);
        this.previewPlayer.state = NpcBase.Pose.STANDING;
        this.previewPlayer.display.visible = false;
        this.dialog = dialog;
        this.refreshOptions(dialog);
    }

    @Override
    public void initGui() {
        this.opened = false;
        this.closing = false;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        // A click counts only while the button is down and clickHandled is still false, and
        // clickHandled clears only on a frame where the button is up.
        if (Mouse.isButtonDown(0)) {
            this.mouseDown = true;
        } else {
            this.mouseDown = false;
            this.clickHandled = false;
        }

        int left = this.width / 2 - 100;
        int top = this.height / 2 - 50;
        int textHeight = 0;

        ScaledResolution scale = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
        SpriteRenderer.draw(scale.getScaledWidth(), scale.getScaledHeight(), DIALOG_BACKGROUND);

        // Draw the wrapped dialog text and measure its height
        StringBuilder text;
        // Line breaks become spaces before wrapping at 67 characters; a leading space (char 32)
        // left by the wrap is dropped, and each line moves down 8 pixels.
        for (String s : Drawer.wrap(this.dialog.text.replace("\r", " ").replace("\n", " "), 67)) {
            text = new StringBuilder(s);
            if (text.length() > 0 && text.charAt(0) == 32) {
                text.delete(0, 1);
            }

            this.drawString(this.fontRendererObj, text.toString(), left + 120, top + 15 + textHeight, 0xFFFFFF);
            textHeight += 8;
        }

        // One-pixel divider under the text, 190 wide; options start 5 pixels below it at top + 20
        // + textHeight.
        this.drawGradientRect(left + 120, top + 15 + textHeight, left + 120 + 190, top + 15 + textHeight + 1, -1069465279, -1069465279);
        int optionOffset = 0;

        for (Integer integer : this.visibleOptions) {
            int intValue = (int) integer;
            DialogOption entry = this.dialog.buttons.get(intValue);
            // Each option is a 150 by 8 hit area, 10 pixels below the previous one; with three
            // text lines (textHeight 24) the second option sits at top + 54.
            this.addButton(intValue, entry.title,
                    mouseX, mouseY, left + 120, top + 20 + textHeight + optionOffset, 150, 8, entry.type == DialogOptionType.QuitOption, entry.type == DialogOptionType.RoleOption);
            optionOffset += 10;
        }
        // Mouse offsets of zero give atan(0) = 0, so the model faces straight ahead with no head
        // turn or pitch.
        this.drawPlayerModel(260, -370, 130, (float) 0, (float) 0, this.previewPlayer);
    }

    public void refreshOptions(Dialog dialog) {
        this.wasOpen = !dialog.hidden;
        this.dialog = dialog;
        // A new list replaces the old one, so options from a previous dialog never remain.
        this.visibleOptions = new ArrayList<>();
        if (dialog.sound != null && !dialog.sound.isEmpty()) {
            // The sound player is reset first, so a new dialog sound replaces whatever was still
            // playing.
            DialogSounds.player.reset();
            DialogSounds.player.playSound(dialog.sound, (float) this.previewPlayer.posX, (float) this.previewPlayer.posY, (float) this.previewPlayer.posZ);
        }

        for (Integer integer : dialog.buttons.keySet()) {
            int intValue = (int) integer;
            DialogOption entry = dialog.buttons.get(intValue);
            if (entry != null && entry.type != DialogOptionType.Disabled) {
                this.visibleOptions.add(intValue);
            }
        }

    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // Key code 1 always closes; other keys close only when isInventoryKey returns true.
        if (this.wasOpen && (keyCode == Keyboard.KEY_ESCAPE || isInventoryKey())) {
            this.closeScreen();
        }

    }

    protected void onOptionClicked(int optionId) {
        this.handleOptionClick(optionId);
    }

    public void addButton(int optionId, String label, int mouseX, int mouseY, int x, int y, int buttonWidth, int buttonHeight, boolean quitOption, boolean roleOption) {
        this.drawString(this.fontRendererObj, label, x, y, 0xFFFFFF);
        // isInside is half-open, so a click on y + 8 falls to the next option's area, which begins
        // at y + 10.
        if (this.isInside(mouseX, mouseY, x, y, buttonWidth, buttonHeight) && (this.mouseDown && !this.clickHandled)) {
            this.onOptionClicked(optionId);
            this.clickHandled = true;
        }

    }

    private void handleOptionClick(int optionId) {
        // The server is told of the choice before any local decision, whether the screen then
        // stays or closes.
        PacketHelper.sendToServer(PacketType.Dialog, Integer.valueOf(this.dialog.id), Integer.valueOf(optionId));
        if (this.dialog != null && this.dialog.hasOptions() && !this.visibleOptions.isEmpty()) {
            DialogOption entry = this.dialog.buttons.get(optionId);
            // Only DialogOption entries keep the screen open with a click sound; any other type,
            // or an unknown id, triggers the quest check and closes.
            if (entry != null && entry.type == DialogOptionType.DialogOption) {
                Sounds.playSound("button_click");
            } else {
                this.checkQuestCompletion();
                this.closeScreen();
            }
        } else {
            // Reached when there are no options at all, so any click closes the dialog.
            this.checkQuestCompletion();
            this.closeScreen();
        }

    }

    private void checkQuestCompletion() {
        PacketHelper.sendToServer(PacketType.CheckQuestCompletion);
    }

    // Renders the entity turned towards the given mouse offsets, then restores its rotations
    public void drawPlayerModel(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase entity) {
        // The division is on ints, so 1920 by 1080 gives 1 and 2560 by 1080 gives 2; the second
        // case takes the else branch, 2 / 2 = 1, so scaleFactor is 1 in both.
        float sizeMult = Minecraft.getMinecraft().displayWidth / Minecraft.getMinecraft().displayHeight;
        float scaleFactor;
        if (sizeMult < 2.0F) {
            scaleFactor = sizeMult;
        } else {
            scaleFactor = sizeMult / (sizeMult * 1.0F);
        }

        // With scaleFactor 1 and a width of 480, x = (480 - 260) / 2 = 110; a negative posY such
        // as -370 puts y below the centre, (height + 370) / 2.
        int x = (int)((float)this.width - (float)posX * scaleFactor) / 2;
        int y = (int)((float)this.height - (float)posY * scaleFactor) / 2;
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, 50.0F);
        GL11.glScalef((float)(-scale), (float)scale, (float)scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        // Rotations are saved because they are overwritten for this one render and must be
        // restored afterwards.
        float savedBodyYaw = entity.renderYawOffset;
        float savedYaw = entity.rotationYaw;
        float savedPitch = entity.rotationPitch;
        float savedHeadYaw = entity.rotationYawHead;
        float savedPrevYaw = entity.prevRotationYawHead;
        GL11.glRotatef(160.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-((float)Math.atan((double)(mouseY / 40.0F))) * 20.0F, 1.0F, 0.0F, 0.0F);
        entity.renderYawOffset = (float)Math.atan((double)(mouseX / 40.0F)) * 20.0F;
        entity.rotationYaw = (float)Math.atan((double)(mouseX / 40.0F)) * 40.0F;
        entity.rotationPitch = -((float)Math.atan((double)(mouseY / 40.0F))) * 20.0F;
        entity.prevRotationYawHead = entity.rotationYaw;
        entity.rotationYawHead = entity.rotationYaw;

        GL11.glTranslatef(0.0F, entity.yOffset, 0.0F);
        // A fixed camera yaw makes the render independent of where the real camera is looking.
        RenderManager.instance.playerViewY = 180.0F;
        RenderManager.instance.renderEntityWithPosAndYaw(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        entity.renderYawOffset = savedBodyYaw;
        entity.rotationYaw = savedYaw;
        entity.rotationPitch = savedPitch;
        entity.rotationYawHead = savedHeadYaw;
        entity.prevRotationYawHead = savedPrevYaw;
        GL11.glPopMatrix();
        // Leaves the lightmap unit's texturing and depth testing off after the draw, with the
        // default texture unit active again.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }
}
