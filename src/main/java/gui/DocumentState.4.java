package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import lombok.NonNull;
import org.lwjglx.opengl.GL11;

/**
 * Draws a button-list screen in which an enabled button with a slot index pops out a grid of slot
 * buttons, one per inventory slot whose item fits the button's slot type. It also draws a
 * hoverable bolt box, tooltips, optional overlay buttons and a modal on top.
 */
public class DocumentState implements Drawable {

    public static boolean renderButtons = true;
    private Button slotButton;
    private List<OverlayButton> bottomButtons = new ArrayList<>();
    private Button selected = null;
    /**
     * Static layout cursor for the slot grid, so every instance shares it. Offsets are in unscaled
     * units and pass through ScaleUtil.scale before use.
     */
    private static int activeSlot;
    private static int rowY;
    private static boolean alignFocusedButton = false;

    @NonNull
    private ButtonListScreen screen;

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (renderButtons) {
            for (Object button : this.screen.getButtonList()) {

                if (!(button instanceof Button))
                    continue;

                Button currentButton = (Button) button;

                if (currentButton.getSlotIndex() < 0 || !currentButton.isEnabled())
                    continue;

                List<Integer> activeSlots = new ArrayList<>();

                for (int i : ItemUtil.slots.keySet()) {
                    Slot slot = ItemUtil.getSlot(i);
                    if (slot == null) {
                        continue;
                    }
                    switch (currentButton.getSlotType()) {
                        case ARMOR:
                            // Armor slots are listed whether or not their tags exist. Their active
                            // flag changes only when the armorContainers tag is present; otherwise
                            // the earlier value stays.
                            if (slot.getItem() instanceof ArmorItem) {
                                Slot s2 = GameClient.getInstance().player.inventory.getSlot(17);
                                if (s2 != null) {
                                    ItemData itemData = slot.getItemData();
                                    if (itemData != null) {
                                        NbtTag nbtTag = itemData.getTag("armorContainers");
                                        if (nbtTag != null) {
                                            String armorTypes = String.valueOf(nbtTag.getValue());
                                            // The tag holds item ids joined by "-". A slot is
                                            // deactivated when the item in inventory slot 17
                                            // matches any of them.
                                            String[] armorTypeSpl = armorTypes.split("-");
                                            String itemId = String.valueOf(ItemRegistry.getId(s2.getItem()));
                                            if (Arrays.stream(armorTypeSpl)
                                                    .anyMatch(itemId::equals)) {
                                                slot.setActive(false);
                                            } else {
                                                slot.setActive(true);
                                            }
                                        }
                                    }
                                }
                                activeSlots.add(i);
                            }
                            break;
                        case WEAPON:
                            if (slot.getItem() instanceof GunItem2) {
                                ItemData slotData = slot.getItemData();
                                if (slotData == null) {
                                    break;
                                }
                                NbtTag gunType = slotData.getTag("gunType");
                                if (gunType != null) {
                                    // The tag value must box an Integer, otherwise this cast
                                    // throws ClassCastException and aborts the frame.
                                    int gType = (int) gunType.getValue();
                                    if (currentButton.getAmmoMap().containsKey(gType)) {
                                        activeSlots.add(i);
                                    }
                                }
                            }
                            break;
                        case KNIFE:
                            if (slot.getItem() instanceof KnifeItem) {
                                activeSlots.add(i);
                            }
                            break;
                        case DETECTOR:
                            if (slot.getItem() instanceof DetectorItem) {
                                activeSlots.add(i);
                            }
                            break;
                        case FASTUSE:
                            if (slot.getItem() instanceof FastUseItem) {
                                activeSlots.add(i);
                            }
                            break;
                        case HEAD:
                            if (slot.getItem() instanceof HeadItem) {
                                activeSlots.add(i);
                            }
                            break;
                        case ARTS:
                            if (slot.getItem() instanceof ArtsItem) {
                                // Here the check is reversed: this slot's own item id is matched
                                // against the armorContainers tag of the armor in inventory slot
                                // 38. If slot 38 holds a non-armor item, the slot is not listed at
                                // all. If slot 38 is empty, the slot is always listed.
                                Slot s2;
                                if ((s2 = GameClient.getInstance().player.inventory.getSlot(38)) != null) {

                                    if (s2.getItem() instanceof ArmorItem) {
                                        ItemData ai = s2.getItemData();
                                        if (ai != null) {
                                            NbtTag nbtTag = ai.getTag("armorContainers");
                                            if (nbtTag != null) {
                                                String armorTypes = String.valueOf(nbtTag.getValue());
                                                String[] armorTypeSpl = armorTypes.split("-");
                                                String itemId = String.valueOf(ItemRegistry.getId(slot.getItem()));
                                                if (Arrays.stream(armorTypeSpl)
                                                        .anyMatch(itemId::equals)) {
                                                    slot.setActive(false);
                                                } else {
                                                    slot.setActive(true);
                                                }
                                            }
                                        }
                                        activeSlots.add(i);
                                    }

                                } else {
                                    activeSlots.add(i);
                                }
                            }
                            break;
                    }
                }

                int totalActiveSlots = activeSlots.size();

                if (currentButton.getSlot() != null) {
                    totalActiveSlots++;
                }

                // Rebuild the slot buttons when the matching stacks no longer fit the current ones
                rebuildSlots = false;
                // The focused button counts as one extra entry when the current button holds a
                // slot, so the sizes line up only when it is already in the list.
                if (totalActiveSlots != slotButtons.size()) {
                    rebuildSlots = true;
                }

                // Compares by position, so the same matching slots in a new order also trigger a
                // rebuild. NULL-type entries are skipped because they stand for the appended
                // focused button.
                if (!rebuildSlots) {
                    for (int i = 0; i < activeSlots.size(); i++) {
                        if (slotButtons.get(i).getSlotType() != SlotType.NULL) {
                            if (slotButtons.get(i).getId() != activeSlots.get(i)) {
                                rebuildSlots = true;
                                break;
                            }
                        }
                    }
                }

                // A NULL-type entry left over after the current button lost its slot forces a
                // rebuild that drops it.
                if (!rebuildSlots && currentButton.getSlot() == null) {
                    for (int i = 0; i < slotButtons.size(); i++) {
                        if (slotButtons.get(i).getSlotType() == SlotType.NULL) {
                            rebuildSlots = true;
                            break;
                        }
                    }
                }

                // The reverse case: the current button holds a slot, but the list has no NULL-type
                // entry for the focused button yet.
                if (!rebuildSlots && currentButton.getSlot() != null) {
                    boolean contain = false;
                    for (int i = 0; i < slotButtons.size(); i++) {
                        if (slotButtons.get(i).getSlotType() == SlotType.NULL) {
                            contain = true;
                            break;
                        }
                    }
                    rebuildSlots = !contain;
                }

                if (rebuildSlots) {
                    slotButtons.clear();

                    int cX = 0;

                    // Each cell is 76 wide plus a 16 gap, giving a 92 step, with four cells per
                    // row. The fifth match wraps back to x 51 and moves to row y 145.
                    activeSlot = 51;
                    rowY = 53;

                    for (int id : activeSlots) {
                        this.slotButton = new Button(slotButtons.size(), (int) (currentButton.getX() + ScaleUtil.scale((float) activeSlot)),
                                (int) (currentButton.getY() + ScaleUtil.scale((float) rowY)),
                                (int) ScaleUtil.scale(76),
                                (int) ScaleUtil.scale(76));

                        this.slotButton.setEnabled(true);
                        this.slotButton.setAlpha(0f);
                        this.slotButton.setSound("button_click2");
                        this.slotButton.setHoverSound("button_hover1");
                        this.slotButton.setScreen(this.screen);
                        this.slotButton.setId(-1);
                        this.slotButton.setSlot(ItemUtil.getSlot(id));
                        this.slotButton.setSlotId(id);
                        this.slotButton.setOwner(this);
                        if (this.slotButton.getSlot().getItem() instanceof ArmorItem) {
                            this.slotButton.setType(SlotType.ARMOR);
                        } else if (this.slotButton.getSlot().getItem() instanceof GunItem2) {
                            this.slotButton.setType(SlotType.WEAPON);
                        } else if (this.slotButton.getSlot().getItem() instanceof KnifeItem) {
                            this.slotButton.setType(SlotType.KNIFE);
                        } else if (this.slotButton.getSlot().getItem() instanceof DetectorItem) {
                            this.slotButton.setType(SlotType.DETECTOR);
                        } else if (this.slotButton.getSlot().getItem() instanceof FastUseItem) {
                            this.slotButton.setType(SlotType.FASTUSE);
                        } else if (this.slotButton.getSlot().getItem() instanceof ArtsItem) {
                            this.slotButton.setType(SlotType.ARTS);
                        } else if (this.slotButton.getSlot().getItem() instanceof HeadItem) {
                            this.slotButton.setType(SlotType.HEAD);
                        }
                        this.slotButton.setId(this.slotButton.getSlot().getStackId());
                        slotButtons.add(this.slotButton);

                        activeSlot += 92;
                        cX++;
                        if (cX % 4 == 0) {
                            activeSlot = 51;
                            rowY += 92;
                        }
                    }

                    // The focused button takes the next free cell after the matches. With exactly
                    // four matches that is the start of the second row, at 51 and 145.
                    if (currentButton.getSlot() != null) {
                        this.focusedButton.setX((int) (currentButton.getX() + ScaleUtil.scale((float) activeSlot)));
                        this.focusedButton.setY((int) (currentButton.getY() + ScaleUtil.scale((float) rowY)));
                        slotButtons.add(this.focusedButton);
                    }
                }
            }
        }

