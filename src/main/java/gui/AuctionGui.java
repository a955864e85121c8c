/*
 * Draws an auction screen that lists the shared auction lots in one scrolling tab, filtered by a
 * category chosen with five side tabs. From the selected line the player can bid, buy out or open
 * another screen. Each frame, drawScreen rebuilds the list lines from Auction.auctionLots, and
 * mouseClicked copies the list tab's chosen line into selected. The leading number of that line is
 * parsed back into an index into the lot list. Button clicks pass through a latch kept by
 * drawScreen and drawButton, so one press fires handleButton at most once.
 */
package gui;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemSword;

public class AuctionGui extends BaseGui {
    public static final TextureResource SLOT = new TextureResource("starwars", "textures/gui/playermenu/slot.png");
    public static final TextureResource SLOT_ALL = new TextureResource("starwars", "textures/gui/playermenu/slotall.png");
    public static final TextureResource SLOT_OTHER = new TextureResource("starwars", "textures/gui/playermenu/slotother.png");
    public static final TextureResource SLOT_ARTS = new TextureResource("starwars", "textures/gui/playermenu/slotarts.png");
    public static final TextureResource SLOT_EQUIP = new TextureResource("starwars", "textures/gui/playermenu/slotequip.png");
    public static final TextureResource SLOT_ITEMS = new TextureResource("starwars", "textures/gui/playermenu/slotitems.png");
    /**
     * Keyed by tab id, and only id 2, the lot list, is created here. The map is static, so it
     * outlives this screen and initGui reuses a stored tab.
     */
    public static HashMap<Integer, AuctionTab> tabs = new HashMap<Integer, AuctionTab>();
    public String selected = "";
    boolean mouseHeld = false;
    /**
     * clickLatched starts true, so a press already held when the screen opens does nothing until
     * the button is let go.
     */
    boolean clickLatched = true;
    ArrayList<ListEntry> lots = new ArrayList<ListEntry>();

    @Override
    public void initGui() {
        selected = "";
        dragging = false;
        int left = width / 2 - 171;
        int top = height / 2 - 160;
        // getOrDefault builds a new tab on every call, but it is stored only when no tab 2 exists
        // yet. Either way the tab's lines are cleared and it is placed relative to the screen
        // centre.
        AuctionTab tab = tabs.getOrDefault(2, new AuctionTab(this, 2, true));
        tab.setWorldAndResolution(mc, 350, 250);
        tab.getLines().clear();
        tab.setSize(320, 168);
        tab.posX = left + 16;
        tab.posY = top + 46;
        tabs.putIfAbsent(tab.id, tab);
    }


    @Override
    protected void mouseClicked(int x, int y, int button) {
        super.mouseClicked(x, y, button);
        if (button == 0) {
            AuctionTab tab = tabs.get(2);
            // Loops over a copy of the values, so the loop is not disturbed if the map changes
            // while a tab handles the click.
            for (AuctionTab t : new ArrayList<AuctionTab>(tabs.values())) {
                t.mouseClicked(x, y, button);
                if (t.equals(tab)) {
                    // Only the list tab's selection is kept, and it is later read as a line of the
                    // form built in drawScreen.
                    selected = t.getSelection();
                }
            }
        }
    }

