package gui;

import lombok.Generated;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.client.audio.SoundHandler;
import fgm.ButtonIcon;
import fgm.TextureManager;

public class SlotButton extends GuiButton {

    protected int buttonId;
    protected int posX;
    protected int baseY;
    protected int width;
    protected int height;
    protected String pressSoundName;
    protected String hoverSoundName;
    protected boolean hoverEnabled;
    protected boolean pressed;
    protected ItemStack slotStack;
    protected SlotIcon slotIcon;
    protected int stackSize;
    protected int slotCount;
    protected int slotMax;

    public int activeSlot = 0;
    public float scrollOffset = 0f;

    float alpha = 0f;
    boolean hoverSoundPlayed;

    int slotIndex = 0;
    boolean initialized = false;

    public SlotButton(int i, int x, int y, int w, int h) {
        super(i, x, y, w, h, "");
        this.buttonId = i;
        this.posX = x;
        this.baseY = y;
        this.width = w;
        this.height = h;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        if (slotStack != null) {
            TextureManager.bindTexture(fgm.Icons.getIcon(ItemTypes.getType(slotStack)).getTexture(), fgm.Icons.getIcon(ItemTypes.getType(slotStack)));
        } else {
            TextureManager.bindTexture("slot_stroke",PlayerMenuTextures.SLOT_STROKE);
        }

        Drawer.drawQuad(posX, baseY, width, height, 1.0f, 1.0f, 1.0f, 1.0f);

        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);

        boolean isHovering = contains(mouseX, mouseY, posX, baseY, width, height);

