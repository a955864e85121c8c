/*
 * Draws an overlay of slots tied to the campfire item in inventory container slot 17 and lets the
 * player select one. drawScreen polls mouse button 0 each frame and draws one column of slots
 * based on the campfire's count. Once a slot is held, it also draws a grid of artefact items from
 * the registry, anchored at that slot. drawSlot both renders a slot and hit-tests it, calling
 * handleSlotClick to select or deselect and resetHeldSlot when a grid entry is clicked. The held
 * slot and the click flags are fields kept across frames, so a selection persists until it is
 * toggled or cleared.
 */
package gui;

import java.util.ArrayList;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.gui.GuiScreen;

public class InventoryOverlayScreen extends GuiScreen {
    /**
     * Set while button 0 is down. clickHandled makes a slot click fire once per press, because
     * drawSlot sets it on the first hovered slot and drawScreen clears it only on release.
     */
    boolean mouseDown = false;
    boolean clickHandled = false;
    /**
     * Uses the same once-per-press tracking as mouseDown, kept apart so that handling a slot click
     * does not mark a grid-entry click as handled, and the reverse.
     */
    boolean pickupMouseDown = false;
    boolean pickupHandled = false;
    /**
     * Id of the selected slot, or -1 when none. drawSlot only lets a click select when this is -1
     * or already equals the clicked id.
     */
    int heldSlot = -1;
    int gridX = 0;
    int gridY = 0;
    String heldSlotName = "";
    /**
     * Index stored with the selection. drawSlots looks up the key "slot" plus this index in the
     * campfire's SlotData, and while this is -1 the grid is not drawn.
     */
    int heldSlotIndex = -1;
    boolean initialized;
    ResourceLocation highlightTexture = Icons.highlightTexture;

    @Override
    public void initGui() {
        initialized = false;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        RenderState.begin();
        Dimens.update();

        // Polled each frame rather than event driven, so the first frame after release is what
        // re-arms clicks.
        if (Mouse.isButtonDown(0)) {
            this.mouseDown = true;
        } else {
            this.mouseDown = false;
            this.clickHandled = false;
        }

        if (Mouse.isButtonDown(0)) {
            this.pickupMouseDown = true;
        } else {
            this.pickupMouseDown = false;
            this.pickupHandled = false;
        }
        // Slot 17 of the player's inventory container must hold a CampfireItem; otherwise no
        // column is drawn, and drawSlot's own check stops any slot from drawing.
        if (mc.thePlayer.inventoryContainer.getSlot(17) != null
                && mc.thePlayer.inventoryContainer.getSlot(17).getStack() != null) {

            if (mc.thePlayer.inventoryContainer.getSlot(17).getStack().getItem() instanceof CampfireItem) {
                CampfireItem campfire = (CampfireItem) mc.thePlayer.inventoryContainer.getSlot(17).getStack().getItem();

                int slotY = 200;

                // Draws one slot per campfire count, starting at y 200 and stepping down by 100.
                // With a count of 3, the slots sit at y 200, 100 and 0, all at x 350. Each passes
                // its loop index as slotIndex, which becomes heldSlotIndex when selected.
                for(int index = 0; index < campfire.getCount(mc.thePlayer.inventoryContainer.getSlot(17)); index++) {
                    drawSlot(index, 350, slotY, SlotTextures.ARTS_ICON, SlotTextures.ARTS_EMPTY, mouseX, mouseY, false, null, "art", 0, index);
                    slotY-=100;
                }
            }
        }

        // The grid is drawn only while a slot is held. It is anchored at that slot's position,
        // which handleSlotClick stored in gridX and gridY.
        if (this.heldSlot > -1 && this.heldSlotIndex > -1) {
            drawSlots(mouseX, mouseY, gridX, gridY);
        }

        RenderState.end();
    }

    /**
     * Clears only the held slot id and leaves heldSlotName and heldSlotIndex as they were. Because
     * drawScreen needs both heldSlot and heldSlotIndex above -1, the grid disappears on the next
     * frame.
     */
    protected void resetHeldSlot(String name, int index) {
        heldSlot = -1;
    }

