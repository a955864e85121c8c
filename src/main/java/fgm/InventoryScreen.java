/*
 * Shows the player's main inventory as a scrolling grid above and the shared ExchangeBasket list
 * as a grid below, and moves entries between them by mouse clicks. A left click on an upper stack
 * appends its slot to the basket, and a left click on a lower entry removes the first basket entry
 * holding an equal stack. A right click on an ordinary upper stack opens an AmountPicker, and its
 * confirmation appends that slot once per chosen unit. Each change saves both panels' scroll state
 * and calls initGui, which rebuilds the panels and lists from the inventory and basket and then
 * restores the saved scroll.
 */
package fgm;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import gui.Dimens;
import gui.BaseScreen;
import gui.BaseItem;
import gui.Drawer;
import gui.InventoryItem;
import gui.ScrollPanel;
import gui.WeaponItem;
import gui.ModalState;

public class InventoryScreen extends BaseScreen implements ClickHandler {
    /** The inventory's category tabs, which the player menu's side slots refresh (none are made yet). */
    public static final List<OptionSetter> tabButtons = new ArrayList<>();
    /** The slot the inventory opens on (a screen it opened, such as the module install screen, sets it before it goes back): an equipment slot, an inventory slot or a bare item, and its index (-1 for none). */
    public static boolean fromEquipment;
    public static int selectedIndex = -1;
    public static ItemStack selectedItem;
    private static gui.EquipmentSlot equipmentSlot;
    private static gui.InventorySlot inventorySlot;

    /**
     * The field is static, so the slot set here outlives this screen instance and is seen by the
     * next one.
     */
    public static void setEquipmentSlot(gui.EquipmentSlot slot) {
        equipmentSlot = slot;
    }

    public static void setInventorySlot(gui.InventorySlot slot) {
        inventorySlot = slot;
    }
    private ScrollPanel leftPanel;
    private ScrollPanel rightPanel;
    /**
     * List position doubles as grid position: entry i is drawn in column i % 12 and row i / 12.
     */
    List<ItemEntry> leftSlots = new ArrayList<>();
    List<ItemEntry> rightSlots = new ArrayList<>();
    /**
     * Both panels' scroll, target, speed and limit are copied here just before a click rebuilds
     * the screen, because initGui replaces the panels with new ScrollPanel objects.
     */
    float leftScroll = 0.0F;
    float rightScroll = 0.0F;
    float leftScrollTarget;
    float leftScrollSpeed;
    float leftScrollMax = 0.0F;
    float rightScrollTarget;
    float rightScrollSpeed;
    float rightScrollMax = 0.0F;
    /**
     * Set only right before a click-driven rebuild; initGui clears it, so any other call of
     * initGui keeps whatever scroll the new panels have.
     */
    boolean restoreScroll = false;
    /** The amount picker opened by a right click on a stack of the inventory. */
    private final AmountPicker amountPicker = new AmountPicker();

