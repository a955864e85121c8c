/*
 * Draws one slot button of a Minecraft GUI screen and handles clicks on it. Each frame drawButton
 * works out which item, if any, the slot shows: it uses the artGroup name plus artCount as a key,
 * or uses slotIndex. From that it picks a stack of textures and eases the scale field, which sets
 * the alpha of the hover overlay. The press-sound hook toggles pressed on free slots (slotIndex
 * -1) and clears pressed on every other SlotButton4 in parentScreen's button list. artGroup must
 * be set before the first draw, and parentScreen before a free slot is clicked.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

import static org.lwjglx.opengl.GL11.GL_ALPHA_TEST;
import static org.lwjglx.opengl.GL11.GL_BLEND;
import static org.lwjglx.opengl.GL11.GL_ONE;
import static org.lwjglx.opengl.GL11.GL_SRC_ALPHA;
import static org.lwjglx.opengl.GL11.glBlendFunc;
import static org.lwjglx.opengl.GL11.glDisable;
import static org.lwjglx.opengl.GL11.glEnable;
import static org.lwjglx.opengl.GL11.glPopMatrix;
import static org.lwjglx.opengl.GL11.glPushMatrix;
import static org.lwjglx.opengl.GL11.glScalef;
import static org.lwjglx.opengl.GL11.glTranslatef;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import fgm.Icons;
import fgm.TextureManager;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Lombok makes getters and setters for every field, and func_146113_a relies on them when it calls
 * isPressed and setPressed on other buttons.
 */
@Getter
@Setter
public class SlotButton4 extends GuiButton {
    protected int buttonId;
    protected int slotX;
    protected int baseY;
    protected int width;
    protected int height;
    protected String slotType;
    protected String texturePath;
    protected boolean hoverEnabled;
    protected boolean pressed;
    protected ItemStack art;
    protected String artGroup;
    protected int artCount;
    protected int slotNumber;
    protected int slotIndex;
    protected ButtonListScreen parentScreen;
    protected ItemStack linkedArt;
    public int tintValue = 0;
    public float alphaValue = 0;
    /**
     * Animated hover amount, used directly as the alpha of the hover overlay quads.
     */
    float scale;
    /**
     * Makes the hover sound play once per hover entry, not every frame; only the un-highlighted
     * branch resets it.
     */
    boolean hoverSoundPlayed;
    int focusIndex = 0;
    boolean focused = false;

    /**
     * Only id, position and size are set here; artGroup stays null, and drawButton calls equals on
     * it.
     */
    public SlotButton4(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height, "");
        this.buttonId = id;
        this.slotX = x;
        this.baseY = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Additive blending (source alpha, one) with alpha test off, so the outline's soft edges
        // add light, not cut out.
        glDisable(GL_ALPHA_TEST);
        glEnable(GL_BLEND);
        glBlendFunc(GL_SRC_ALPHA, GL_ONE);