        // With no slot grid open, the focused button is parked at the first grid cell, the same
        // origin a rebuild starts from.
        if (alignFocusedButton && slotButtons.isEmpty()) {
            for (Object button : this.screen.getButtonList()) {

                if (!(button instanceof Button))
                    continue;

                Button currentButton = (Button) button;

                if (currentButton.getSlotIndex() < 0 || !currentButton.isEnabled())
                    continue;

                this.focusedButton.setX((int) (currentButton.getX() + ScaleUtil.scale(51.0f)));
                this.focusedButton.setY((int) (currentButton.getY() + ScaleUtil.scale(53.0f)));

            }
        }

        BackgroundRenderer.setBackground(0, 1.0f);


        GL11.glDisable(GL11.GL_DEPTH_TEST);
        Textures.bind("slot_bolt", TextureGroup.BOLT);
        // modalDrawn is set later in the frame, so this check reads the previous frame's value.
        if (Renderer.isHovered(mouseX, mouseY, ScaleUtil.scaleX(1502f), ScaleUtil.scale(358f), ScaleUtil.scale(76f), ScaleUtil.scale(76f)) &&
                !this.modalDrawn) {
            this.scale = AnimationUtil.approach(this.scale, 1.0f, 0.1f);
            Renderer.drawBox(ScaleUtil.scaleX(1502f), ScaleUtil.scale(358f), ScaleUtil.scale(76f), ScaleUtil.scale(76f), this.scale, this.scale, this.scale, 1.0f);
            // The hovered flag makes the hover sound play once per entry into the box, not on
            // every frame spent inside it.
            if (this.hovered) {
                Sounds.playSound("button_hover1", 0.3f, 1.0f);
                this.hovered = false;
            }
        } else {
            this.hovered = true;
            this.scale = AnimationUtil.approach(this.scale, 0.72f, -0.1f);
            Renderer.drawBox(ScaleUtil.scaleX(1502f), ScaleUtil.scale(358f), ScaleUtil.scale(76f), ScaleUtil.scale(76f), this.scale, this.scale, this.scale, 1.0f);
        }

