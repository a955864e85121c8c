/*
 * Draws one inventory-style slot as a GUI button and handles its hover sound, press sound and
 * click hit test. drawButton chooses a filled layout when icon holds an ItemStack and an empty
 * layout otherwise; both draw a border, a background, a hover overlay whose alpha offsetY eases
 * toward a target each frame, and a gradient, and the filled layout also draws the item model and
 * a count badge. Hit tests use three position sources: drawButton tests slotX/slotY, isHovered
 * also subtracts scrollOffset, and mousePressed tests the GuiButton xPosition/yPosition with the
 * slot size.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.audio.SoundHandler;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.Colors;
import gui.GlState;
import gui.ItemTypes;
import gui.PlayerMenuTextures;
import net.minecraft.item.ItemStack;

@Getter
@Setter
public class SlotButton extends GuiButton {
    protected int buttonId;
    /**
     * slotX to slotHeight copy the constructor geometry and drive all drawing and hover tests;
     * Lombok's setSlotX and related setters move the drawing but not the xPosition/yPosition that
     * mousePressed checks.
     */
    protected int slotX;
    protected int slotY;
    protected int slotWidth;
    protected int slotHeight;
    protected String labelKey;
    protected String itemId;
    protected boolean hoverEnabled;
    protected boolean pressed;
    /**
     * A null icon selects the empty-slot layout in drawButton; a non-null one selects the filled
     * layout and the per-type border texture.
     */
    protected ItemStack icon;
    protected SlotStyle slotStyle;
    protected int stackCount;
    protected int slotIndex;
    protected int frame;

    public int selectedIndex = 0;
    public float alpha = 0.0F;
    /**
     * Alpha of the hover overlay quad, moved toward 0.4 while hovered or pressed and back toward 0
     * otherwise.
     */
    float offsetY;
    /**
     * Set after the hover sound plays and cleared when the hover ends, so the sound plays once per
     * entry rather than every frame.
     */
    boolean tooltipShown;
    int tick = 0;
    boolean active = false;

    /**
     * Passes the same geometry to GuiButton and to the slot fields, so both hit-test paths agree
     * until one side is changed.
     */
    public SlotButton(int i, int x, int y, int w, int h) {
        super(i, x, y, w, h, "");
        buttonId = i;
        this.slotX = x;
        this.slotY = y;
        this.slotWidth = w;
        this.slotHeight = h;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // slot border, tinted by the item's quality when an item is present
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        if (icon != null) {
            TextureManager.bindTexture(
                    Icons.getIcon(ItemTypes.getType(icon)).getTexture(),
                    Icons.getIcon(ItemTypes.getType(icon))
            );
        } else {
            TextureManager.bindTexture("slot_stroke", PlayerMenuTextures.SLOT_STROKE);
        }

        Drawer.drawQuad(
                (double) slotX, (double) slotY, (double) slotWidth, (double) slotHeight,
                1.0F, 1.0F, 1.0F, 1.0F
        );

        // Restores alpha test and turns blending off before the opaque background quad is drawn.
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);

        // fade the hover overlay in or out and play the hover sound once per hover
        if (contains(mouseX, mouseY, slotX, slotY, slotWidth, slotHeight) && hoverEnabled || pressed) {
            offsetY = AnimationUtil.approach(offsetY, 0.4F, 0.14F);
            // No hover sound while pressed; the flag stops a repeat until the mouse leaves.
            if (!tooltipShown && !pressed) {
                Minecraft.getMinecraft()
                        .getSoundHandler()
                        .playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + itemId), 1.0F));
                tooltipShown = true;
            }
        } else {
            offsetY = AnimationUtil.approach(offsetY, 0.0F, -0.14F);
            // Clearing the flag here lets the next entry into the slot play the sound again.
            tooltipShown = false;
        }

        if (icon != null) {
            TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(
                    (double) (slotX + Dimens.scale(1.0F)),
                    (double) (slotY + Dimens.scale(1.0F)),
                    (double) Dimens.scale(106.0F),
                    (double) Dimens.scale(106.0F),
                    1.0F, 1.0F, 1.0F, 1.0F
            );

            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            // The same additive blend as the border.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);
            // Same rectangle as the background; offsetY as alpha means the overlay is invisible at
            // 0 and strongest at 0.4.
            Drawer.drawQuad(
                    (double) (slotX + Dimens.scale(1.0F)),
                    (double) (slotY + Dimens.scale(1.0F)),
                    (double) Dimens.scale(106.0F),
                    (double) Dimens.scale(106.0F),
                    1.0F, 1.0F, 1.0F, offsetY
            );

            TextureManager.bindTexture(
                    Icons.getGradient(ItemTypes.getType(icon)).getTexture(),
                    Icons.getGradient(ItemTypes.getType(icon))
            );

            // Per-type gradient over the middle of the slot at fixed 0.6 alpha.
            Drawer.drawQuad(
                    (double) (slotX + Dimens.scale(7.61F)),
                    (double) (slotY + Dimens.scale(19.08F)),
                    (double) Dimens.scale(91.79F),
                    (double) Dimens.scale(70.28F),
                    1.0F, 1.0F, 1.0F, 0.6F
            );

            GL11.glPushMatrix();
            GL11.glScalef(Dimens.scale(5.0F), Dimens.scale(5.0F), Dimens.scale(5.0F));
            // glTranslatef runs after glScalef, so it works in scaled units; dividing by the scale
            // converts the screen position, e.g. if Dimens.scale returns its argument, slotX=100
            // gives (100+14)/5=22.8 scaled units, which the scale maps back to x=114.
            GL11.glTranslatef(
                    (slotX + Dimens.scale(14.0F))
                            / Dimens.scale(5.0F),
                    (slotY + Dimens.scale(13.0F))
                            / Dimens.scale(5.0F),
                    1.0F
            );
            Drawer.drawItem(
                    icon,
                    0, 0
            );
            // Pops the matrix so the scale does not reach the badge or later widgets.
            GL11.glPopMatrix();

            // stack count badge
            if (icon.stackSize > 1) {
                // Depth test off so the badge quad and text draw over the item model instead of
                // being hidden by it.
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                TextureManager.bindTexture("slot_count_bg", PlayerMenuTextures.SLOT_COUNT_BG);
                Drawer.drawQuad(
                        (double) (slotX + Dimens.scale(6.0F)),
                        (double) (slotY + Dimens.scale(54.0F)),
                        (double) Dimens.scale(22.0F),
                        (double) Dimens.scale(16.0F),
                        1.0F, 1.0F, 1.0F, 1.0F
                );
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GlState.setAlphaAt(
                        1,
                        1.0F
                );
                // The x offset shrinks as the measured text width grows, so a two-digit count like
                // "12" starts further left than "5".
                Drawer.drawString(
                        ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                        "" + icon.stackSize,
                        slotX + Dimens.scale(15.5F
                                - ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth("" + icon.stackSize)),
                        slotY + Dimens.scale(53.0F),
                        Dimens.scale(2.0F),
                        Colors.PRIMARY.getRgb()
                );
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            }
        } else {
            // Empty layout: a smaller 64 by 64 background inset 6 units, with the same additive
            // hover overlay.
            TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);

            Drawer.drawQuad(
                    (double) (getSlotX() + Dimens.scale(6.0F)),
                    (double) (getSlotY() + Dimens.scale(6.0F)),
                    (double) Dimens.scale(64.0F),
                    (double) Dimens.scale(64.0F),
                    1.0F, 1.0F, 1.0F, 1.0F
            );

            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);

            Drawer.drawQuad(
                    (double) (getSlotX() + Dimens.scale(6.0F)),
                    (double) (getSlotY() + Dimens.scale(6.0F)),
                    (double) Dimens.scale(64.0F),
                    (double) Dimens.scale(64.0F),
                    1.0F, 1.0F, 1.0F, offsetY
            );
            TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
            // Generic gradient at 0.4 alpha, lower than the 0.6 used for a filled slot.
            Drawer.drawQuad(
                    (double) (getSlotX() + Dimens.scale(6.0F)),
                    (double) (getSlotY() + Dimens.scale(14.0F)),
                    (double) Dimens.scale(64.0F),
                    (double) Dimens.scale(48.0F),
                    1.0F, 1.0F, 1.0F, 0.4F
            );
        }
    }

    /** The size the item is drawn at (a factor), and the panel the slot is shown in (reference units). */
    protected float scale = 1.0F;
    protected int clipX;
    protected int clipY;
    protected int clipWidth;
    protected int clipHeight;
    /** How far its list has scrolled (pixels). */
    protected int scrollOffset;

    /** The screen the slot acts for (a panel's item slot is given its screen when it holds no item). */
    protected Screen screen;

    /**
     * Stores the screen the slot acts for; nothing shown here reads it.
     */
    public void setAction(Screen screen) {
        this.screen = screen;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * setX to setHeight write the clip rectangle, not xPosition or slotX, so they do not move the
     * slot or its hit area.
     */
    public void setX(int x) {
        clipX = x;
    }

    public void setY(int y) {
        clipY = y;
    }

    public void setWidth(int width) {
        clipWidth = width;
    }

    public void setHeight(int height) {
        clipHeight = height;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        // Shifts the hit area up by the scroll, e.g. slotY=200 and scrollOffset=50 test rows 150
        // to 150+slotHeight-1.
        return contains(mouseX, mouseY, slotX, slotY - scrollOffset, slotWidth, slotHeight);
    }

    @Override
    public void func_146113_a(SoundHandler soundHandler) {
        // Replaces the button's press sound with a resource named by labelKey instead of itemId,
        // so press and hover can sound different.
        soundHandler.playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + labelKey), 1.0F));
    }

    /**
     * Point (x, y) against the rectangle at (left, top) with size w by h. Left and top are
     * inclusive, right and bottom exclusive: x=10, w=20 covers 10 to 29.
     */
    public boolean contains(int x, int y, int left, int top, int w, int h) {
        return x >= left && y >= top && x < left + w && y < top + h;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        int i = slotWidth;
        int h = this.slotHeight;
        // False when disabled or hidden; unlike isHovered, this test ignores scrollOffset and uses
        // the GuiButton position.
        return enabled && visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + i && mouseY < this.yPosition + h;
    }
}