    @Override
    public void mouseClicked(int mx, int my, int btn) {
        // While the picker is open it takes every click, so no click reaches the panels, the base
        // screen or the basket.
        if (this.amountPicker.isOpen()) {
            this.amountPicker.handleClick(mx, my, btn);
        } else {
            // The base screen and both panels see the click before the grids are checked.
            super.mouseClicked(mx, my, btn);
            this.rightPanel.mouseClicked(mx, my, btn);
            this.leftPanel.mouseClicked(mx, my, btn);
            if (btn == 0) {
                // A slot can be added again by each further click, and each click adds one more
                // basket entry.
                if (Drawer.isHovered(
                        mx, my, Dimens.scaled(438.0F), Dimens.scaledY(88.0F), Dimens.scaledY(1044.0F), Dimens.scaledY(492.0F)
                )) {
                    for (ItemEntry entry : this.leftSlots) {
                        // Only the first entry under the cursor counts, because of the break.
                        if (entry.contains(mx, my, entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight())) {
                            ExchangeBasket.items.add(entry.getSlotId());
                            break;
                        }
                    }
                }

                if (Drawer.isHovered(
                        mx, my, Dimens.scaled(438.0F), Dimens.scaledY(668.0F), Dimens.scaledY(1044.0F), Dimens.scaledY(308.0F)
                )) {
                    for (ItemEntry entry : this.rightSlots) {
                        if (entry.contains(mx, my, entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight())) {
                            // Matching uses item, damage and tag rather than identity, so the
                            // entry removed can be an earlier equal one and not the one clicked.
                            ItemStack is = entry.getSlotId().getStack();

                            // Remove the first basket entry holding the same item
                            for (int y = 0; y < ExchangeBasket.items.size(); y++) {
                                InventoryItem nItem = ExchangeBasket.items.get(y);
                                if (nItem != null && contains(is, nItem.getStack())) {
                                    ExchangeBasket.items.remove(y);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }

                // Remember the panels' scroll state before the screen is rebuilt
                this.leftScroll = this.leftPanel.getScroll();
                this.leftScrollTarget = this.leftPanel.getTargetScroll();
                this.leftScrollSpeed = this.leftPanel.getScrollSpeed();
                this.leftScrollMax = this.leftPanel.getMaxScroll();
                this.rightScroll = this.rightPanel.getScroll();
                this.rightScrollTarget = this.rightPanel.getTargetScroll();
                this.rightScrollSpeed = this.rightPanel.getScrollSpeed();
                this.rightScrollMax = this.rightPanel.getMaxScroll();
                this.restoreScroll = true;
                // Runs after every left click, even one outside both grids, so the lists always
                // match the basket.
                this.initGui();
            } else if (btn == 1
                    && Drawer.isHovered(
                    mx, my, Dimens.scaled(438.0F), Dimens.scaledY(88.0F), Dimens.scaledY(1044.0F), Dimens.scaledY(492.0F)
            )) {
                // Every right click inside the upper area returns after this loop, whether or not
                // it hits a stack.
                for (ItemEntry entry : this.leftSlots) {
                    if (entry.contains(mx, my, entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight())) {
                        ItemStack is = entry.getStack();
                        if (is != null && is.getItem() != null) {
                            // Weapons, holsters and BaseItem stacks open no picker, and the click
                            // is used up without adding anything.
                            boolean gun = is.getItem() instanceof WeaponItem;
                            boolean holster = is.getItem() instanceof HolsterItem;
                            boolean avt = is.getItem() instanceof BaseItem;
                            if (!gun && !holster && !avt) {
                                this.amountPicker.setSlot(entry.getSlotId().getId());
                                // The picker's count is capped at 200, so a stack of 64 gives 64
                                // and any stack above 200 gives 200.
                                this.amountPicker.setCount(Math.min(200, is.stackSize));
                                this.amountPicker.reset();
                                this.amountPicker.setActive(true);
                                ModalState.open = true;
                                // Runs once the chosen amount is confirmed
                                this.amountPicker.runLater(() -> {
                                    // At least one copy is added even when the capacity is zero or
                                    // negative; a capacity of 5 appends the same slot five times
                                    // as separate entries.
                                    int rm = Math.max(1, this.amountPicker.getCapacity());

                                    for (int i = 0; i < rm; i++) {
                                        ExchangeBasket.items.add(entry.getSlotId());
                                    }

                                    // The picker is finished before the rebuild, so the new screen
                                    // state does not show it active.
                                    this.amountPicker.finish();
                                    this.leftScroll = this.leftPanel.getScroll();
                                    this.leftScrollTarget = this.leftPanel.getTargetScroll();
                                    this.leftScrollSpeed = this.leftPanel.getScrollSpeed();
                                    this.leftScrollMax = this.leftPanel.getMaxScroll();
                                    this.rightScroll = this.rightPanel.getScroll();
                                    this.rightScrollTarget = this.rightPanel.getTargetScroll();
                                    this.rightScrollSpeed = this.rightPanel.getScrollSpeed();
                                    this.rightScrollMax = this.rightPanel.getMaxScroll();
                                    this.restoreScroll = true;
                                    this.initGui();
                                });
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds both lists: the inventory's stacks above (438, 88, 1044 by 492), the basket below
     * (438, 668, 1044 by 308), 80 apart in rows of 12; after a click the panels keep their scroll.
     */
    @Override
    public void initGui() {
        super.initGui();
        leftPanel = panel(88.0F, 492.0F);
        rightPanel = panel(668.0F, 308.0F);
        leftSlots.clear();
        rightSlots.clear();
        // Each stored InventoryItem keeps its slot index i, so later basket entries point back at
        // that inventory slot.
        ItemStack[] inventory = mc.thePlayer.inventory.mainInventory;
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null) {
                // x and y are written each frame by drawSlots, so only the size matters here.
                leftSlots.add(new ItemEntry(leftSlots.size(), 0, 0, (int) Dimens.scale(64.0F), new InventoryItem(i, inventory[i])));
            }
        }
        // Null basket entries get no cell, so a later entry's grid position is its index among the
        // non-null ones.
        for (InventoryItem item : ExchangeBasket.items) {
            if (item != null) {
                rightSlots.add(new ItemEntry(rightSlots.size(), 0, 0, (int) Dimens.scale(64.0F), item));
            }
        }
        // 13 stacks make 2 rows, so the limit is 2 × 80 − 492 = −332; it stays negative until the
        // rows exceed the panel height.
        leftPanel.setMaxScroll(rowsOf(leftSlots) * 80.0F - 492.0F);
        rightPanel.setMaxScroll(rowsOf(rightSlots) * 80.0F - 308.0F);
        // The limits above are always recomputed, so only position, target and speed come from the
        // saved state.
        if (restoreScroll) {
            leftPanel.setScroll(leftScroll);
            leftPanel.setScrollTarget(leftScrollTarget);
            leftPanel.setScrollSpeed(leftScrollSpeed);
            rightPanel.setScroll(rightScroll);
            rightPanel.setScrollTarget(rightScrollTarget);
            rightPanel.setScrollSpeed(rightScrollSpeed);
            restoreScroll = false;
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Both grids and the picker are drawn before the base screen's own drawing.
        drawSlots(leftPanel, leftSlots, 88.0F, mouseX, mouseY);
        drawSlots(rightPanel, rightSlots, 668.0F, mouseX, mouseY);
        amountPicker.draw(mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        // Both panels get the screen height for their scroll input.
        leftPanel.handleMouseInput(height);
        rightPanel.handleMouseInput(height);
    }

    /**
     * Coordinates are in the same unscaled units used by initGui's height and limit figures.
     */
    private static ScrollPanel panel(float y, float height) {
        ScrollPanel panel = new ScrollPanel();
        panel.setX(438.0F);
        panel.setY(y);
        panel.setWidth(1044.0F);
        panel.setHeight(height);
        return panel;
    }

    private static int rowsOf(List<ItemEntry> slots) {
        // Rounds up to whole rows of 12: 0 entries give 0 rows, 12 give 1 and 13 give 2.
        return (slots.size() + 11) / 12;
    }

    /** Places the entries in their panel's grid, scrolled, and draws those inside it with their stacks. */
    private void drawSlots(ScrollPanel panel, List<ItemEntry> slots, float top, int mouseX, int mouseY) {
        panel.startClip();
        for (int i = 0; i < slots.size(); i++) {
            ItemEntry entry = slots.get(i);
            // Cells are 87 apart across and 80 apart down; entry 13 lands in column 1 of row 1, at
            // x 525 and y top + 80 minus the scroll.
            entry.setX(Dimens.scaleX(438.0F + (i % 12) * 87.0F));
            entry.setY(Dimens.scale(top + (i / 12) * 80.0F - panel.getScroll()));
            // Every entry is drawn, and the panel's clip between startClip and endClip hides the
            // cells that are scrolled out.
            Drawer.drawQuad(entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight(), 1.0F, 0.2F, 0.2F, 0.2F, false);
            // Centres the 16-pixel item icon, so a 64-wide cell offsets it by 24 each way.
            Drawer.drawItem(entry.getStack(), entry.getX() + (entry.getWidth() - 16.0F) / 2.0F, entry.getY() + (entry.getHeight() - 16.0F) / 2.0F);
        }
        panel.endClip();
    }

    /** Whether two stacks hold the same item, with the same damage and tag. */
    private boolean contains(ItemStack stack, ItemStack other) {
        // A null on either side gives false, so null basket entries are never removed by a match.
        return stack != null && other != null && stack.isItemEqual(other) && ItemStack.areItemStackTagsEqual(stack, other);
    }
}
