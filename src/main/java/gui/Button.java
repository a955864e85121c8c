package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;
import fgm.ButtonIcon;
import fgm.FGuiAuctionTooltip;

/**
 * The screens' flat button: a coloured box with a label in one of the custom fonts, an optional
 * icon and a tooltip shown while the mouse is over it.
 * Built from floats, its bounds are in the 1920x1080 reference units of {@link Dimens} and are
 * scaled when drawn and hit-tested; built from ints (the slot grids), they are screen pixels.
 * The label is centred unless an offset from the button's corner is given; the screens name the
 * horizontal offset setTextOffset, setTextSize, setSize, setPaddingTop or setTextOffsetY, and the
 * vertical one setPadding, setScale, setPaddingLeft or setTextOffsetX (their values: 149 and 14
 * in a 411 by 48 button).
 */
public class Button extends GuiButton {

    public String text;
    private float x;
    private float y;
    private float w;
    private float h;
    /** Bounds in reference units (true) or screen pixels (false). */
    private final boolean scaled;

    private ButtonIcon font = ButtonIcon.FONT_Roboto16;
    private RgbaColor color = Colors.NORMAL;
    private RgbaColor hoverColor = Colors.HOVER;
    private RgbaColor pressColor = Colors.PRESSED;
    private RgbaColor textColor = Colors.TEXT;
    private RgbaColor border;
    private RgbaColor iconColor = Colors.WHITE;
    private float radius;
    private float textX = -1;
    private float textY = -1;

    private ResourceLocation icon;
    /** The button's face when it is drawn from textures (normal, pressed, disabled) rather than colours. */
    private ResourceLocation texture;
    private ResourceLocation pressedTexture;
    private ResourceLocation disabledTexture;
    private float iconX, iconY, iconW, iconH;

    private FGuiAuctionTooltip tooltip;
    private boolean tooltipVisible = true;

    private boolean disabled;
    /** Whether hover and press show (colour and hover sound). */
    private boolean active = true;
    private float alpha = 1.0F;
    private float scrollOffset;
    private float offsetX;
    /** A counter the slot grids keep on the button (frames under the mouse). */
    private float offset;
    private float value;
    private boolean hovered;
    private boolean pressed;

    public Button(int id, String text, float x, float y, float width, float height) {
        super(id, (int) x, (int) y, (int) width, (int) height, text);
        this.text = text;
        this.x = x;
        this.y = y;
        this.w = width;
        this.h = height;
        this.scaled = true;
    }

    public Button(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
        this.text = text;
        this.x = x;
        this.y = y;
        this.w = width;
        this.h = height;
        this.scaled = false;
    }

    /** A button in screen pixels with its label's font and colour. */
    public Button(int id, String text, int x, int y, int width, int height, ButtonIcon font, RgbaColor textColor) {
        this(id, x, y, width, height, text);
        this.font = font;
        this.textColor = textColor;
    }

    public Button(int id, int x, int y, int width, int height) {
        this(id, x, y, width, height, "");
    }

    // Bounds as drawn, in screen pixels

    private float screenX() {
        float px = x + offsetX;
        return scaled ? Dimens.scaleX(px) : px;
    }

    private float screenY() {
        float py = y - scrollOffset;
        return scaled ? Dimens.scale(py) : py;
    }

    private float size(float v) {
        return scaled ? Dimens.scale(v) : v;
    }

    public static boolean hitTest(float mouseX, float mouseY, float x, float y, float width, float height) {
        return Drawer.isHovered(mouseX, mouseY, x, y, width, height);
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return visible && hitTest(mouseX, mouseY, screenX(), screenY(), size(w), size(h));
    }

    public boolean contains(int mouseX, int mouseY) {
        return isMouseOver(mouseX, mouseY);
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return isMouseOver(mouseX, mouseY);
    }

    /** Whether the mouse was over the button when it was last drawn. */
    public boolean isHovered() {
        return hovered;
    }