    /**
     * Selecting records the slot and stores x and y as the grid anchor for drawSlots. Clicking the
     * same slot again clears the id, name and index together.
     */
    protected void handleSlotClick(int slot, String name, int slotIndex, int x, int y) {
        if (name.isEmpty()) {
            return;
        }

        if (this.heldSlot == slot) {
            this.heldSlot = -1;
            this.heldSlotName = "";
            this.heldSlotIndex = -1;
        } else {
            this.heldSlot = slot;
            this.heldSlotName = name;
            this.heldSlotIndex = slotIndex;
            this.gridX = x;
            this.gridY = y;
        }

    }

    /**
     * Lays out every registry item that is an ArtefactItem as a grid entry around the anchor x, y.
     * It then adds one extra slot if the held index has a key in the campfire's SlotData.
     */
    public void drawSlots(int mouseX, int mouseY, int x, int y) {

        ArrayList<Integer> slots1 = new ArrayList<>();

        if (mc.thePlayer.inventoryContainer.getSlot(17) != null
                && mc.thePlayer.inventoryContainer.getSlot(17).getStack() != null) {
            if (mc.thePlayer.inventoryContainer.getSlot(17).getStack().getItem() instanceof CampfireItem) {

                SlotData slots = new SlotData(mc.thePlayer.inventoryContainer.getSlot(17).getStack());

                Integer n = -1;
                // Keys are taken in the map's iteration order, which sets the order of the grid.
                for (Integer i : ItemRegistry.items.keySet()) {
                    n = i;

                    ItemStack stack = ItemRegistry.get(n);
                    if (stack == null || !(stack.getItem() instanceof ArtefactItem)) {
                        continue;
                    }

                    slots1.add(n);
                    n++;
                }

                // Clear the held slot when there are no entries left and its slot key is gone.
                if (slots1.isEmpty() && !(slots.containsKey("slot" + heldSlotIndex))) {
                    this.heldSlot = -1;
                }

                // Entries go left from the anchor in rows of three. Counts 1, 2 and 3 use x1 -60,
                // -120 and -180 at y1 0; then x1 resets to -60 and y1 becomes -60, so the fourth
                // entry sits at (-60, -60).
                int count = 1;
                int x1 = -60;
                int y1 = 0;

                for (Integer slot1 : slots1) {
                    int slotIndex = slot1;
                    drawSlot(slotIndex, x + x1, y + y1, SlotTextures.ARTS_ICON, SlotTextures.ARTS_ICON_ALT, mouseX, mouseY, true, ItemRegistry.get(slotIndex), "art", slotIndex, this.heldSlotIndex);
                    x1-=60;
                    if (count % 3 == 0) {
                        x1 = -60;
                        y1-=60;
                    }

                    count++;
                }

                // Drawn at the next free grid position left by the loop, with id 999 and the name
                // "null", so it shows no item and is always highlighted when hovered.
                if (slots.containsKey("slot" + heldSlotIndex)) {
                    drawSlot(999, x + x1, y + y1, SlotTextures.ARTS_ICON, SlotTextures.ARTS_ICON_ALT, mouseX, mouseY, true, null, "null", 10, this.heldSlotIndex);
                }
            }
        }
    }

