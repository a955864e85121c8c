package fgm;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.Colors;
import gui.RgbaColor;

@Getter
@Setter
public class ModalButton extends GuiButton {
    protected int buttonId;
    protected String buttonText;
    protected String hoverText;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected boolean visible;
    protected ButtonIcon font;
    protected RgbaColor textColor = Colors.TEXT;
    protected RgbaColor accentStyle;
    protected int offsetX;
    protected int offsetY;
    protected int offsetWidth;
    protected int offsetHeight;
    protected String label;
    protected String description;
    protected boolean enabled;
    protected boolean selected;
    /** Whether the button answers the mouse's hover (the personal-item modal sets it). */
    protected boolean hoverable;
    /** The label is drawn with a shadow. */
    protected boolean textShadow;
    protected Runnable clickAction;
    protected RgbaColor backgroundColor = Colors.BACKGROUND;
    protected RgbaColor hoverColor = Colors.BACKGROUND.withAlpha(0.1F);
    float alpha;
    boolean hoverPlayed;
    float scale = 1.0f;
    /** A list's item button's product (its index), item and stack, its hover frames and its list's scroll. */
    protected int productIndex;
    protected gui.CaseEntry item;
    protected net.minecraft.item.ItemStack stack;
    protected int hoverTicks;
    protected float scrollOffset;
    /** Whether the label is centred (FGuiChoiceRequest's buttons set it; the label is drawn centred). */
    protected boolean centered = true;
    // As a slot of the character window: its inventory slot index (-1: none), the kind of item it takes, the item id
    // and the names of the item kinds it accepts (by id), the slot it shows, its sounds, screen and owner, its action.
    protected int slotIndex = -1;
    protected ItemSlot slotType = ItemSlot.NULL;
    protected int itemId;
    protected java.util.Map<Integer, String> ammoMap = new java.util.HashMap<>();
    protected gui.Slot inventorySlot;
    protected int slotId;
    protected boolean hovered;
    protected int offset;
    protected int action;
    protected String clickSound;
    protected String hoverSound;
    protected gui.ButtonListScreen screen;
    protected Object owner;

    /** A slot button with no label. */
    public ModalButton(int buttonId, int x, int y, int width, int height) {
        this(buttonId, "", x, y, width, height);
        this.font = ButtonIcon.FONT_Roboto16;
    }

    /** The inventory slot index the button stands for. */
    public void setSlot(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public void setCategory(ItemSlot slotType) {
        this.slotType = slotType;
    }

    public void setType(ItemSlot slotType) {
        setCategory(slotType);
    }

    /** The names of the item kinds the slot takes, by item id. */
    public void setNames(java.util.HashMap<Integer, String> names) {
        this.ammoMap = names;
    }

    public void setSound(String clickSound) {
        this.clickSound = clickSound;
    }

    /** The screen whose buttons this one acts among. */
    public void setButtonAction(gui.ButtonListScreen screen) {
        this.screen = screen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean hitTest(int mouseX, int mouseY, int x, int y, int width, int height) {
        return Drawer.isHovered(mouseX, mouseY, x, y, width, height);
    }

    /** Whether the mouse is in the box given. */
    public boolean mouseClicked(int mouseX, int mouseY, float x, float y, float width, float height) {
        return Drawer.isHovered(mouseX, mouseY, x, y, width, height);
    }

    /** Follows the mouse: whether it is over the button now. */
    public void updateVelocity(int mouseX, int mouseY) {
        hovered = isMouseOver(mouseX, mouseY);
    }

    /** Draws the stack of the slot the button shows, centred in it. */
    public void drawSlot(int mouseX, int mouseY) {
        if (inventorySlot != null && inventorySlot.getStack() != null) {
            Drawer.drawItem(inventorySlot.getStack(), x + (width - 16) / 2.0F, y + (height - 16) / 2.0F);
        }
    }

    /** Draws the detector the detector slot holds (its stack, as any slot). */
    public void drawDetector(int mouseX, int mouseY) {
        drawSlot(mouseX, mouseY);
    }

    /** Takes the style's colour as the background. */
    public void setStyle(gui.ButtonStyle style) {
        this.backgroundColor = style.getStyle();
    }

    /**
     * font is left null here and must be set before drawButton, which reads it every
     * frame.
     */
    public ModalButton(int buttonId, String str, int x, int y, int width, int height) {
        super(buttonId, x, y, width, height, str);
        this.buttonId = buttonId;
        this.buttonText = str;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Selected buttons switch to the accent colours
        RgbaColor drawBackground = selected ? Colors.ACCENT : backgroundColor;
        RgbaColor drawHover = selected ? Colors.ACCENT_HOVER : hoverColor;
        // enabled defaults to false, so the hover branch is skipped until it is set true. Disabled
        // buttons always draw the background colour.
        if (isPointInRect(mouseX, mouseY, x, y, width, height) && enabled) {
            drawGradientRect(x, y, x + width, y + height, drawHover.getRGB(), drawHover.getRGB());

            GL11.glEnable(GL11.GL_BLEND);

            // Offset from x: width 100, scaled string width 30 and scale 1 give 100/2 - 30 = 20.
            float textX = width / 2f - Dimens.scale(font.getFontContainer().getStringWidth(buttonText)) * scale;
            drawText(font.getFontContainer(), buttonText,
                    x + textX, y + Dimens.scale(13.0F), Dimens.scale(2.0F), textColor.getRGB());

            // Latch so the hover sound plays once per entry into the button, not every frame. It
            // resets at line 79 once the pointer leaves or the button is disabled.
            if (!hoverPlayed && !selected) {
                playHover();
                hoverPlayed = true;
            }
        } else {
            drawGradientRect(x, y, x + width, y + height, drawBackground.getRGB(), drawBackground.getRGB());

            GL11.glEnable(GL11.GL_BLEND);

            float textX = width / 2f - Dimens.scale(font.getFontContainer().getStringWidth(buttonText)) * scale;
            drawText(font.getFontContainer(), buttonText,
                    x + textX, y + Dimens.scale(13.0F), Dimens.scale(2.0F), textColor.getRGB());

            hoverPlayed = false;
        }
    }

    /** Where the label starts, in design units from the button's corner (the expedition panel's buttons). */
    protected int textX;
    protected int textY;
    /** Whether the button takes part in its list (a dropdown's rows). */
    protected boolean active = true;

    public String getText() {
        return buttonText;
    }

    public void setY(float y) {
        this.y = (int) y;
    }

    /** A locked button does not act (only the squad's leader may edit it). */
    protected boolean locked;

    public void setColor(RgbaColor color) {
        this.backgroundColor = color;
    }

    public void setText(String text) {
        this.buttonText = text;
    }

    public void draw(int mouseX, int mouseY) {
        drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return containsPoint(mouseX, mouseY);
    }

    /** The vertical offset in the list (the lists give it as a float). */
    public void setOffsetY(float offsetY) {
        this.offsetY = (int) offsetY;
    }

    public boolean containsPoint(int px, int py) {
        // Right and bottom edges are excluded: x=10, width=20 covers 10..29. A width or height of
        // zero or less contains no point.
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    public boolean isPointInRect(int px, int py, int x2, int y2, int w, int h) {
        return px >= x2 && py >= y2 && px < x2 + w && py < y2 + h;
    }

    private void drawText(gui.CustomFontRenderer font, String text, float x, float y, float scale, int color) {
        if (textShadow) Drawer.drawStringWithShadow(font, text, x, y, scale, color);
        else Drawer.drawString(font, text, x, y, scale, color);
    }
}