    @Override
    protected void applyAction() {
        // Tab ids map one to one onto category, and each case also calls press on the list tab.
        // Ids outside 1 to 5 leave category unchanged.
        switch (clickedTab) {
            case 1:
                category = 1;
                tabs.get(2).press();
                break;
            case 2:
                category = 2;
                tabs.get(2).press();
                break;
            case 3:
                category = 3;
                tabs.get(2).press();
                break;
            case 4:
                category = 4;
                tabs.get(2).press();
                break;
            case 5:
                category = 5;
                tabs.get(2).press();
                break;
            default: break;
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        // a held button counts as one click until it is released
        if (Mouse.isButtonDown(0) && !clickLatched) {
            mouseHeld = true;
        } else if (!Mouse.isButtonDown(0)) {
            mouseHeld = false;
            // Releasing the button is the only step that clears the latch, which re-arms
            // drawButton for the next press.
            clickLatched =  false;
        }

        for (AuctionTab tab : tabs.values()) {
            if (tab.id == 2) {
                // The lines are rebuilt from scratch every frame, so changes to
                // Auction.auctionLots show at once.
                tab.getLines().clear();
                int index = 0;
                for (AuctionLot lot : Auction.auctionLots) {
                    ListEntry entry = new ListEntry(ItemRegistry.find(lot.getStack().getName()), lot.getStack().getDescription(), lot.getStack().getTag());
                    lots.add(entry);
                    try {
                        // A stack whose NBT text is "null", in any letter case, gets no label. If
                        // formatting fails, the exception is printed and the entry is still listed
                        // without a label.
                        if (!lot.getStack().getNbt().equalsIgnoreCase("null")) {
                            entry.setLabel(Format.format(lot.getStack().getNbt()));
                        }
                    } catch (AuctionException e) {
                        e.printStackTrace();
                    }
                    // index counts every lot before filtering and is 1-based, so a line's number
                    // minus one is always the lot's position in Auction.auctionLots, even when
                    // earlier lots are filtered out. For example, with category 2 and only the
                    // fourth lot a gun, the single line reads "4: ...".
                    index++;
                    // Skips a line identical to one already added.
                    if (entry != null && !tab.getLines().contains(index + ": " + entry.getItemName() + " - " + entry.count + " шт.")) {
                        // category 1 lists every lot; 2 to 5 keep only the item classes named
                        // below. Any other value leaves the list empty.
                        if (category == 1) {
                            tab.getLines().add(index + ": " + entry.getItemName() + " - " + entry.count + " шт.");
                        } else if (category == 2) {
                            if (entry.getItem() instanceof GunItem || entry.getItem() instanceof AmmoItem) {
                                tab.getLines().add(index + ": " + entry.getItemName() + " - " + entry.count + " шт.");
                            }
                        } else if (category == 3) {
                            if (entry.getItem() instanceof ArmorItem || entry.getItem() instanceof ToolItem) {
                                tab.getLines().add(index + ": " + entry.getItemName() + " - " + entry.count + " шт.");
                            }
                        } else if (category == 4) {
                            if (entry.getItem() instanceof FoodItem || entry.getItem() instanceof ItemPotion || entry.getItem() instanceof ItemBlock) {
                                tab.getLines().add(index + ": " + entry.getItemName() + " - " + entry.count + " шт.");
                            }
                        } else if (category == 5) {
                            if (entry.getItem() instanceof ItemSword || entry.getItem() instanceof ItemBow || entry.getItem() instanceof ShieldItem) {
                                tab.getLines().add(index + ": " + entry.getItemName() + " - " + entry.count + " шт.");
                            }
                        }
                    }
                }
                // tab.entries receives the unfiltered entries of every lot, in list order; lots is
                // emptied at the end of this method.
                tab.entries = lots;
                tab.setSize(320, 168);
                tab.drawList(mouseX, mouseY, partialTicks, Mouse.getDWheel());
            }
        }

        // Five category tabs are stacked at 80-unit steps, and their ids are the values
        // applyAction turns into category.
        drawTab(1, 350, 200, SLOT, SLOT_ALL, mouseX, mouseY);
        drawTab(2, 350, 120, SLOT, SLOT_EQUIP, mouseX, mouseY);
        drawTab(3, 350, 40, SLOT, SLOT_ITEMS, mouseX, mouseY);
        drawTab(4, 350, -40, SLOT, SLOT_ARTS, mouseX, mouseY);
        drawTab(5, 350, -120, SLOT, SLOT_OTHER, mouseX, mouseY);
        {
            int left = width / 2 - 100;
            int top = height / 2 - 50;
            int A = 0;
            int B = 0;
            int C = 0;
            int D = 0;
            if (selected != null && !selected.isEmpty()) {
                // A line "3: name - 2 шт." gives 3 - 1 = 2, the third lot; any index outside the
                // list is skipped.
                int dataIndex = Integer.parseInt(selected.split(":")[0]) - 1;
                if (dataIndex >= 0 && dataIndex < Auction.auctionLots.size()) {
                    AuctionLot lot = Auction.auctionLots.get(dataIndex);
                    int I = lot.getId();
                    if (mc.thePlayer.getCommandSenderName().equalsIgnoreCase(lot.getLastBidder())) {
                        int P = I;
                    } else {
                        int P = 0;
                    }
                    lot.getPrice();
                    // The selected lot is refreshed on every frame for as long as it stays
                    // selected.
                    lot.refresh();
                }
            }
            // The buttons sit at width/2 + 92 across and at height/2 + 52, 72 and 92 down, each 50
            // by 14; their ids feed handleButton.
            drawButton(1, "   Сделать ставку", mouseX, mouseY, left + 192, top + 102, 50, 14);
            drawButton(2, "        Выкупить", mouseX, mouseY, left + 192, top + 122, 50, 14);
            drawButton(3, "    < Аукционер >", mouseX, mouseY, left + 192, top + 142, 50, 14);
        }
        lots.clear();
    }

    protected void handleButton(int id) {
        switch (id) {
            case 1:
                // Bidding opens BidScreen with the lot index and an entry built the same way as
                // the list entries. A player whose name matches the owner, ignoring case, gets
                // nothing.
                if (selected != null && !selected.isEmpty()) {
                    int dataIndex = Integer.parseInt(selected.split(":")[0]) - 1;
                    if (dataIndex < 0 || dataIndex >= Auction.auctionLots.size()) {
                        break;
                    }
                    AuctionLot lot = Auction.auctionLots.get(dataIndex);
                    if (!mc.thePlayer.getCommandSenderName().equalsIgnoreCase(lot.getOwner())) {
                        ListEntry entry = new ListEntry(ItemRegistry.find(lot.getStack().getName()), lot.getStack().getDescription(), lot.getStack().getTag());
                        try {
                            if (!lot.getStack().getNbt().equalsIgnoreCase("null")) {
                                entry.setLabel(Format.format(lot.getStack().getNbt()));
                            }
                        } catch (AuctionException e) {
                            e.printStackTrace();
                        }
                        mc.displayGuiScreen(new BidScreen(dataIndex, entry));
                    }
                }
                break;
            case 2:
                if (selected != null && !selected.isEmpty()) {
                    int dataIndex = Integer.parseInt(selected.split(":")[0]) - 1;
                    if (dataIndex < 0 || dataIndex >= Auction.auctionLots.size()) {
                        break;
                    }
                    AuctionLot lot = Auction.auctionLots.get(dataIndex);
                    // A buyout needs the player not to be the owner and to have a balance of at
                    // least the price. Then the selection is cleared, a BuyPacket carrying the
                    // index is sent to the server and the screen closes.
                    if (!mc.thePlayer.getCommandSenderName().equalsIgnoreCase(lot.getOwner())
                            && PlayerData.get(mc.thePlayer).balance >= lot.getPrice()) {
                        selected = "";
                        NetworkChannel.channel.sendToServer(new BuyPacket(dataIndex));
                        mc.displayGuiScreen(null);
                    }
                }
                break;
            case 3:
                // Button 3 needs no selection and always opens ItemScreen.
                mc.displayGuiScreen(new ItemScreen());
                break;
        }
    }

    /**
     * x and y are the mouse position, w and h the button's top-left corner, and bW and bH its
     * size. A hovered button fires handleButton once per press: it acts only while mouseHeld is
     * set and clickLatched is clear, then sets clickLatched until drawScreen sees the release.
     */
    public void drawButton(int id, String str, int x, int y, int w, int h, int bW, int bH) {
        if (isHovered(x, y, w, h, bW, bH)) {
            if (mouseHeld && !clickLatched) {
                this.handleButton(id);
                clickLatched = true;
            }
            // Hovered and idle buttons differ only in their gradient colours.
            this.drawGradientRect(w, h, w + bW, h + bH, -1061504326, -793068870);
        } else {
            this.drawGradientRect(w, h, w + bW, h + bH, -1066833559, -798398103);
        }
    }
}