    public void drawSlot(int slotId, int x, int y, TextureResource texture, TextureResource emptyTexture, int mouseX, int mouseY, boolean isEntry, ItemStack entry, String name, int index, int slotIndex) {
        // width and height are ints, so the ratio is an integer quotient. A ratio below 2 is used
        // as the scale, and any ratio from 2 up gives ratio divided by itself, which is 1. For 854
        // by 480 the ratio is 1, so the scale is 1.0.
        float ratio = this.width / this.height;
        float scale = ratio < 2.0F ? ratio : ratio / (ratio *  1.0F);


        // Returns before drawing anything when slot 17 no longer holds a campfire.
        if (mc.thePlayer.inventoryContainer.getSlot(17) == null
                || mc.thePlayer.inventoryContainer.getSlot(17).getStack() == null
                || !(mc.thePlayer.inventoryContainer.getSlot(17).getStack().getItem() instanceof CampfireItem)) {
            return;
        }

        SlotData slotData = new SlotData(mc.thePlayer.inventoryContainer.getSlot(17).getStack());

        int slotWidth = (int)(30.0F * scale);
        int slotHeight = (int)(30.0F * scale);
        // The hit box is half of the width minus the scaled offset, so a larger x moves the slot
        // left. With width 854, x 350 and scale 1, the box spans 237 to 267 horizontally.
        int left = (int)(((float)width - (float)x * scale - (float)slotWidth)) / 2;
        int right = (int)(((float)width - (float)x * scale + (float)slotWidth)) / 2;
        int top = (int)(((float)height - (float)y * scale - (float)slotHeight)) / 2;
        int bottom = (int)(((float)height - (float)y * scale + (float)slotHeight)) / 2;

        // Determine if the mouse is over the current slot
        if (mouseX >= left && mouseX <= right && mouseY >= top && mouseY <= bottom) {

            // Clicking the held slot again deselects it.
            if (!isEntry && this.mouseDown && !this.clickHandled) {
                // While one slot is held, another cannot take over; the held slot must be
                // deselected first.
                if (this.heldSlot == -1 || this.heldSlot == slotId) {
                    this.handleSlotClick(slotId, name, slotIndex, x, y);
                }

                // Set even when the click changed nothing, so the remaining slots this frame and
                // later frames ignore the same press.
                this.clickHandled = true;
            }

            // Clicking a grid entry clears the selection instead of changing it.
            if (isEntry && this.pickupMouseDown && !this.pickupHandled) {
                if (this.heldSlot != -1 && !name.isEmpty()) {
                    this.resetHeldSlot(name, index);
                }

                this.pickupHandled = true;
            }

            // Draws the slot background first, then the contents, then the highlight on top.
            Drawer.drawScaled(30.0F, 30.0F, scale, (int)(((float)width - (float)x * scale)), height - (int)((float)y * scale), texture);
            if (!isEntry) {
                if (!name.equals("null")) {
                    ItemStack slotEntry = null;
                    // The contents come from SlotData: the key "slot" plus slotIndex maps to a
                    // registry id, whose stack is drawn with its size. Without that key, the
                    // smaller empty texture is shown.
                    if (slotData.containsKey("slot" + slotIndex)) {
                        slotEntry = ItemRegistry.get(slotData.getSlotId("slot" + slotIndex));
                    }

                    if (slotEntry != null) {
                        ItemRenderer.drawItemStack(slotEntry, left + 7, top + 5, String.valueOf(slotEntry.stackSize), false);
                    } else {
                        Drawer.drawScaled(20.0F, 20.0F, scale, (int)(((float)width - (float)x * scale)), height - (int)((float)y * scale), emptyTexture);
                    }


                }
            } else if (entry != null) {
                ItemRenderer.drawItemStack(entry, left + 7, top + 5, String.valueOf(entry.stackSize), false);
            }

            // A hovered slot whose name differs from the held name is highlighted only while
            // nothing is held. One matching the held name, or with "null" in its name, is always
            // highlighted.
            if (!name.equals(this.heldSlotName) && !name.contains("null")) {
                if (this.heldSlot == -1) {
                    GL11.glPushMatrix();
                    // Alpha 0.2 makes the highlight translucent, and the color is reset to opaque
                    // right after so later draws are not faded.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
                    Drawer.drawScaled(28.0F, 28.0F, scale, (int)(((float)width - (float)x * scale)), height - (int)((float)y * scale), highlightTexture);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
                }
            } else {
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
                Drawer.drawScaled(28.0F, 28.0F, scale, (int)(((float)width - (float)x * scale)), height - (int)((float)y * scale), highlightTexture);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glPopMatrix();
            }
        } else {
            // Unhovered slots get the same background and contents but no highlight and no click
            // handling.
            GL11.glPushMatrix();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            Drawer.drawScaled(30.0F, 30.0F, scale, (int)(((float)width - (float)x * scale)), height - (int)((float)y * scale), texture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            if (!isEntry) {
                if (!name.equals("null")) {
                    ItemStack slotEntry = null;
                    if (slotData.containsKey("slot" + slotIndex)) {
                        slotEntry = ItemRegistry.get(slotData.getSlotId("slot" + slotIndex));
                    }

                    if (slotEntry != null) {
                        ItemRenderer.drawItemStack(slotEntry, left + 7, top + 5, String.valueOf(slotEntry.stackSize), false);
                    } else {
                        Drawer.drawScaled(20.0F, 20.0F, scale, (int)(((float)width - (float)x * scale)), height - (int)((float)y * scale), emptyTexture);
                    }
                }
            } else if (entry != null) {
                ItemRenderer.drawItemStack(entry, left + 7, top + 5, String.valueOf(entry.stackSize), false);
            }
        }
    }
}
