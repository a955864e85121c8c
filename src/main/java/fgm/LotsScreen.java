/*
 * Shows the current player's own auction lots in a scrollable list and lets them withdraw one or
 * go back to the main auction screen. initGui sets up list panel 2 in the shared static panels
 * map, and mouseClicked copies that panel's selected row into selectedLine. Each drawScreen
 * rebuilds the panel's rows from LotEntry.lots, filtered by the category in pendingAction, which
 * onAction sets from the clicked tab. drawScreen then draws the five category slots and two
 * buttons, and a button fires handleAction once per mouse press through the mouseWasDown/armed
 * latch.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import gui.TextureResource;
import gui.AuctionException;
import gui.AuctionGui;
import gui.AuctionTab;
import gui.Format;
import gui.GunItem;
import gui.AmmoItem;
import gui.ArmorItem;
import gui.ToolItem;
import gui.FoodItem;
import gui.ListEntry;
import gui.NetworkChannel;
import gui.ShieldItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemSword;

public class LotsScreen extends MenuScreen {

    public static final TextureResource SLOT_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slot.png");
    public static final TextureResource SLOT_ALL_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotall.png");
    public static final TextureResource SLOT_OTHER_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotother.png");
    public static final TextureResource SLOT_ARTS_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotarts.png");
    public static final TextureResource SLOT_EQUIP_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotequip.png");
    public static final TextureResource SLOT_ITEMS_TEXTURE = new TextureResource("starwars", "textures/gui/playermenu/slotitems.png");

    /**
     * Static, so the panel survives after the screen is closed and reopened. Only id 2 is ever
     * created or read here.
     */
    public static HashMap<Integer, AuctionTab> panels = new HashMap<>();

    /**
     * Holds the chosen row's text, for example "3: Name - 5 шт.". An empty string means no row is
     * selected, and handleAction then sends nothing.
     */
    public String selectedLine = "";

    boolean mouseWasDown = false;
    /**
     * Starts true, so a mouse button already held when the screen opens cannot fire a button until
     * it has been released once.
     */
    boolean armed = true;

    ArrayList<ListEntry> entries = new ArrayList<>();

    @Override
    public void initGui() {
        selectedLine = "";
        clickHandled = false;
        int posX = (this.width / 2) - 171;
        int posY = (this.height / 2) - 160;

        // If panel 2 already exists it is reused, but its lines are still cleared and its size and
        // position reset for the current screen size.
        AuctionTab panel = panels.getOrDefault(2, new AuctionTab(this, 2, true));
        panel.setWorldAndResolution(mc, 350, 250);
        panel.getLines().clear();
        panel.setSize(320, 168);
        panel.posX = posX + 16;
        panel.posY = posY + 46;
        panels.putIfAbsent(panel.id, panel);
    }

    @Override
    protected void mouseClicked(int x, int y, int m) {
        super.mouseClicked(x, y, m);
        if (m == 0) {
            AuctionTab panelSelected = panels.get(2);

            // Iterates over a copy, so the loop is not disturbed if the map changes during a
            // panel's click handling.
            for (AuctionTab panel : (new ArrayList<>(panels.values()))) {
                panel.mouseClicked(x, y, m);

                if (panel.equals(panelSelected)) {
                    // Read after panel 2 has processed the click, so selectedLine reflects this
                    // click.
                    selectedLine = panel.getSelection();
                }
            }
        }
    }

    @Override
    protected void onAction() {
        // Tabs 1 to 5 become the category filter used when rows are built in drawScreen. Any other
        // tab value changes nothing.
        switch (this.clickedTab) {
            case 1:
                this.pendingAction = 1;
                LotsScreen.panels.get(2).press();
                break;
            case 2:
                this.pendingAction = 2;
                LotsScreen.panels.get(2).press();
                break;
            case 3:
                this.pendingAction = 3;
                LotsScreen.panels.get(2).press();
                break;
            case 4:
                this.pendingAction = 4;
                LotsScreen.panels.get(2).press();
                break;
            case 5:
                this.pendingAction = 5;
                LotsScreen.panels.get(2).press();
                break;
        }
    }

    @Override
    public void drawScreen(int guiLeft, int guiTop, float p) {
        super.drawScreen(guiLeft, guiTop, p);

        // On release, armed is cleared. On the next press mouseWasDown becomes true, and
        // drawButton fires only while that holds and armed is false.
        if (Mouse.isButtonDown(0)) {
            if (!armed) {
                mouseWasDown = true;
            }
        } else {
            mouseWasDown = false;
            armed = false;
        }

        for (AuctionTab panel : panels.values()) {
            if (panel.id == 2) {
                panel.getLines().clear();

                // Counts only the player's own lots, so a row's number is its position among them,
                // not among the rows shown after filtering.
                int i = 0;
                for (LotEntry lot : LotEntry.lots) {
                    // Only the current player's own lots are listed
                    if (mc.getSession().getUsername().equals(lot.getOwner())) {
                        TextLine line = new TextLine(Item.getItemById(lot.getItem().getId()), lot.getItem().getAmount(), lot.getItem().getPrice());
                        entries.add(line);

                        try {
                            // A tag stored as the text "null", in any letter case, means no label.
                            // If Format.format fails, the line keeps its default name.
                            if (!lot.getItem().getTag().equalsIgnoreCase("null")) {
                                line.setLabel(Format.format(lot.getItem().getTag()));
                            }
                        } catch (AuctionException e) {
                            e.printStackTrace();
                        }

                        if (line != null && !panel.getLines().contains((i + 1) + ": " + line.getName() + " - " + line.amount + " шт.")) {
                            // Category filter: 1 shows everything, 2 guns and ammo, 3 armor and
                            // tools, 4 food, potions and blocks, 5 swords, bows and shields.
                            if (pendingAction == 1) {
                                panel.getLines().add((i + 1) + ": " + line.getName() + " - " + line.amount + " шт.");

                            } else if (pendingAction == 2) {
                                if (line.getItem() instanceof GunItem || line.getItem() instanceof AmmoItem) {
                                    panel.getLines().add((i + 1) + ": " + line.getName() + " - " + line.amount + " шт.");
                                }

                            } else if (pendingAction == 3) {
                                if (line.getItem() instanceof ArmorItem || line.getItem() instanceof ToolItem) {
                                    panel.getLines().add((i + 1) + ": " + line.getName() + " - " + line.amount + " шт.");
                                }

                            } else if (pendingAction == 4) {
                                if (line.getItem() instanceof FoodItem || line.getItem() instanceof ItemPotion || line.getItem() instanceof ItemBlock) {
                                    panel.getLines().add((i + 1) + ": " + line.getName() + " - " + line.amount + " шт.");
                                }

                            } else if (pendingAction == 5) {
                                if (line.getItem() instanceof ItemSword || line.getItem() instanceof ItemBow || line.getItem() instanceof ShieldItem) {
                                    panel.getLines().add((i + 1) + ": " + line.getName() + " - " + line.amount + " шт.");
                                }
                            }
                        }
                        // Incremented for every owned lot, shown or not. With owned lots [gun,
                        // armor, gun] and filter 2, the rows are "1: ..." and "3: ...".
                        i++;
                    }
                }

                // The panel receives every owned lot of this frame, unfiltered.
                panel.entries = entries;

                panel.setSize(320, 168);
                panel.drawList(guiLeft, guiTop, p, Mouse.getDWheel());
            }
        }

        // Slot ids 1 to 5 match the category numbers in onAction. The slots are stacked 80 pixels
        // apart, from y offset 200 down to -120.
        drawSlot(1, 350, -8 + 208, SLOT_TEXTURE, SLOT_ALL_TEXTURE, guiLeft, guiTop);
        drawSlot(2, 350, -8 + 128, SLOT_TEXTURE, SLOT_EQUIP_TEXTURE, guiLeft, guiTop);
        drawSlot(3, 350, -8 + 48, SLOT_TEXTURE, SLOT_ITEMS_TEXTURE, guiLeft, guiTop);
        drawSlot(4, 350, -8 - 32, SLOT_TEXTURE, SLOT_ARTS_TEXTURE, guiLeft, guiTop);
        drawSlot(5, 350, -8 - 112, SLOT_TEXTURE, SLOT_OTHER_TEXTURE, guiLeft, guiTop);

        int posX = (this.width / 2) - 100;
        int posY = (this.height / 2) - 50;

        // The first two parameters of drawScreen are passed here as the mouse position used for
        // hover testing.
        drawButton(1, "            Снять", guiLeft, guiTop, posX + 192, posY + 52 + 50, 50, 14);
        drawButton(2, "         < Лоты >", guiLeft, guiTop, posX + 192, posY + 92 + 50, 50, 14);

        // Emptied so the next frame rebuilds the list instead of appending to it. Because
        // panel.entries refers to this same list, it is emptied too.
        entries.clear();
    }

    protected void handleAction(int id) {
        switch (id) {
            case 1:
                if (!selectedLine.isEmpty()) {
                    // The number before the colon is one-based. A selection of "3: ..." sends
                    // index 2, the third of the player's own lots.
                    int index = Integer.parseInt(selectedLine.split(":")[0]) - 1;
                    NetworkChannel.channel.sendToServer(new ClaimPacket(index));
                }
                break;

            case 2:
                // Button 2 leaves this screen and returns to the main auction screen.
                mc.displayGuiScreen(new AuctionGui());
                break;
        }
    }

    public void drawButton(int id, String buttonText, int mouseX, int mouseY, int x, int y, int w, int h) {
        boolean hover = isHovered(mouseX, mouseY, x, y, w, h);

        if (hover) {
            // Setting armed right away means a held press fires this action only once, however
            // many frames it stays down.
            if (mouseWasDown && !armed) {
                handleAction(id);
                armed = true;
            }

            // A lighter grey marks the hovered button, and the darker grey below is used
            // otherwise.
            drawGradientRect(x, y, x + w, y + h, 0xC0BABABA, 0xD0BABABA);
        } else {
            drawGradientRect(x, y, x + w, y + h, 0xC0696969, 0xD0696969);
        }
    }
}
