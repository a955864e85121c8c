/*
 * Draws an inventory-style grid panel each frame: background, title and item count, an optional
 * scrollbar, 308 empty slot frames, then each ModalSlot, and finally a popup of hover buttons.
 * The ScrollState scroll clips from before the grid until after the slots, and its offset shifts both
 * the frames and the slots. hoveredSlot and hoverButtons are passed to
 * ExchangeDialogHelper.renderElement and are reset here once the pointer leaves the popup area.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import lombok.NonNull;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.TextureManager;

public class InventoryGridLayer extends Layer
{
    @NonNull
    private ButtonListScreen screen;
    List<ModalSlot> slots = new ArrayList<>();
    private List<HoverButton5> hoverButtons = new ArrayList<>();
    public ModalSlot hoveredSlot;
    /**
     * Anchor point for the hover popup; the popup hit area starts 16 scaled units up and left of
     * it.
     */
    float width, height;

    List<Integer> itemIds = new ArrayList<>();
    private ScrollState scroll;

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {

        TextureManager.bindTexture("inventory_bg", Textures.BACKGROUND);
        Drawer.drawQuad(
                Dimens.scaledX(438),
                Dimens.scaled(238),
                Dimens.scaled(1044),
                Dimens.scaled(676), 1, 1, 1, 1);

        Drawer.drawString(
                ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                    inventory.getInventoryName(),
                    Dimens.scaledX(438),
                    Dimens.scaled(206),
                    Dimens.scaled(2), ButtonListScreen.theme.getColor());
        // Right-aligns the count to x 1480 by subtracting the text width doubled, matching the
        // text scale of 2; for example, five items draws "5/∞".
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                    itemIds.size() + "/∞",
                    Dimens.scaledX(1480) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth(itemIds.size()+"/∞")*2f),
                    Dimens.scaled(206),
                    Dimens.scaled(2),
                    ButtonListScreen.theme.getColor());


        // 77 is seven full rows of 11 slots.
        if(slots.size() >= 77){
            TextureManager.bindTexture("inventory_scroll", Textures.SCROLL);
            Drawer.drawQuad(
                    Dimens.scaledX(1492),
                    Dimens.scaled(262),
                    Dimens.scaled(4),
                    Dimens.scaled(628), 1, 1, 1, 1);
        }



        scroll.update();
        // 11 slots per row, shifted up by the current scroll offset
        int xOff = 0, yOff = 0;
        // 308 frames make 28 rows of 11, and a 92-unit step for 76-unit frames leaves 16-unit
        // gaps; at i = 10 the row wraps, so frame 11 starts at xOff 0, yOff 92.
        for(int i = 0; i < 308; i++){
            TextureManager.bindTexture("inventory_slot", Textures.SLOT);
            Drawer.drawQuad(
                    Dimens.scaledX(462 + xOff),
                    Dimens.scaled(262 + yOff - scroll.getOffset()),
                    Dimens.scaled(76),
                    Dimens.scaled(76), 1, 1, 1, 1);
            xOff += 92;
            if((i+1) % 11 == 0){
                xOff = 0;
                yOff += 92;
            }
        }


        for(ModalSlot slot : slots){

            slot.setScrollOffset((int) Dimens.scaled(scroll.getOffset()));

            slot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

            if(!ModalState.open)
                for(ModalSlot mSlot : slots)
                    mSlot.setVisible(true);

            // Stores index + 1 so that the slot at index 0 still yields 1, keeping 0 free to mean
            // "not under the pointer".
            if(slot.contains(mouseX, mouseY, slot.getWidth(), slot.getHeight(), slot.getX(), slot.getY()))
                slot.setHovered(slot.getIndex()+1);
            else
                slot.setHovered(0);

        }
        scroll.end();


        if(Drawer.isHovered(mouseX, mouseY, Dimens.scaledX(438), Dimens.scaled(238), Dimens.scaled(1044), Dimens.scaled(676)) && !ModalState.open)
            for(ModalSlot slot : slots)
                ExchangeDialogHelper.renderElement(slot, mouseX, mouseY, hoveredSlot, hoverButtons);

        if(hoveredSlot != null && !hoverButtons.isEmpty() && !ModalState.open){

            // The popup area is 198 wide and 56 per button plus 16 tall; for example, three
            // buttons give 184.
            if(Drawer.isHovered(mouseX, mouseY, width-Dimens.scaled(16), height-Dimens.scaled(16), Dimens.scaled(198), Dimens.scaled(hoverButtons.size()*56+16))){

                // Depth testing is off so the popup draws over the slots, and it is turned back on
                // right after.
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                for(HoverButton5 button : hoverButtons){

                    button.drawButton(screen.mc, mouseX, mouseY);

                }
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            } else{
                // Once the pointer leaves the popup, the hover state is dropped and the popup no
                // longer draws.
                hoveredSlot = null;
                hoverButtons.clear();
            }


        }

        }

    }