    public void draw(int mouseX, int mouseY) {
        if (!visible) {
            return;
        }
        boolean over = isMouseOver(mouseX, mouseY);
        if (over && !hovered && active && !disabled) {
            playHover();
        }
        hovered = over;
        float sx = screenX(), sy = screenY(), sw = size(w), sh = size(h);
        RgbaColor fill = disabled || !active ? color : pressed ? pressColor : over ? hoverColor : color;
        if (border != null) {
            Drawer.drawQuad(sx - 1, sy - 1, sw + 2, sh + 2, alpha * border.alpha / 255.0F, border.red / 255.0F, border.green / 255.0F, border.blue / 255.0F, true);
        }
        ResourceLocation face = disabled && disabledTexture != null ? disabledTexture : pressed && pressedTexture != null ? pressedTexture : texture;
        if (face != null) {
            Minecraft.getMinecraft().getTextureManager().bindTexture(face);
            Drawer.drawQuad(sx, sy, sw, sh, 1.0F, 1.0F, 1.0F, alpha);
        } else {
            float a = alpha * fill.alpha / 255.0F * (disabled ? 0.5F : 1.0F);
            Drawer.drawQuad(sx, sy, sw, sh, a, fill.red / 255.0F, fill.green / 255.0F, fill.blue / 255.0F, true);
        }
        if (icon != null) {
            Minecraft.getMinecraft().getTextureManager().bindTexture(icon);
            Drawer.drawQuad(sx + size(iconX), sy + size(iconY), size(iconW), size(iconH), iconColor.red / 255.0F, iconColor.green / 255.0F, iconColor.blue / 255.0F, alpha);
        }
        if (text != null && !text.isEmpty() && font != null) {
            CustomFontRenderer fr = font.getFontContainer();
            float textScale = size(2.0F);
            float tx = textX >= 0 ? size(textX) : (sw - fr.getTextWidth(text) * textScale) / 2.0F;
            float ty = textY >= 0 ? size(textY) : (sh - fr.getLineHeight() * textScale) / 2.0F;
            Drawer.drawString(fr, text, sx + tx, sy + ty, textScale, textColor.getRGB());
        }
        if (over && tooltip != null && tooltipVisible) {
            tooltip.layout();
        }
    }

    public void render(int mouseX, int mouseY) {
        draw(mouseX, mouseY);
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        draw(mouseX, mouseY);
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && !disabled && isMouseOver(mouseX, mouseY);
    }

    /** A left click on the button plays its click sound and leaves it pressed until released. */
    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        pressed = mouseButton == 0 && enabled && !disabled && isMouseOver(mouseX, mouseY);
        if (pressed) {
            func_146113_a(Minecraft.getMinecraft().getSoundHandler());
        }
        return pressed;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        pressed = false;
    }

    // Label and look

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        this.displayString = text;
    }

    public void setFont(ButtonIcon font) {
        this.font = font;
    }

    public void setButtonStyle(ButtonIcon font) {
        setFont(font);
    }

    public void setColor(RgbaColor color) {
        this.color = color;
    }

    public void setBackgroundColor(RgbaColor color) {
        setColor(color);
    }

    public void setHoverColor(RgbaColor hoverColor) {
        this.hoverColor = hoverColor;
    }

    public void setPressColor(RgbaColor pressColor) {
        this.pressColor = pressColor;
    }

    /** The colour of the button while it is the selected one (a page number): its pressed colour. */
    public void setSelectedColor(RgbaColor selectedColor) {
        setPressColor(selectedColor);
    }

    public void setTextColor(RgbaColor textColor) {
        this.textColor = textColor;
    }

    public void setFontColor(RgbaColor textColor) {
        setTextColor(textColor);
    }

    public void setLabelColor(RgbaColor textColor) {
        setTextColor(textColor);
    }

    public void setBorder(RgbaColor border) {
        this.border = border;
    }

    /** The corner radius; the drawer has square corners only, so it is kept for the look alone. */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    public void setIcon(String name, ResourceLocation texture, float x, float y, float width, float height) {
        this.icon = texture;
        this.iconX = x;
        this.iconY = y;
        this.iconW = width;
        this.iconH = height;
    }

    public void setTexture(ResourceLocation texture) {
        this.texture = texture;
    }

    public void setPressedTexture(ResourceLocation texture) {
        this.pressedTexture = texture;
    }

    public void setDisabledTexture(ResourceLocation texture) {
        this.disabledTexture = texture;
    }

    public void setIconColor(RgbaColor iconColor) {
        this.iconColor = iconColor;
    }

    public void setTextOffset(float x) {
        this.textX = x;
    }

    public void setTextSize(float x) {
        setTextOffset(x);
    }

    public void setSize(float x) {
        setTextOffset(x);
    }

    public void setPaddingTop(float x) {
        setTextOffset(x);
    }

    public void setTextOffsetY(float x) {
        setTextOffset(x);
    }

    public void setPadding(float y) {
        this.textY = y;
    }

    public void setScale(float y) {
        setPadding(y);
    }

    public void setPaddingLeft(float y) {
        setPadding(y);
    }

    public void setTextOffsetX(float y) {
        setPadding(y);
    }

    public FGuiAuctionTooltip getTooltip() {
        return tooltip;
    }

    public void setTooltip(FGuiAuctionTooltip tooltip) {
        this.tooltip = tooltip;
    }

    public void setTooltipVisible(boolean tooltipVisible) {
        this.tooltipVisible = tooltipVisible;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    // State

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabledFlag(boolean active) {
        setActive(active);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isLocked() {
        return disabled;
    }

    public void setLocked(boolean locked) {
        setDisabled(locked);
    }

    // Position

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return w;
    }

    public float getHeight() {
        return h;
    }

    public void setWidth(float width) {
        this.w = width;
        this.width = (int) width;
    }

    public void setHeight(float height) {
        this.h = height;
        this.height = (int) height;
    }

    public void setX(float x) {
        this.x = x;
        this.xPosition = (int) x;
    }

    public void setY(float y) {
        this.y = y;
        this.yPosition = (int) y;
    }

    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
