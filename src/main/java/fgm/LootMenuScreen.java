/*
 * Builds a loot menu that lists the player's inventory as numbered text rows in one shared item
 * list, filtered by the chosen tab, with a right-click context box for the selected row. initGui
 * places or reuses list 2 in the static screens map. drawScreen rebuilds that list from
 * Inventory.slots on each draw, draws the five tab slots and the context box. mouseClicked opens
 * the box at the click point and copies the list's title into selectedTitle, which performAction
 * parses back into a slot index. Left-button state is sampled on each draw so that a menu entry
 * fires once per press.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import net.minecraft.item.ItemStack;
import gui.ItemListScreen;
import gui.TextureResource;
import gui.ArmorItem;
import gui.ToolItem;
import gui.AmmoItem;
import gui.FoodItem;
import gui.WikiEntry;
import gui.WikiScreen;
import gui.Inventory;
import gui.ShieldItem;
import net.minecraft.item.ItemPotion;
import gui.WeaponItem;

public class LootMenuScreen extends MenuScreen {
    /**
     * Static, so lists keyed by their id outlive this screen and are shared by every instance;
     * only id 2 is read or filled here.
     */
    public static HashMap<Integer, ItemListScreen> screens = new HashMap<>();
    /**
     * Title of list 2 at the last right click; while it is empty the context box is not drawn.
     */
    public String selectedTitle = "";
    public static final TextureResource SLOT_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slot.png");
    public static final TextureResource SLOT_ALL_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotall.png");
    public static final TextureResource SLOT_OTHER_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotother.png");
    public static final TextureResource SLOT_ARTS_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotarts.png");
    public static final TextureResource SLOT_EQUIP_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotequip.png");
    public static final TextureResource SLOT_ITEMS_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotitems.png");
    /**
     * Top-left corner of the 80 by 60 context box, set by a right click that lands on a list
     * entry.
     */
    public int clickX;
    public int clickY;
    public static boolean showTooltip = false;

    @Override
    public void initGui() {
        selectedTitle = "";
        pendingAction = 2;
        // For a width of 800, left is 229, so the list starts at x 245.
        int left = this.width / 2 - 82 - 89;
        int top = this.height / 2 - 128;
        // putIfAbsent below stores only the first instance, so later openings reposition and empty
        // the same list object.
        ItemListScreen screen = screens.getOrDefault(2, new ItemListScreen(this, 2, true));
        screen.setWorldAndResolution(this.mc, 350, 250);
        screen.getItems().clear();
        screen.setBounds(320, 208);
        screen.baseX = left + 16;
        screen.baseY = top + 36;
        screens.putIfAbsent(screen.id, screen);
    }

    @Override
    protected void mouseClicked(int x, int y, int key) {
        super.mouseClicked(x, y, key);
        // A right click is passed to every list over a copied snapshot, so changes to screens
        // during the forwarded clicks do not disturb the loop.
        if (key == 1) {
            ItemListScreen currentList = screens.get(2);
            for (ItemListScreen s2 : new ArrayList<>(this.screens.values())) {
                s2.mouseClicked(x, y, key);
                int slot = s2.getEntryAt(x, y);
                if (slot >= 0) {
                    this.clickX = x;
                    this.clickY = y;
                    showTooltip = true;
                }
                if (s2.equals(currentList)) {
                    selectedTitle = s2.getTitle();
                }
            }
        } else if (key == 0 && !this.isHovered(x, y, this.clickX, this.clickY, 80, 60)) {
            showTooltip = false;
        }
    }

    /**
     * mouseHeld mirrors the left button on each draw; clickPending stays set from the moment an
     * action fires until the button is released, so a held press runs performAction only once.
     */
    boolean mouseHeld = false;
    boolean clickPending = false;

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        if (Mouse.isButtonDown(0)) {
            this.mouseHeld = true;
        } else {
            this.mouseHeld = false;
            this.clickPending = false;
        }
        final int k = this.width / 2 + 82 + 88;
        final int l = this.height / 2 - 90;

        for (final ItemListScreen screen : this.screens.values()) {
            if (screen.id == 2) {
                // The rows are rebuilt from scratch on each draw, so the list always matches the
                // inventory and the current tab.
                screen.getItems().clear();
                int slot = 0;
                for (final ItemStack stack : Inventory.slots.values()) {
                    // Numbers start at 1 and advance for empty slots too, so a row's number is its
                    // position in Inventory.slots plus one, which performAction later reverses.
                    int s = slot + 1;
                    if (stack != null) {
                        if (!screen.getItems().contains(s + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.")) {
                            // Tab 1 shows everything; 2 tools and weapons; 3 grenades and armor; 4
                            // ammo, healing and shield items; 5 food, potions and buff items; any
                            // other value shows nothing.
                            if (clickedTab == 1) {
                                screen.getItems().add(s + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.");
                            } else if (clickedTab == 2) {
                                if (stack.getItem() instanceof ToolItem || stack.getItem() instanceof WeaponItem) {
                                    screen.getItems().add(s + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.");
                                }
                            } else if (clickedTab == 3) {
                                if (stack.getItem() instanceof GrenadeItem || stack.getItem() instanceof ArmorItem) {
                                    screen.getItems().add(s + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.");
                                }
                            } else if (clickedTab == 4) {
                                if (stack.getItem() instanceof AmmoItem || stack.getItem() instanceof HealItem || stack.getItem() instanceof ShieldItem) {
                                    screen.getItems().add(s + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.");
                                }
                            } else if (clickedTab == 5) {
                                if (stack.getItem() instanceof FoodItem || stack.getItem() instanceof ItemPotion || stack.getItem() instanceof BuffItem) {
                                    screen.getItems().add(s + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.");
                                }
                            }
                        }
                        // The row is found by its full label, so a stack that the tab filtered out
                        // gets -1 and is skipped.
                        int row = screen.getItems().indexOf(s + ": " + stack.getDisplayName() + " - " + stack.stackSize + " шт.");
                        if (row >= 0 && screen.selectedIndex == row) {
                            if (stack.getItem() != null && stack.getItem() instanceof WeaponItem) {
                                WeaponItem gun = (WeaponItem) stack.getItem();
                                // For example, a shoot time of 4 gives 1200 / 4 = 300.
                                int fire = (int) (1200.0f / gun.getShootTimeDown());
                                int levelIncrease = 10;
                                int levelbonus = 7;
                            } else if (stack.getItem() != null && stack.getItem() instanceof ToolItem) {
                                ToolItem tool = (ToolItem) stack.getItem();
                                int levelIncrease2 = 10;
                                int levelbonus2 = 7;
                            } else if (stack.getItem() != null && stack.getItem() instanceof GrenadeItem) {
                                GrenadeItem grenade = (GrenadeItem) stack.getItem();
                                int levelIncrease3 = 10;
                                int levelbonus3 = 7;
                                // Entries are separated by ";" with fields separated by ":"; each
                                // entry in either string adds 7 to the base of 10, so two entries
                                // here and one below give 31. A missing or non-numeric count field
                                // throws from the array access or parseInt.
                                if (!grenade.slotsA.isEmpty()) {
                                    String[] items = grenade.slotsA.split(";");
                                    for (String entry : items) {
                                        String[] fields = entry.split(":");
                                        String name = fields[0];
                                        int count = Integer.parseInt(fields[1]);
                                        levelIncrease3 += levelbonus3;
                                    }
                                }
                                if (!grenade.slotsB.isEmpty()) {
                                    String[] items = grenade.slotsB.split(";");
                                    for (String entry : items) {
                                        String[] fields = entry.split(":");
                                        String name = fields[0];
                                        int min = Integer.parseInt(fields[1]);
                                        int max = Integer.parseInt(fields[2]);
                                        levelIncrease3 += levelbonus3;
                                    }
                                }
                            } else if (stack.getItem() != null && stack.getItem() instanceof HealItem) {
                                HealItem heal = (HealItem) stack.getItem();
                                int levelIncrease3 = 10;
                                int levelbonus3 = 7;
                                String times = "+";
                                int levelg2 = heal.level+1;
                            }
                        }
                    }
                    ++slot;
                }
                screen.setBounds(320, 208);
                screen.drawScreen(mouseX, mouseY, partialTicks, Mouse.getDWheel());
            }
        }

        // The first argument matches the clickedTab values the filter above tests; the tabs are
        // spaced 80 apart vertically.
        drawSlot(1, 350, 140, this.SLOT_TEXTURE, this.SLOT_ALL_TEXTURE, mouseX, mouseY);
        drawSlot(2, 350, 60, this.SLOT_TEXTURE, this.SLOT_EQUIP_TEXTURE, mouseX, mouseY);
        drawSlot(3, 350, -20, this.SLOT_TEXTURE, this.SLOT_ITEMS_TEXTURE, mouseX, mouseY);
        drawSlot(4, 350, -100, this.SLOT_TEXTURE, this.SLOT_ARTS_TEXTURE, mouseX, mouseY);
        drawSlot(5, 350, -180, this.SLOT_TEXTURE, this.SLOT_OTHER_TEXTURE, mouseX, mouseY);

        // The box stays only while the cursor is inside it; moving out clears showTooltip, so the
        // box needs a new right click to reopen.
        if (showTooltip && !selectedTitle.isEmpty() && this.isHovered(mouseX, mouseY, this.clickX, this.clickY, 80, 60)) {
            this.drawGradientRect(this.clickX, this.clickY, 80 + this.clickX, 60 + this.clickY, -1069071549, -801622988);
            // Rows sit at offsets 3, 13 and 23 with a height of 8, so their hit areas do not
            // overlap.
            this.drawMenuItem("Информация", 1, 5, 3, mouseX, mouseY);
            this.drawMenuItem("Выкинуть", 2, 5, 13, mouseX, mouseY);
            this.drawMenuItem("Сломать", 3, 5, 23, mouseX, mouseY);
        } else {
            showTooltip = false;
        }
    }

    // Runs the context menu entry that was clicked
    protected void performAction(int id) {
        // Every case first closes the box. The title's text before the first ":" is the 1-based
        // row number, so "3: Blaster - 1 шт." yields slot index 2; a title without a numeric
        // prefix makes parseInt throw.
        switch (id) {
            case 1:
                showTooltip = false;
                ItemListScreen screen = screens.get(2);
                String title = screen.getTitle();
                String ida = title.split(":")[0];
                int idb = Integer.parseInt(ida) - 1;
                int i = 0;
                // Opens the wiki page of the first entry whose unlocalized name matches the
                // stack's name, ignoring case, using its position in WikiEntry.entries; if nothing
                // matches, no screen is opened.
                for (WikiEntry item : WikiEntry.entries) {
                    if (item.stack.getUnlocalizedName().equalsIgnoreCase(Inventory.get(idb).getUnlocalizedName())) {
                        this.mc.displayGuiScreen(new WikiScreen(i, "wiki"));
                        return;
                    }
                    i++;
                }
                break;
            case 2:
                showTooltip = false;
                ItemListScreen screen2 = screens.get(2);
                String title2 = screen2.getTitle();
                String ida2 = title2.split(":")[0];
                int idb2 = Integer.parseInt(ida2) - 1;
                // Passes the inventory slot index itself, not a wiki entry index, tagged "inv".
                this.mc.displayGuiScreen(new WikiScreen(idb2, "inv"));
                break;
            case 3:
                showTooltip = false;
                break;
        }
    }

    /**
     * Hit-tests one context-box row spanning clickX to clickX + 80 and clickY + yoff to clickY +
     * yoff + 8, bounds inclusive, then runs its action on a fresh press and highlights it while
     * hovered.
     */
    public void drawMenuItem(String text, int id, int xoff, int yoff, int mouseX, int mouseY) {
        final int item_width = 80;
        final int item_height = 8;
        final int item_x = this.clickX;
        final int item_y = this.clickY;
        final int item_x2 = item_x + item_width;
        final int item_y2 = item_y + yoff;
        final int item_y3 = item_y + yoff + item_height;
        if (mouseX >= item_x && mouseX <= item_x2) {
            if (mouseY >= item_y2 && mouseY <= item_y3) {
                // Marking the click as pending right after the action keeps it from repeating on
                // later draws until drawScreen sees the button released.
                if (this.mouseHeld && !this.clickPending) {
                    this.performAction(id);
                    this.clickPending = true;
                }
                // The bottom edge equals item_y3, so the highlight covers exactly the area tested
                // above.
                this.drawGradientRect(this.clickX, item_y + yoff, 80 + this.clickX, item_height + yoff + this.clickY, -1065320320, -796884864);
            }
        }
    }
}