        // Drawing Slot Buttons
        if (!slotButtons.isEmpty() && this.bottomButtons.isEmpty()) {
            // Alpha test is on and blending off while the panel and cells draw. Both are restored
            // after the loop so later draws get blending back.
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glDisable(GL11.GL_BLEND);
            for (Object button : this.screen.getButtonList()) {

                if (!(button instanceof Button))
                    continue;

                Button currentButton = (Button) button;

                // After this loop, modalDrawn reflects only the last Button in the list: false if
                // that one is enabled. It is updated only on frames that draw the slot grid.
                this.modalDrawn = true;

                if (currentButton.isEnabled()) {
                    this.modalDrawn = false;
                    int row2;
                    if (slotButtons.size() >= 4) {
                        row2 = 4;
                    } else {
                        row2 = slotButtons.size();
                    }
                    // The panel size follows the grid. For 5 slot buttons there are 4 columns and
                    // 2 rows, so the width is 16 + 64 + 304 = 384 and the height is 16 + 32 + 152
                    // = 200.
                    int row1 = (int) Math.ceil(slotButtons.size() / 4f);
                    int fX = 16 + (16 * row2) + (76 * row2);
                    int fY = 16 + (16 * row1) + (76 * row1);
                    Textures.bind("slot_items_bg", TextureGroup.BACKGROUND);
                    Renderer.drawBox(
                            currentButton.getX() + ScaleUtil.scale(35f),
                            currentButton.getY() + ScaleUtil.scale(37f),
                            ScaleUtil.scale(fX),
                            ScaleUtil.scale(fY), 1.0f, 1.0f, 1.0f, 1.0f);
                }

            }

            for (Button button : slotButtons) {
                // Depth test is off for each cell so it draws over the panel regardless of depth,
                // then turned back on.
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                button.drawButton(GameClient.getInstance(), mouseX, mouseY);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            }
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(770, 1);
        }

