/*
 * Shows stored items in a scrollable list panel, filtered by a category picked from five side
 * slots, with one button that opens an action screen for the selected item and one that returns to
 * the inventory menu. initGui positions the list panel and keeps it in a static map keyed by id.
 * drawScreen rebuilds the panel's lines every frame from ItemRegistry.items, using pendingAction
 * as the filter. mouseClicked forwards left clicks to the panels and stores the list panel's
 * selection, which onButtonClicked later parses back into a registry index. mouseHeld and
 * clickConsumed together make each mouse press fire at most one button action.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import gui.TextureResource;
import gui.ArtefactItem;
import gui.AuctionTab;
import gui.ButtonListScreen;
import gui.MenuTab;
import net.minecraft.item.ItemPotion;
import gui.WeaponItem;
import gui.ToolItem;
import gui.FoodItem;

public class ItemSlotScreen extends MenuScreen {

    public static final TextureResource SLOT = new TextureResource("starwars", "textures/gui/playermenu/slot.png");
    public static final TextureResource SLOT_ALL = new TextureResource("starwars", "textures/gui/playermenu/slotall.png");
    public static final TextureResource SLOT_OTHER = new TextureResource("starwars", "textures/gui/playermenu/slotother.png");
    public static final TextureResource SLOT_ARTS = new TextureResource("starwars", "textures/gui/playermenu/slotarts.png");
    public static final TextureResource SLOT_EQUIP = new TextureResource("starwars", "textures/gui/playermenu/slotequip.png");
    public static final TextureResource SLOT_ITEMS = new TextureResource("starwars", "textures/gui/playermenu/slotitems.png");

    /**
     * Static, so it is shared by every instance and kept between openings of the screen; initGui
     * reuses the panel stored under id 2.
     */
    public static HashMap<Integer, AuctionTab> panels = new HashMap<>();
    public String selectedEntry = "";
    boolean mouseHeld = false;
    /**
     * Starting as true means a button already held down when the screen opens fires nothing until
     * it is released, because only a release resets this flag.
     */
    boolean clickConsumed = true;
    ArrayList<StoredItem> entries = new ArrayList<>();

    @Override
    public void initGui() {
        selectedEntry = "";
        clickHandled = false;

        int x = width / 2 - 171;
        int y = height / 2 - 160;

        // getOrDefault evaluates its default argument first, so a new AuctionTab is built on every
        // call; putIfAbsent below stores it only when no id-2 panel exists yet.
        AuctionTab panel = panels.getOrDefault(2, new AuctionTab(this, 2, true));
        panel.setWorldAndResolution(mc, 350, 250);
        // Clears the lines left from the last opening; drawScreen fills them again on the next
        // frame.
        panel.getLines().clear();
        panel.setSize(320, 168);
        panel.posX = x + 16;
        panel.posY = y + 46;

        panels.putIfAbsent(panel.id, panel);
    }

    @Override
    protected void mouseClicked(int x, int y, int mouse) {
        super.mouseClicked(x, y, mouse);
        if (mouse == 0) {
            AuctionTab panel = panels.get(2); // панель 2 — список
            // Loops over a copy, so changes to panels made during a click do not disturb this
            // loop.
            for (AuctionTab p : new ArrayList<>(panels.values())) {
                p.mouseClicked(x, y, mouse);
                if (p.equals(panel))
                    selectedEntry = p.getSelection();
            }
        }
    }

    @Override
    protected void onAction() {
        // Each slot id from 1 to 5 sets pendingAction to the same number, which drawScreen reads
        // as the filter: 1 all, 2 weapons, 3 tools, 4 food, potions and seeds, 5 artefacts, relics
        // and materials. Any other value leaves the filter unchanged.
        switch (clickedTab) {
            case 1: pendingAction = 1; panels.get(2).press(); break;
            case 2: pendingAction = 2; panels.get(2).press(); break;
            case 3: pendingAction = 3; panels.get(2).press(); break;
            case 4: pendingAction = 4; panels.get(2).press(); break;
            case 5: pendingAction = 5; panels.get(2).press(); break;
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);

        // --- Управление кликом ---
        if (Mouse.isButtonDown(0) && !clickConsumed) {
            mouseHeld = true;
        } else if (!Mouse.isButtonDown(0)) {
            mouseHeld = false;
            clickConsumed = false;
        }

        // --- Обновляем список предметов в панели ---
        for (AuctionTab panel : panels.values()) {
            if (panel.id == 2) {
                panel.getLines().clear();
                int index = 0;
                for (StoredItem item : ItemRegistry.items.values()) {
                    entries.add(item);
                    // The number counts every registry entry, including null and filtered-out
                    // ones, so a line's number is always the registry position plus one. If the
                    // third item is the only match, its line reads "3: …", which onButtonClicked
                    // turns back into index 2.
                    int number = index + 1;

                    // A line whose text is already present is not added a second time.
                    if (item != null && !panel.getLines().contains(number + ": " + item.getName() + " - " + item.count + " шт.")) {
                        if (pendingAction == 1) {
                            panel.getLines().add(number + ": " + item.getName() + " - " + item.count + " шт.");
                        } else if (pendingAction == 2) {
                            if (item.getItem() instanceof WeaponItem || item.getItem() instanceof WeaponItem)
                                panel.getLines().add(number + ": " + item.getName() + " - " + item.count + " шт.");
                        } else if (pendingAction == 3) {
                            if (item.getItem() instanceof ToolItem || item.getItem() instanceof ToolItem)
                                panel.getLines().add(number + ": " + item.getName() + " - " + item.count + " шт.");
                        } else if (pendingAction == 4) {
                            if (item.getItem() instanceof FoodItem
                                    || item.getItem() instanceof ItemPotion
                                    || item.getItem() instanceof SeedItem)
                                panel.getLines().add(number + ": " + item.getName() + " - " + item.count + " шт.");
                        } else if (pendingAction == 5) {
                            if (item.getItem() instanceof ArtefactItem
                                    || item.getItem() instanceof RelicItem
                                    || item.getItem() instanceof MaterialItem) {
                                panel.getLines().add(number + ": " + item.getName() + " - " + item.count + " шт.");
                            }
                        }
                    }

                    index++;
                }

                panel.entries = entries;

                panel.setSize(320, 168);
                // Mouse.getDWheel returns the wheel movement since its last call, and this value
                // is passed to the list for scrolling.
                panel.drawList(mouseX, mouseY, partialTicks, Mouse.getDWheel());
            }
        }

        // --- Рисуем слоты ---
        drawSlot(1, 350, 200, SLOT, SLOT_ALL, mouseX, mouseY);
        drawSlot(2, 350, 120, SLOT, SLOT_EQUIP, mouseX, mouseY);
        drawSlot(3, 350, 40,  SLOT, SLOT_ITEMS, mouseX, mouseY);
        drawSlot(4, 350, -40, SLOT, SLOT_ARTS, mouseX, mouseY);
        drawSlot(5, 350, -120, SLOT, SLOT_OTHER, mouseX, mouseY);

        // --- Рисуем кнопки ---
        int x = width / 2 - 100;
        int y = height / 2 - 50;
        drawButton(1, "       Выставить", mouseX, mouseY, x + 192, y + 102, 50, 14);
        drawButton(2, "    < Инвентарь >", mouseX, mouseY, x + 192, y + 142, 50, 14);

        // Empties the list after drawing so the next frame collects the items again.
        entries.clear();
    }

    protected void onButtonClicked(int id) {
        switch (id) {
            case 1:
                if (selectedEntry != null && !selectedEntry.isEmpty()) {
                    // Parses the text before the first colon, so "3: … - 1 шт." gives 3 and index
                    // 2. A prefix that is not a number makes Integer.parseInt throw
                    // NumberFormatException.
                    int index = Integer.parseInt(selectedEntry.split(":")[0]) - 1;
                    mc.displayGuiScreen(new ItemActionScreen(index, ItemRegistry.getItemAt(index)));
                }
                break;
            case 2: mc.displayGuiScreen(new ButtonListScreen(MenuTab.INVENTORY)); break;
        }
    }

    public void drawButton(int id, String label, int mouseX, int mouseY, int x, int y, int width, int height) {
        // A hovered button is drawn lighter, and a held, unconsumed press calls onButtonClicked
        // once, then marks the press as consumed.
        if (isHovered(mouseX, mouseY, x, y, width, height)) {
            if (mouseHeld && !clickConsumed) {
                onButtonClicked(id);
                clickConsumed = true;
            }
            drawGradientRect(x, y, x + width, y + height, 0xc0bababa, 0xd0bababa);
        } else {
            drawGradientRect(x, y, x + width, y + height, 0xc0696969, 0xd0696969);
        }
    }
}
