/*
 * Shows a scrollable grid of inventory items with optional category filter buttons, and routes
 * mouse input to the slots, the buttons and a ScrollState. refreshItems must run first: it filters
 * items into sortedItems, builds one InventorySlot per visible item and creates guiScroll, which
 * every mouse and draw method then uses. refreshSlots rebuilds only the slots and keeps the scroll
 * and buttons. drawScreen draws the background, empty slot frames, the slots and the buttons each
 * frame. A click inside the area passes the clicked slot's item to consumer, and a click on a
 * filter button re-runs refreshItems.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.minecraft.client.Minecraft;
import fgm.TextureManager;

/**
 * Lombok generates accessors for every field, and equals, hashCode and toString over all of them,
 * including the item, slot and button lists.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FGuiInventory {
    private float x;
    private float y;
    private float width;
    private float height;
    /**
     * Both page dimensions start at 0 and must be set before any refresh or draw, because the
     * layout takes i % countSlotsPerLine, which throws ArithmeticException when it is 0 and at
     * least one item has a stack.
     */
    private int countLinesPerPage;
    private int countSlotsPerLine;
    /**
     * Receives the InventoryItem of a clicked slot; when it is null, slot clicks are not reported.
     */
    private Consumer<InventoryItem> consumer;
    /**
     * When true, refreshItems builds the six filter buttons and the mouse and draw methods handle
     * them.
     */
    private boolean sort = false;
    private boolean trade = false;
    private ScrollState guiScroll;
    private InventoryFilter filterSelectedType = InventoryFilter.ALL;
    /**
     * The items visible under filterSelectedType; with the ALL filter this is the same list object
     * as items, not a copy.
     */
    List<InventoryItem> sortedItems = new ArrayList<>();
    List<InventoryItem> items = new ArrayList<>();
    List<InventorySlot> itemsSlots = new ArrayList<>();
    List<InventoryButton> filterButtons = new ArrayList<>();
    float descY = 0.0f;
    public FGuiInventory(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
    /**
     * Resets all layout state: both lists are cleared and a new ScrollState replaces the old one,
     * so any scroll offset is lost.
     */
    public void refreshItems() {
        itemsSlots.clear();
        filterButtons.clear();
        if (this.filterSelectedType == InventoryFilter.WEAPON) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> (item.getStack().getItem() instanceof WeaponItem || item.getStack().getItem() instanceof GunItem))
                    .collect(Collectors.toCollection(ArrayList::new));
        } else if (this.filterSelectedType == InventoryFilter.ARMOR) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> item.getStack().getItem() instanceof ArmorItem)
                    .collect(Collectors.toCollection(ArrayList::new));
        } else if (this.filterSelectedType == InventoryFilter.MEDS) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> item.getStack().getItem() instanceof MedsItem || item.getStack().getItem() instanceof FoodItem)
                    .collect(Collectors.toCollection(ArrayList::new));
        } else if (this.filterSelectedType == InventoryFilter.ARTS) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> item.getStack().getItem() instanceof ArtsItem || item.getStack().getItem() instanceof ArtefactItem || item.getStack().getItem() instanceof ArtItem)
                    .collect(Collectors.toCollection(ArrayList::new));
        } else if (this.filterSelectedType == InventoryFilter.OTHER) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> item.getStack().getItem() instanceof OtherItem || item.getStack().getItem() instanceof ResourceItem)
                    .collect(Collectors.toCollection(ArrayList::new));
        } else {
            // In this branch nothing filters null entries or stacks, so the null-stack check in
            // the loop below is the only one that drops them.
            this.sortedItems = this.items;
        }
        // The scroll area is inset 24 from the left and top edges of the inventory and is 44
        // shorter than it.
        guiScroll = new ScrollState();
        guiScroll.setEnabled(false);
        guiScroll.setX(x + 24);
        guiScroll.setY(y + 24);
        guiScroll.setWidth(width - 24);
        guiScroll.setHeight(height - 44);
        guiScroll.setSpacing(x + width + 9);
        guiScroll.setBarX(y + 6);
        guiScroll.setBarY(height - 48);
        int sw = 0;
        int sh = 0;
        int i = 0;
        for (InventoryItem item1 : this.sortedItems) {
            if(item1.getStack() == null) continue;
            // Slots sit on a 92-unit pitch (76 wide plus a 16 gap). The id is the slot's index in
            // itemsSlots. x is scaled with scaleX and y and sizes with scale, the same as in
            // drawScreen.
            InventorySlot slot = new InventorySlot(itemsSlots.size(), (int) Dimens.scaleX(x + 24 + sw), (int) Dimens.scale(y + 24 + sh), (int) Dimens.scale(76), (int) Dimens.scale(76));
            slot.setEnabled(true);
            slot.setCount(0f);
            slot.setSoundClick("button_click2");
            slot.setSoundHover("button_hover1");
            slot.setItem(item1.getStack());
            slot.setTrade(trade);
            slot.setItemId(item1.getId());
            slot.setAreaX((int) x);
            slot.setAreaY((int) y);
            slot.setAreaWidth((int) width);
            slot.setAreaHeight((int) height);
            itemsSlots.add(slot);
            sw += 92;
            i++;
            // Wraps to a new row after every countSlotsPerLine slots. With 4 per line, the fifth
            // item starts at sw 0, sh 92.
            if(i % countSlotsPerLine == 0) {
                sw = 0;
                sh += 92;
            }
        }
        // The value equals the 92-unit row pitch.
        guiScroll.setMaxScroll(92);
        guiScroll.setPosition(height + 60);
        // sh ends at the top of the last partly filled row, or one row past a full last row. With
        // 4 per line, both 8 and 10 items end with sh = 184, giving a length of 368.
        guiScroll.setLength(sh + 184);
        if (sort) {
            int pos = 0;
            // The six buttons take the first six InventoryFilter constants in declaration order, so
            // reordering that enum changes which button filters what. They are stacked 72 apart at
            // the left edge (x - 56).
            for (int n = 0; n < 6; ++n) {
                InventoryButton button = new InventoryButton(this.filterButtons.size(), (int) Dimens.scaleX(x - 56), (int) Dimens.scale(y + pos), (int) Dimens.scale(56), (int) Dimens.scale(56));
                button.setEnabled(true);
                button.setCount(0.0f);
                button.setSoundClick("button_click2");
                button.setSoundHover("button_hover1");
                button.setType(InventoryFilter.values()[n]);
                if (button.getType() == this.filterSelectedType) {
                    button.setSelected(true);
                }
                this.filterButtons.add(button);
                pos += 72;
            }
        }
    }
    /**
     * Same filtering and slot layout as refreshItems, but the filter buttons and the existing
     * guiScroll are kept and the given offset is restored. refreshItems must have run before, or
     * guiScroll is still null.
     */
    public void refreshSlots(int offset) {
        this.itemsSlots.clear();
        if (this.filterSelectedType == InventoryFilter.WEAPON) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> (item.getStack().getItem() instanceof WeaponItem || item.getStack().getItem() instanceof GunItem))
                    .collect(Collectors.toCollection(ArrayList::new));
        } else if (this.filterSelectedType == InventoryFilter.ARMOR) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> item.getStack().getItem() instanceof ArmorItem)
                    .collect(Collectors.toCollection(ArrayList::new));
        } else if (this.filterSelectedType == InventoryFilter.MEDS) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> item.getStack().getItem() instanceof MedsItem || item.getStack().getItem() instanceof FoodItem)
                    .collect(Collectors.toCollection(ArrayList::new));
        } else if (this.filterSelectedType == InventoryFilter.ARTS) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> item.getStack().getItem() instanceof ArtsItem || item.getStack().getItem() instanceof ArtefactItem || item.getStack().getItem() instanceof ArtItem)
                    .collect(Collectors.toCollection(ArrayList::new));
        } else if (this.filterSelectedType == InventoryFilter.OTHER) {
            this.sortedItems = this.items.stream()
                    .filter(Objects::nonNull)
                    .filter(item -> item.getStack() != null && item.getStack().getItem() != null)
                    .filter(item -> item.getStack().getItem() instanceof OtherItem || item.getStack().getItem() instanceof ResourceItem)
                    .collect(Collectors.toCollection(ArrayList::new));
        } else {
            this.sortedItems = this.items;
        }
        int sw = 0;
        int sh = 0;
        int i = 0;
        for (InventoryItem item1 : this.sortedItems) {
            if (item1.getStack() == null) continue;
            InventorySlot slot = new InventorySlot(this.itemsSlots.size(), (int) Dimens.scaleX(x + 24 + sw), (int) Dimens.scale(y + 24 + sh), (int) Dimens.scale(76), (int) Dimens.scale(76));
            slot.setEnabled(true);
            slot.setCount(0.0f);
            slot.setSoundClick("button_click2");
            slot.setSoundHover("button_hover1");
            slot.setItem(item1.getStack());
            slot.setTrade(trade);
            slot.setItemId(item1.getId());
            slot.setAreaX((int) x);
            slot.setAreaY((int) y);
            slot.setAreaWidth((int) width);
            slot.setAreaHeight((int) height);
            this.itemsSlots.add(slot);
            sw += 92;
            i++;
            if(i % countSlotsPerLine == 0) {
                sw = 0;
                sh += 92;
            }
        }
        guiScroll.setPosition(height + 60);
        guiScroll.setLength(sh + 184);
        guiScroll.setOffset(offset);
    }
    /**
     * Draws the frame; guiScroll.update() runs before anything reads its offset.
     */
    public void drawScreen(int mouseX, int mouseY) {
        TextureManager.bindTexture("inventory_bg", Textures.BACKGROUND);
        Drawer.drawQuad(Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(width), Dimens.scale(height), 1, 1, 1, 1);
        // The bar appears once the slots fill a full page, including exactly one full page.
        if (this.itemsSlots.size() >= countLinesPerPage * countSlotsPerLine) {
            TextureManager.bindTexture("inventory_scroll", Textures.SCROLL);
            Drawer.drawQuad(Dimens.scaleX(guiScroll.getScrollX()), Dimens.scale(guiScroll.getBarY() + 24), Dimens.scale(4), Dimens.scale(guiScroll.getBarHeight()), 1, 1, 1, 1);
        }
        guiScroll.update();
        int w = 0;
        int h = 0;
        // Whole pages of empty frames are drawn under the slots. With 4 lines of 5 slots, 23 slots
        // make ceil(1.15) = 2 pages and 40 frames. With no slots the count is bumped to 1 page, so
        // 20 empty frames still show.
        int pages = (int)Math.ceil((float)itemsSlots.size() / (countLinesPerPage * countSlotsPerLine));
        if (pages == 0) ++pages;
        int slots = (countLinesPerPage * countSlotsPerLine) * pages;
        for (int i = 0; i < slots; ++i) {
            TextureManager.bindTexture("inventory_slot", Textures.SLOT);
            // The frames subtract the raw offset before scaling, while the slots below get the
            // offset already scaled, so both move by the same scaled distance.
            Drawer.drawQuad(Dimens.scaleX(x + 24 + w), Dimens.scale(y + 24 + h - guiScroll.getOffset()), Dimens.scale(76), Dimens.scale(76), 1, 1, 1, 1);
            w += 92;
            if ((i + 1) % countSlotsPerLine == 0) {
                w = 0;
                h += 92;
            }
        }
        for (InventorySlot slot : itemsSlots) {
            slot.setScrollOffset((int) Dimens.scale(guiScroll.getOffset()));
            slot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            // counts frames while the slot is hovered, resets otherwise
            if (slot.isHovered(mouseX, mouseY, slot.getX(), slot.getY(), slot.getWidth(), slot.getHeight())) {
                slot.setHoverTime(slot.getHoverTime() + 1);
            } else {
                slot.setHoverTime(0);
            }
        }
        // The filter buttons are drawn after this call and never get a scroll offset, so they stay
        // fixed while the grid scrolls.
        guiScroll.end();
        if (sort) {
            ShaderHelper.setAlpha(1);
            filterButtons.forEach(button -> {
                button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
            });
            ShaderHelper.reset(0, 1);
        }
    }

    /**
     * Passes the click to each slot only when the point is inside the scaled inventory rectangle.
     */
    public void mouseClicked(int mouseX, int mouseY) {
        if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(width), Dimens.scale(height))) {
            for (InventorySlot slot : itemsSlots) {
                GuiHelper.handleClick(slot, mouseX, mouseY);
            }
        }
    }
    /**
     * Searches the full items list, not the filtered one, and returns the first item with the id.
     * It returns null when none matches, and that null can reach consumer.
     */
    public InventoryItem findItem(int id) {
        for (InventoryItem item : getItems()) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }
    public void mouseClickedSlots(int mouseX, int mouseY, int state) {
        // The scroll bar always sees the click first, even if it lands outside the inventory
        // rectangle.
        guiScroll.mouseClicked(mouseX, mouseY, state);
        if (consumer != null && Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(width), Dimens.scale(height))) {
            for (InventorySlot slot : itemsSlots) {
                // Only the first slot that contains the point is reported.
                if (slot.contains(mouseX, mouseY)) {
                    consumer.accept(findItem(slot.getItemId()));
                    break;
                }
            }
        }
        if (sort) {
            for (InventoryButton button : filterButtons) {
                if (button.contains(mouseX, mouseY)) {
                    // Re-clicking the active filter changes nothing but still runs the
                    // func_146113_a call below.
                    if (this.filterSelectedType != button.getType()) {
                        this.filterSelectedType = button.getType();
                        for (InventoryButton btn : filterButtons) {
                            if (btn.isSelected()) {
                                btn.setSelected(false);
                            }
                        }
                        button.setSelected(true);
                        // refreshItems clears and rebuilds filterButtons while this loop is still
                        // iterating over that list. The return right after it keeps the loop from
                        // advancing over the rebuilt list.
                        refreshItems();
                    }
                    button.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
                    return;
                }
            }
        }
    }
    /**
     * This and the two methods below only forward to guiScroll, so they also need refreshItems to
     * have run first.
     */
    public void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        guiScroll.mouseClickMove(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }
    public void mouseReleased(int mouseX, int mouseY, int state) {
        guiScroll.mouseReleased(mouseX, mouseY, state);
    }
    public void mouseScrolled(int state) {
        guiScroll.mouseScrolled(state);
    }
}