        // Drawing other
        if (this.bottomButtons.isEmpty() && slotButtons.isEmpty()) {
            for (Object button : this.screen.getButtonList()) {

                if (!(button instanceof Button))
                    continue;

                Button currentButton = (Button) button;

                if (currentButton.getSlotIndex() < 0 || !currentButton.isEnabled())
                    continue;

                this.focusedButton.drawButton(GameClient.getInstance(), mouseX, mouseY);
            }
        }

        for (Object button : this.screen.getButtonList()) {
            if (!(button instanceof Button))
                continue;

            Button currentButton = (Button) button;

            // Offset counts the consecutive frames for which mouseClicked reports true. Any other
            // frame resets it to 0.
            if (currentButton.mouseClicked(mouseX, mouseY, currentButton.getX(), currentButton.getY(), currentButton.getWidth(), currentButton.getHeight())) {
                currentButton.setOffset(currentButton.getOffset() + 1);
            } else {
                currentButton.setOffset(0);
            }
        }

        for (Button currentButton : slotButtons) {
            if (currentButton.getSlot() == null) {
                continue;
            }

            if (currentButton.mouseClicked(mouseX, mouseY, currentButton.getX(), currentButton.getY(), currentButton.getWidth(), currentButton.getHeight())) {
                currentButton.setOffset(currentButton.getOffset() + 1);
            } else {
                currentButton.setOffset(0);
            }
        }

        // Overlay buttons suppress all tooltips. Without a grid, tooltips come from screen buttons
        // that hold a slot. With a grid, a hovered cell draws its slot and the others draw
        // tooltips.
        if (this.bottomButtons.isEmpty()) {
            if (slotButtons.isEmpty()) {
                for (Object button : this.screen.getButtonList()) {

                    if (!(button instanceof Button))
                        continue;

                    Button currentButton = (Button) button;

                    if (currentButton.getSlot() == null) {
                        continue;
                    }
                    ItemTooltip.renderElement(currentButton, mouseX, mouseY);
                }
            } else {
                for (Button currentButton : slotButtons) {
                    if (currentButton.getSlot() == null) {
                        continue;
                    }

                    if (currentButton.isHovered()) {
                        currentButton.drawSlot(mouseX, mouseY);
                    } else {
                        ItemTooltip.renderElement(currentButton, mouseX, mouseY);
                    }
                }
            }
        }

        for (Object button : this.screen.getButtonList()) {
            if (button instanceof Button) {
                ((Button) button).updateVelocity(mouseX, mouseY);
                if (((Button) button).getSlotType() == SlotType.DETECTOR) {
                    ((Button) button).drawDetector(mouseX, mouseY);
                }
            }
        }

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Overlay buttons draw only while a selection exists, with depth test off so they stay
        // above the grid.
        if (this.selected != null && !this.bottomButtons.isEmpty()) {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            for (OverlayButton button : this.bottomButtons) {
                button.drawButton(this.screen.mc, mouseX, mouseY);
            }
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }


        // The modal draws last with depth test off so nothing drawn earlier in the frame covers
        // it.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.modal.drawModal(mouseX, mouseY, partialTicks);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

    }

    float alpha;
    List<Button> slotButtons = new ArrayList<>();
    Button focusedButton;
    private boolean modalDrawn = true;
    private FpdaPersonalModal modal;
    private boolean rebuildSlots;
    boolean hovered;
    float scale = 1.0f;

}
