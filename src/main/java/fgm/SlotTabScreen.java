/*
 * Shows stored items in a scrolling list tab, filtered by one of five category tabs, with one
 * button that asks the server for the selected item and one that opens the mail menu. initGui
 * places the list tab kept under key 2 of the static tabs map. Each drawScreen rebuilds that tab's
 * lines from TextStore.lines, using the filter in pendingAction that onAction sets from the
 * clicked category tab. A left click copies the list selection into selectedLine, and the take
 * button turns its leading number back into a store index for TakeItemPacket.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import gui.TextureResource;
import gui.AuctionException;
import gui.AuctionTab;
import gui.ButtonListScreen;
import gui.Format;
import gui.MenuTab;
import gui.NetworkChannel;
import gui.ToolItem;
import gui.FoodItem;

public class SlotTabScreen extends MenuScreen
{
    public static final TextureResource SLOT_PLAYER = new TextureResource("starwars", "textures/gui/playermenu/slot.png");
    public static final TextureResource SLOT_ALL = new TextureResource("starwars", "textures/gui/playermenu/slotall.png");
    public static final TextureResource SLOT_OTHER = new TextureResource("starwars", "textures/gui/playermenu/slotother.png");
    public static final TextureResource SLOT_ARTS = new TextureResource("starwars", "textures/gui/playermenu/slotarts.png");
    public static final TextureResource SLOT_EQUIP = new TextureResource("starwars", "textures/gui/playermenu/slotequip.png");
    public static final TextureResource SLOT_ITEMS = new TextureResource("starwars", "textures/gui/playermenu/slotitems.png");
    /**
     * Static, so the list tab outlives each screen instance; initGui reuses the tab stored at key
     * 2 when there is one.
     */
    public static HashMap<Integer, AuctionTab> tabs = new HashMap<>();
    /**
     * Text of the picked list line, such as "3: Name - 5 шт."; empty means nothing is picked and
     * the take button does nothing.
     */
    public String selectedLine = "";
    boolean mouseDown = false;
    /**
     * Starts true, so a left button already held when the screen opens fires no button until it is
     * released.
     */
    boolean clickLatched = true;
    /**
     * Filled during one drawScreen pass, handed to the list tab, and emptied at the end of that
     * pass so entries do not pile up across frames.
     */
    ArrayList<gui.ListEntry> entries = new ArrayList<>();

	@Override
	public void initGui() {
		selectedLine = "";
		clickHandled = false;
        int i = this.width / 2 - 171;
        int j = this.height / 2 - 160;
        AuctionTab tab = tabs.getOrDefault(2, new AuctionTab(this, 2, true));
        tab.setWorldAndResolution(mc, 350, 250);
        // Lines are rebuilt every frame in drawScreen, so lines from an earlier opening are
        // dropped.
        tab.getLines().clear();
        tab.setSize(320, 168);
        tab.posX = i + 16;
        tab.posY = j + 46;
        tabs.putIfAbsent(tab.id, tab);
	}
	 @Override
	protected void mouseClicked(int x, int y, int mouse) {
        super.mouseClicked(x, y, mouse);
        if(mouse == 0) {
	        AuctionTab current = tabs.get(2);
	        // Loops over a copy of the values, so a click handler that changes the map cannot
	        // break the iteration.
	        for(AuctionTab t : new ArrayList<AuctionTab>(tabs.values())) {
	            t.mouseClicked(x, y, mouse);
	            if(t.equals(current)) {
	                this.selectedLine = t.getSelection();
	            }
	        }
        }
    }
    
    @Override
	protected void onAction() { 
    	// Each category tab stores its own number as the filter and presses the list tab; any
    	// other tab number leaves the filter unchanged.
    	switch (this.clickedTab) {
	        case 1:
	        	pendingAction = 1;
	        	tabs.get(2).press();
	        	break;
	        case 2:
	        	pendingAction = 2;
	        	tabs.get(2).press();
	        	break;
	        case 3:
	        	pendingAction = 3;
	        	tabs.get(2).press();
	        	break;
	        case 4:
	        	pendingAction = 4;
	        	tabs.get(2).press();
	        	break;
	        case 5:
	        	pendingAction = 5;
	        	tabs.get(2).press();
	        	break;
        }
    }
    
	@Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        super.drawScreen(mouseX, mouseY, partialTicks);
        // mouseDown goes true only after a release has cleared the latch, so each physical press
        // can fire at most one button.
        if(Mouse.isButtonDown(0) && !clickLatched) {
            mouseDown = true;
        } else if(!Mouse.isButtonDown(0)) {
            mouseDown = false;
            clickLatched = false;
        }

        for (AuctionTab tab : tabs.values()) {
        	if (tab.id == 2) {
        		tab.getLines().clear();
        		ArrayList list = TextStore.lines;
            	int count = 0;
            	for(StoredItem item : (ArrayList<StoredItem>) list) {
            		ListEntry entry = new ListEntry(TextFactory.create(item.getName()), item.getCount(), item.getStack());
            		entries.add(entry);
            		try {
						// Data "null" (any case) or empty gives no label; otherwise a closing
						// brace is added, so "{a:1" becomes "{a:1}".
						if(!item.getData().equalsIgnoreCase("null") && !item.getData().isEmpty()) {
							// The closing brace is appended unless the data is a lone "{"
							if (!item.getData().equalsIgnoreCase("{")) {
							  entry.setLabel(Format.format(item.getData() + "}"));
							} else {
								entry.setLabel(Format.format(item.getData()));
							}
						}
					} catch (AuctionException e) {
						e.printStackTrace();
					}
                	
            		// Numbers count every stored item, including filtered-out ones, so lines keep
            		// their store position. With the first two items hidden, the third shows as
            		// "3: ...".
            		int index = count + 1;
                	if(entry != null) {
                		if(!tab.getLines().contains(index + ": " + entry.getName() + " - " + entry.count + " шт.")) {
                			// Only lines whose item matches the selected tab are listed
                			if (pendingAction == 1) {
                				tab.getLines().add(index + ": " + entry.getName() + " - " + entry.count + " шт.");
                			} else if (pendingAction == 2) {
            					if ((entry.getItem() instanceof TrinketItem) || (entry.getItem() instanceof RelicItem)) {
                					tab.getLines().add(index + ": " + entry.getName() + " - " + entry.count + " шт.");
                				}
            				} else if (pendingAction == 3) {
            					if ((entry.getItem() instanceof CharmItem) || (entry.getItem() instanceof ChargeItem)) {
                					tab.getLines().add(index + ": " + entry.getName() + " - " + entry.count + " шт.");
                				}
            				} else if (pendingAction == 4) {
            					if ((entry.getItem() instanceof SpellItem) || (entry.getItem() instanceof ScrollItem) || (entry.getItem() instanceof WandItem)) {
                					tab.getLines().add(index + ": " + entry.getName() + " - " + entry.count + " шт.");
                				}
            				} else if (pendingAction == 5) {
            					if ((entry.getItem() instanceof ToolItem) || (entry.getItem() instanceof MineItem) || (entry.getItem() instanceof FoodItem)) {
                					tab.getLines().add(index + ": " + entry.getName() + " - " + entry.count + " шт.");
                				}
            				}
                		}
                	}
                	count++;
            	}
            	tab.entries = entries;
        		tab.setSize(320, 168);
        		tab.drawList(mouseX, mouseY, partialTicks, Mouse.getDWheel());
        	}
        }
        
        // Tabs 1 to 5 match the filter values that onAction stores.
        drawTab(1, 350, 200, SLOT_PLAYER, SLOT_ALL, mouseX, mouseY);
        drawTab(2, 350, 120, SLOT_PLAYER, SLOT_EQUIP, mouseX, mouseY);
        drawTab(3, 350, 40, SLOT_PLAYER, SLOT_ITEMS, mouseX, mouseY);
        drawTab(4, 350, -40, SLOT_PLAYER, SLOT_ARTS, mouseX, mouseY);
        drawTab(5, 350, -120, SLOT_PLAYER, SLOT_OTHER, mouseX, mouseY);
        
        int i = this.width / 2 - 100;
        int j = this.height / 2 - 50;

        drawButton(1, "          Забрать", mouseX, mouseY, i + 192, j + 102, 50, 14);
        drawButton(2, "         < Почта >", mouseX, mouseY, i + 192, j + 142, 50, 14);
        
        entries.clear();
    }

    protected void onButtonClick(int id) 
    {
        switch (id) 
        {
            case 1:
            {
            	if(!selectedLine.isEmpty()) {
                    // Turns the 1-based line number back into a 0-based store index: "3: Name - 5
                    // шт." gives 2.
                    int index = Integer.parseInt(selectedLine.split(":")[0]) - 1;
                    System.out.println(index);
                    NetworkChannel.channel.sendToServer(new TakeItemPacket(index));
                }
            	break;
            }
            case 2:
            {
            	// Leaves this screen for the mail entry of the button list menu.
            	mc.displayGuiScreen(new ButtonListScreen(MenuTab.MAIL));
            	break;
            }
        }
    }

    public void drawButton(int id, String label, int mouseX, int mouseY, int x, int y, int w, int h)
    {
        if (isHovered(mouseX, mouseY, x, y, w, h)) {
            // Fires once, then latches, so holding the button down does not repeat the action.
            if (this.mouseDown && !this.clickLatched) {
                this.onButtonClick(id);
                clickLatched = true;
            }

            // Hovered and idle buttons use different gradient colours.
            this.drawGradientRect(x, y, x + w, y + h, -1061504326, -793068870);
        } else {
            this.drawGradientRect(x, y, x + w, y + h, -1066833559, -798398103);
        }
    }
}