        if ((isHovering && hoverEnabled) || pressed) {
            alpha = Interpolation.lerp(alpha, 0.4f, 0.14f);

            // the hover sound plays once until the cursor leaves again
            if (!hoverSoundPlayed && !pressed) {
                Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + hoverSoundName), 1f));
                hoverSoundPlayed = true;
            }
        } else {
            alpha = Interpolation.lerp(alpha, 0f, 0.14f);
            hoverSoundPlayed = false;
        }


        if (slotStack != null) {
            TextureManager.bindTexture("slot_bg_used",PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(posX + Dimens.scale(1.0f), baseY + Dimens.scale(1.0f), Dimens.scale(106.0f), Dimens.scale(106.0f), 1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            TextureManager.bindTexture("slot_bg_used_hover",PlayerMenuTextures.SLOT_BG_USED_HOVER);
            Drawer.drawQuad(posX + Dimens.scale(1.0f), baseY + Dimens.scale(1.0f), Dimens.scale(106.0f), Dimens.scale(106.0f), 1.0f, 1.0f, 1.0f, alpha);

            TextureManager.bindTexture(fgm.Icons.getGradient(ItemTypes.getType(slotStack)).getTexture(), fgm.Icons.getGradient(ItemTypes.getType(slotStack)));
            Drawer.drawQuad(posX + Dimens.scale(7.61f), baseY + Dimens.scale(19.08f), Dimens.scale(91.79f), Dimens.scale(70.28f), 1.0f, 1.0f, 1.0f, 0.6f);

            GL11.glPushMatrix();
            GL11.glScalef(Dimens.scale(5.0f), Dimens.scale(5.f), Dimens.scale(5.0f));
            GL11.glTranslatef((posX + Dimens.scale(14.0f))/Dimens.scale(5f), (baseY + Dimens.scale(13.0f))/Dimens.scale(5f), 1.0f);
            Drawer.drawItem(slotStack, 0, 0);
            GL11.glPopMatrix();

            if (slotStack.stackSize > 1) {
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                TextureManager.bindTexture("slot_count_bg",PlayerMenuTextures.SLOT_COUNT_BG);
                Drawer.drawQuad(posX + Dimens.scale(6.0f), baseY + Dimens.scale(54f), Dimens.scale(22f), Dimens.scale(16f), 1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GlState.setAlphaAt(1, 1.0f);
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "" + slotStack.stackSize, posX + Dimens.scale(15.5f - ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth("" + slotStack.stackSize)), baseY + Dimens.scale(53.0f), Dimens.scale(2f), Colors.WHITE.getRgb());
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            }
        } else {
            TextureManager.bindTexture("slot_bg_used",PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(getPosX() + Dimens.scale(6.0f), getBaseY() + Dimens.scale(6.0f), Dimens.scale(64f), Dimens.scale(64f), 1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            TextureManager.bindTexture("slot_bg_used_hover",PlayerMenuTextures.SLOT_BG_USED_HOVER);
            Drawer.drawQuad(getPosX() + Dimens.scale(6.0f), getBaseY() + Dimens.scale(6.0f), Dimens.scale(64f), Dimens.scale(64f), 1.0f, 1.0f, 1.0f, alpha);

            TextureManager.bindTexture("slot_gradient",PlayerMenuTextures.SLOT_GRADIENT);
            Drawer.drawQuad(getPosX() + Dimens.scale(6.0f), getBaseY() + Dimens.scale(14.0f), Dimens.scale(64f), Dimens.scale(48f), 1.0f, 1.0f, 1.0f, 0.4f);
        }
    }

    @Override
    public void func_146113_a(SoundHandler soundManager) {
        soundManager.playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:"+this.pressSoundName), 1f));
    }

    public boolean contains(int x, int y, int px, int py, int pw, int ph) {
        return x >= px && y >= py && x < px + pw && y < py + ph;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return this.enabled && this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }

    /** Frames the mouse has stayed over the slot. */
    int hoverTime;

    public int getHoverTime() { return hoverTime; }
    public void setHoverTime(int hoverTime) { this.hoverTime = hoverTime; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean containsPoint(int mouseX, int mouseY) { return contains(mouseX, mouseY, posX, baseY, width, height); }
    public void setSlotNumber(int slot) { slotIndex = slot; }
    /** Shows the inventory item's stack. */
    public void setStack(InventoryItem item) { slotStack = item == null ? null : item.getStack(); }

    public @Generated int getButtonId() { return buttonId; }
    public @Generated int getPosX() { return posX; }
    public @Generated int getBaseY() { return baseY; }
    public @Generated int getWidth() { return width; }
    public @Generated int getHeight() { return height; }
    public @Generated String getPressSoundName() { return pressSoundName; }
    public @Generated String getHoverSoundName() { return hoverSoundName; }
    public @Generated boolean isHoverEnabled() { return hoverEnabled; }
    public @Generated boolean isPressed() { return pressed; }
    public @Generated ItemStack getSlotStack() { return slotStack; }
    public @Generated SlotIcon getSlotIcon() { return slotIcon; }
    public @Generated int getStackSize() { return stackSize; }
    public @Generated int getSlotCount() { return slotCount; }
    public @Generated int getSlotMax() { return slotMax; }
    public @Generated int getActiveSlot() { return activeSlot; }
    public @Generated float getScrollOffset() { return scrollOffset; }
    public @Generated float getAlpha() { return alpha; }
    public @Generated boolean isHoverSoundPlayed() { return hoverSoundPlayed; }
    public @Generated int getSlotIndex() { return slotIndex; }
    public @Generated boolean isInitialized() { return initialized; }

    public @Generated void setButtonId(int i) { buttonId = i; }
    public @Generated void setPosX(int x) { posX = x; }
    public @Generated void setBaseY(int y) { baseY = y; }
    public @Generated void setWidth(int w) { width = w; }
    public @Generated void setHeight(int h) { height = h; }
    public @Generated void setPressSoundName(String s) { pressSoundName = s; }
    public @Generated void setHoverSoundName(String s) { hoverSoundName = s; }
    public @Generated void setHoverEnabled(boolean b) { hoverEnabled = b; }
    public @Generated void setPressed(boolean b) { pressed = b; }
    public @Generated void setSlotStack(ItemStack stack) { slotStack = stack; }
    public @Generated void setSlotIcon(SlotIcon icon) { slotIcon = icon; }
    public @Generated void setStackSize(int n) { stackSize = n; }
    public @Generated void setSlotCount(int n) { slotCount = n; }
    public @Generated void setSlotMax(int n) { slotMax = n; }
    public @Generated void setActiveSlot(int n) { activeSlot = n; }
    public @Generated void setScrollOffset(float f) { scrollOffset = f; }
    public @Generated void setAlpha(float f) { alpha = f; }
    public @Generated void setHoverSoundPlayed(boolean b) { hoverSoundPlayed = b; }
    public @Generated void setSlotIndex(int n) { slotIndex = n; }
    public @Generated void setInitialized(boolean b) { initialized = b; }
}
