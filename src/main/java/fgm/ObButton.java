/*
 * Renders one entry of a ranked list of guilds: a background chosen by hover and selection state,
 * a relation icon for the row's Guild, a leader badge for the top entry, the guild name and its
 * one-based rank. Lombok generates the accessors for the annotated fields, while getY is written
 * by hand so that every drawn element and the hover test follow the scrolled position. drawButton
 * reads guild on every frame without a check, so a Guild must be set before the first draw. The
 * hover sound plays once each time the cursor enters, and is re-armed when the cursor leaves.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.RgbaColor;
import gui.Colors;
import gui.Notification;

public class ObButton
extends GuiButton {
    @Getter
    @Setter
    protected int id;
    /**
     * Zero-based rank: drawButton shows it as position + 1, so 0 appears as "#1".
     */
    @Getter
    @Setter
    protected int position;
    @Getter
    @Setter
    protected String text;
    @Getter
    @Setter
    protected int x;
    @Setter
    protected int y;
    @Getter
    @Setter
    protected int width;
    @Getter
    @Setter
    protected int height;
    @Getter
    @Setter
    protected boolean visible;
    @Getter
    @Setter
    protected ButtonIcon font;
    @Getter
    @Setter
    protected RgbaColor color;
    @Getter
    @Setter
    protected RgbaColor secondaryColor;
    @Getter
    @Setter
    protected int level;
    @Getter
    @Setter
    protected int memberCount;
    @Getter
    @Setter
    protected int memberLimit;
    @Getter
    @Setter
    protected int score;
    @Getter
    @Setter
    protected String tag;
    @Getter
    @Setter
    protected String description;
    /**
     * This field gets no value in the constructor, so it starts false, and the hover background
     * and sound stay off until setEnabled(true) is called.
     */
    @Getter
    @Setter
    protected boolean enabled;
    /**
     * getY subtracts this after dp scaling, so a larger scroll moves the row up, while offsetY
     * moves it down.
     */
    @Getter
    @Setter
    protected float scroll;
    @Getter
    @Setter
    protected boolean selected;
    @Getter
    @Setter
    protected Guild guild;
    @Getter
    @Setter
    protected float offsetY;
    @Getter
    @Setter
    private int tabIndex;
    @Getter
    @Setter
    float scaleY;
    /**
     * Set once the hover sound has played, and cleared whenever the cursor is outside or the
     * button is disabled, so the sound fires once per hover.
     */
    @Getter
    @Setter
    boolean hoverPlayed;

    /**
     * Passes the geometry and text to GuiButton and also stores them in this class's own fields,
     * which drawButton and isInside read. tabIndex is kept only here.
     */
    public ObButton(int id, String text, int x, int y, int width, int height, int tabIndex) {
        super(id, x, y, width, height, text);
        this.id = id;
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.tabIndex = tabIndex;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // The hit test uses getY, so it checks the same scrolled position where the button is
        // drawn.
        if (this.isInside(mouseX, mouseY, this.getX(), this.getY(), this.width, this.height) && this.enabled) {
            if (this.isSelected()) {
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                // A hovered selected entry uses the selected texture tinted to 0.95 per colour
                // channel, a little darker than the same entry without hover.
                Drawer.drawQuad((double)this.getX(), (double)this.getY(), (double)this.width, (double)this.height, 0.95f, 0.95f, 0.95f, 1.0f);
            } else {
                TextureManager.bindTexture("buttons_ob_hover", GuiTextures.BUTTONS_OB_HOVER);
                Drawer.drawQuad((double)this.getX(), (double)this.getY(), (double)this.width, (double)this.height, 1.0f, 1.0f, 1.0f, 1.0f);
            }
            if (!this.hoverPlayed) {
                this.playHover();
                this.hoverPlayed = true;
            }
        } else {
            if (this.isSelected()) {
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad((double)this.getX(), (double)this.getY(), (double)this.width, (double)this.height, 1.0f, 1.0f, 1.0f, 1.0f);
            } else {
                TextureManager.bindTexture("buttons_ob", GuiTextures.BUTTONS_OB);
                Drawer.drawQuad((double)this.getX(), (double)this.getY(), (double)this.width, (double)this.height, 1.0f, 1.0f, 1.0f, 1.0f);
            }
            this.hoverPlayed = false;
        }
        // Looked up by guild name. A non-null result replaces the relation icon with the
        // notification icon for Neutral and War. Alliance always shows the green icon, and any
        // other relation draws no icon.
        Notification notification = NotificationCenter.INSTANCE.get(this.guild.getName());
        if (this.guild.getRelation() == Relation.Neutral) {
            if (notification != null) {
                TextureManager.bindTexture("buttons_icon_notification", GuiTextures.BUTTONS_ICON_NOTIFICATION);
                Drawer.drawQuad((double)(this.getX() + Dimens.dp(12.0f)), (double)(this.getY() + Dimens.dp(13.0f)), (double)Dimens.dp(36.0f), (double)Dimens.dp(36.0f), 1.0f, 1.0f, 1.0f, 1.0f);
            } else {
                TextureManager.bindTexture("buttons_icon_def", GuiTextures.BUTTONS_ICON_DEF);
                Drawer.drawQuad((double)(this.getX() + Dimens.dp(12.0f)), (double)(this.getY() + Dimens.dp(13.0f)), (double)Dimens.dp(36.0f), (double)Dimens.dp(36.0f), 1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
        if (this.guild.getRelation() == Relation.War) {
            if (notification != null) {
                TextureManager.bindTexture("buttons_icon_notification", GuiTextures.BUTTONS_ICON_NOTIFICATION);
                Drawer.drawQuad((double)(this.getX() + Dimens.dp(12.0f)), (double)(this.getY() + Dimens.dp(13.0f)), (double)Dimens.dp(36.0f), (double)Dimens.dp(36.0f), 1.0f, 1.0f, 1.0f, 1.0f);
            } else {
                TextureManager.bindTexture("buttons_icon_red", GuiTextures.BUTTONS_ICON_RED);
                Drawer.drawQuad((double)(this.getX() + Dimens.dp(12.0f)), (double)(this.getY() + Dimens.dp(13.0f)), (double)Dimens.dp(36.0f), (double)Dimens.dp(36.0f), 1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
        if (this.guild.getRelation() == Relation.Alliance) {
            TextureManager.bindTexture("buttons_icon_green", GuiTextures.BUTTONS_ICON_GREEN);
            Drawer.drawQuad((double)(this.getX() + Dimens.dp(12.0f)), (double)(this.getY() + Dimens.dp(13.0f)), (double)Dimens.dp(36.0f), (double)Dimens.dp(36.0f), 1.0f, 1.0f, 1.0f, 1.0f);
        }
        // True only for position 0, the top entry, which gets the leader badge near the right of
        // the row.
        if (this.position + 1 == 1) {
            TextureManager.bindTexture("buttons_leader", GuiTextures.BUTTONS_LEADER);
            Drawer.drawQuad((double)(this.getX() + Dimens.dp(325.0f)), (double)(this.getY() + Dimens.dp(16.0f)), (double)Dimens.dp(14.0f), (double)Dimens.dp(11.0f), 1.0f, 1.0f, 1.0f, 1.0f);
        }
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), this.guild.getName(), this.getX() + Dimens.dp(61.0f), this.getY() + Dimens.dp(11.0f), Dimens.dp(2.0f), Colors.WHITE.getColor());
        // the first three positions are drawn in the accent colour
        if (this.position + 1 < 4) {
            // For position 2 the label is "#3" in the accent colour, while position 3 gives "#4"
            // in white.
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "#" + (this.position + 1), this.getX() + Dimens.dp(61.0f), this.getY() + Dimens.dp(34.0f), Dimens.dp(2.0f), Colors.ACCENT.getColor());
        } else {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "#" + (this.position + 1), this.getX() + Dimens.dp(61.0f), this.getY() + Dimens.dp(34.0f), Dimens.dp(2.0f), Colors.WHITE.getColor());
        }
    }

    // base y shifted by the offset and the current scroll amount
    public int getY() {
        // Example: with y 100, offsetY 20 and scroll 50, the result is 100 + dp(20) - dp(50),
        // truncated to int only after the sum.
        return (int)(this.y + Dimens.dp(this.offsetY) - Dimens.dp(this.scroll));
    }

    /**
     * Uses the scrolled getY. The left and top edges count as inside, while x + width and y +
     * height do not.
     */
    public boolean isInside(int x1, int y1) {
        return x1 >= this.getX() && y1 >= this.getY() && x1 < this.getX() + this.width && y1 < this.getY() + this.height;
    }

    /**
     * The same half-open test against an explicit rectangle: at x 0 with width 10 it accepts x1
     * from 0 through 9.
     */
    public boolean isInside(int x1, int y1, int x, int y, int width, int height) {
        return x1 >= x && y1 >= y && x1 < x + width && y1 < y + height;
    }
}