        // Draw slot stroke texture
        if (art != null) {
            // A slot holding art gets an outline matching the item's type; otherwise the generic
            // stroke is used.
            TextureManager.bindTexture(Icons.getIcon(ItemTypes.getType(art)).getTexture(),
                    Icons.getIcon(ItemTypes.getType(art)));
        } else {
            TextureManager.bindTexture("slot_stroke", PlayerMenuTextures.SLOT_STROKE);
        }
        Drawer.drawQuad(slotX, baseY, width, height, 1f, 1f, 1f, 1f);
        // Alpha test is restored and blending turned off so the background quad below is drawn
        // opaque.
        glEnable(GL_ALPHA_TEST);
        glDisable(GL_BLEND);
        // Handling the hovering functionality
        if (contains(mouseX, mouseY, slotX, baseY, width, height) && hoverEnabled || pressed) {
            // scale is fed to AnimationUtil.approach with 0.4 and 0.14 here, and with 0 and -0.14
            // below. The result is stored back each frame.
            scale = AnimationUtil.approach(scale, 0.4f, 0.14f);
            // Play sound on hover
            if (!hoverSoundPlayed && !pressed) {
                Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + texturePath), 1.0f));
                hoverSoundPlayed = true;
            }
        } else {
            scale = AnimationUtil.approach(scale, 0.0f, -0.14f);
            hoverSoundPlayed = false;
        }
        // The literal string "null" marks a slot with no group.
        if (artGroup.equals("null")) {
            // Draw the empty slot background
            TextureManager.bindTexture("slot_bg", PlayerMenuTextures.SLOT_BG);
            // Layers are the background, the hover overlay at alpha scale, the gradient at 0.2,
            // then the glyph. The glyph is centred, since 22 = 6 + (64 - 32) / 2.
            Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(6), Dimens.scaled(64), Dimens.scaled(64),
                    1f, 1f, 1f, 1f);
            // Blending switches on only after the opaque background, so the later layers add over
            // it.
            glDisable(GL_ALPHA_TEST);
            glEnable(GL_BLEND);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE);
            // Draw the slot background hovering
            TextureManager.bindTexture("slot_bg_hover", PlayerMenuTextures.SLOT_BG_HOVER);
            Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(6), Dimens.scaled(64), Dimens.scaled(64),
                    1f, 1f, 1f, scale);
            // Draw slot gradient for text background
            TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
            Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(14), Dimens.scaled(64), Dimens.scaled(48),
                    1f, 1f, 1f, 0.2f);
            // Draw the empty slot texture
            TextureManager.bindTexture("slot_null", PlayerMenuTextures.SLOT_NULL);
            Drawer.drawQuad(slotX + Dimens.scaled(22), baseY + Dimens.scaled(22), Dimens.scaled(32), Dimens.scaled(32),
                    0.6f, 0.6f, 0.6f, 0.6f);
        } else {
            if (slotIndex == -1) {
                // The key is the group name with the count appended, for example "ring" and 2 give
                // "ring2". A failed lookup clears art.
                ItemStack found = ArtSlots.find(artGroup + artCount);
                if (found == null) art = null;
                else art = found;

            } else {
                // An indexed lookup that returns null keeps the art from earlier frames, unlike
                // the keyed branch.
                ItemStack found = ArtSlots.get(slotIndex);
                if (found != null) art = found;
            }
            // No art resolved: this uses the same layers as an empty group, but with gradient
            // alpha 0.4 and the arts glyph.
            if (art == null) {
                TextureManager.bindTexture("slot_bg", PlayerMenuTextures.SLOT_BG);
                Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(6), Dimens.scaled(64), Dimens.scaled(64),
                        1f, 1f, 1f, 1f);
                glDisable(GL_ALPHA_TEST);
                glEnable(GL_BLEND);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE);
                // Draw the slot background hovering
                TextureManager.bindTexture("slot_bg_hover", PlayerMenuTextures.SLOT_BG_HOVER);
                Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(6), Dimens.scaled(64), Dimens.scaled(64),
                        1f, 1f, 1f, scale);
                // Draw slot gradient for text background
                TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
                Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(14), Dimens.scaled(64), Dimens.scaled(48),
                        1f, 1f, 1f, 0.4f);

                TextureManager.bindTexture("slot_arts", PlayerMenuTextures.SLOT_ARTS);
                Drawer.drawQuad(slotX + Dimens.scaled(22), baseY + Dimens.scaled(22), Dimens.scaled(32), Dimens.scaled(32),
                        0.6f, 0.6f, 0.6f, 0.6f);

            } else {
                // Draw slot background
                TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
                // A slot with art gets the used background, then a type-specific gradient at alpha
                // 0.6.
                Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(6), Dimens.scaled(64), Dimens.scaled(64),
                        1f, 1f, 1f, 1f);
                glDisable(GL_ALPHA_TEST);
                glEnable(GL_BLEND);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE);
                // Draw slot background hover
                TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);
                Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(6), Dimens.scaled(64), Dimens.scaled(64),
                        1f, 1f, 1f, scale);
                // Draw the art's background texture
                TextureManager.bindTexture(Icons.getGradient(ItemTypes.getType(art)).getTexture(),
                        Icons.getGradient(ItemTypes.getType(art)));
                Drawer.drawQuad(slotX + Dimens.scaled(6), baseY + Dimens.scaled(14), Dimens.scaled(64), Dimens.scaled(48),
                        1f, 1f, 1f, 0.6f);
                // Render the art icon scaled up inside the slot
                glPushMatrix();
                // With s = Dimens.scaled(3.5f), scaling first and then translating by position / s
                // puts the origin at slotX + scaled(10) in screen units. For example, with s = 3.5
                // and position 70, the translation is 20, and 20 × 3.5 lands at 70.
                glScalef(Dimens.scaled(3.5f), Dimens.scaled(3.5f), Dimens.scaled(3.5f));
                glTranslatef((slotX + Dimens.scaled(10)) / Dimens.scaled(3.5f), (baseY + Dimens.scaled(10)) / Dimens.scaled(3.5f), 1f);
                Drawer.drawItem(art, 0, 0);
                // Popping restores the matrix so buttons drawn later are not scaled.
                glPopMatrix();
            }
        }
    }

    /**
     * GuiButton's press-sound hook, used here as the click handler.
     */
    @Override
    public void func_146113_a(SoundHandler soundHandler) {

        // Only free slots toggle; indexed slots just play the click sound.
        if (this.slotIndex == -1) {
            // Deselect the other slot buttons and toggle this one
            for (Object o : this.parentScreen.getButtonList()) {
                // The button list holds plain Objects, so each one is type-checked before the
                // cast.
                if (o instanceof SlotButton4 && o != this) {
                    SlotButton4 other = (SlotButton4) o;
                    if (other.isPressed()) {
                        other.setPressed(false);
                    }
                }
            }
            // Others are cleared first, so at most one SlotButton4 stays pressed, and clicking the
            // pressed one releases it.
            pressed = !pressed;
        }
        // The click sound is named by slotType, while the hover sound is named by texturePath.
        soundHandler.playSound(PositionedSoundRecord.create(new ResourceLocation("starwars:" + slotType), 1.0f));
    }

    public boolean contains(int pointX, int pointY, int rectX, int rectY, int rectWidth, int rectHeight) {
        // Half-open bounds: with rectX 10 and width 20, x values 10 to 29 count as inside.
        return pointX >= rectX && pointY >= rectY && pointX < rectX + rectWidth && pointY < rectY + rectHeight;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        // Uses GuiButton's xPosition and yPosition, not slotX and baseY. The super constructor
        // sets both pairs from the same x and y, so they agree until one pair is changed.
        return this.enabled && this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }


}
