/*
 * Runs a shop screen with two lists that drawScreen rebuilds every frame: a catalog from
 * ShopData.entries on the left and a cart from ShopData.ids on the right. Clicking a catalog entry
 * appends it to the cart, and clicking a cart entry removes it. selectedIds mirrors ShopData.ids
 * by position with each entry's id, so the two must change together. drawScreen draws the buttons
 * and also fires them: a held left button triggers handleButton once, and pressPending blocks
 * repeats until the button is released. Buying goes through a confirm dialog that sends the
 * selected ids to the server as JSON.
 */
package gui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemBlock;

public class ShopScreen extends GuiScreen {

	/**
	 * Lists keyed by listType: 2 is the catalog and 1 is the cart. initGui fills both keys, and
	 * the other methods look them up with get(1) and get(2).
	 */
	public HashMap<Integer, OptionListScreen> screens = new HashMap<>();
	public String pendingText = "";
	/**
	 * Whether the left button was down when this frame's drawScreen began; buttons fire only while
	 * it is true.
	 */
	boolean mouseDown = false;
	/**
	 * Starts true, so a press already held when the screen opens fires nothing. drawButton sets it
	 * after firing, and only a release seen by drawScreen clears it, so one press gives one
	 * action.
	 */
	boolean pressPending = true;
	/**
	 * Ids of cart entries, kept index-for-index with ShopData.ids; the purchase packet carries
	 * this list.
	 */
	ArrayList<Integer> selectedIds = new ArrayList<>();
	/**
	 * Sum of cart prices. It is built up in the cart loop of drawScreen and reset to 0 at the end
	 * of that method.
	 */
	int totalCost = 0;
	/**
	 * Set when the sell screen is requested, so onGuiClosed skips its close packet.
	 */
	boolean dealRequested = false;
	boolean confirmVisible = false;

	@Override
	public void initGui() {
		this.allowUserInput = false;
		this.pendingText = "";
		int left = width / 2 - 171;
		int top = height / 2 - 128;
		// getOrDefault reuses a list kept from an earlier initGui, so only its size, entries and
		// position are reset here. putIfAbsent stores a new list the first time.
		OptionListScreen optes = this.screens.getOrDefault(2, new OptionListScreen(this, 2, true));

		optes.setWorldAndResolution(this.mc, 350, 250);
		optes.getEntryLines().clear();
		optes.setLayout(180, 150);
		// With width 854, left is 256, so the catalog sits at x 216 and the cart at x 457, both 36
		// pixels below top.
		optes.leftX = left - 40;
		optes.topY = top + 36 ;
		this.screens.putIfAbsent(optes.listType, optes);
		
		OptionListScreen optesB = this.screens.getOrDefault(1, new OptionListScreen(this, 1, true));

		optesB.setWorldAndResolution(this.mc, 350, 250);
		optesB.getEntryLines().clear();
		optesB.setLayout(180, 150);
		optesB.leftX = left + 30 + 171;
		optesB.topY = top + 36 ;
		this.screens.putIfAbsent(optesB.listType, optesB);
	}
	@Override
	protected void mouseClicked(int x, int y, int mouse) {
		super.mouseClicked(x, y, mouse);
		
		// Clicks are dropped while the confirm dialog is shown or a button press is still held, so
		// the press that fired a button cannot also pick an entry.
		if(confirmVisible || pressPending) {
			return;
		}
		
		if(mouse == 0) {
			for(OptionListScreen option : screens.values()) {
				option.mouseClicked(x, y, mouse);
				// Every list receives the click, but only a list with an entry under the cursor
				// acts on it.
				if(option.entryIndexAt(x, y) <= -1) {
					continue;
				}
				if(option.listType == 1) {
					// The number before the colon is one-based, so clicking "3: ..." removes
					// position 2 from both parallel lists.
					int index = Integer.parseInt(screens.get(1).getSelectedEntry().split(":")[0])- 1;
					selectedIds.remove(index);
					ShopData.ids.remove(index);
					// The scroll offset drops by 20 per removal and is clamped to 0..scrollOffsetMax.
					option.scrollOffset -= 20;
					if(option.scrollOffset > option.scrollOffsetMax) {
						option.scrollOffset = option.scrollOffsetMax;
					}
					if(option.scrollOffset < 0) {
						option.scrollOffset = 0;
					}
				}
				else if(option.listType == 2) {
					int index = Integer.parseInt(screens.get(2).getSelectedEntry().split(":")[0])- 1;
					// The same catalog entry can be added more than once; each click appends
					// another copy and another id.
					ShopData.ids.add(ShopData.entries.get(index));
					selectedIds.add(ShopData.entries.get(index).id);
				}
			}
		}
	}
	public String formatNumber(String pattern, double value) {
		// With the pattern used here, 1234567.5 formats as "1,234,567.5" and 2.0 as "2"; the
		// grouping and decimal signs follow the default locale.
		DecimalFormat DECIMAL_FORMAT = new DecimalFormat(pattern);
		return DECIMAL_FORMAT.format(value);
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);
		// The mouse state is polled here each frame, and a release is the only thing that clears
		// pressPending.
		if (Mouse.isButtonDown(0)) {
			this.mouseDown = true;
		} else {

			this.mouseDown = false;
			pressPending = false;
		}
		int left = width / 2 - 100;
		int top = height / 2 - 50;
		// The dialog's buttons are drawn before the early return so they can still fire, while the
		// lists and main buttons are skipped.
		if(confirmVisible) {
			drawGradientRect(left, top, left+200, top+100, 0xC0808080, 0xD0808080);
			drawGradientRect(left, top, left+200, top+10, 0xC0696969, 0xD0696969);
			drawGradientRect(left+50, top+25, (left+100)+50, top+25+10, 0xC0414141, 0xD0414141);
			drawLockedButton(2, "     Подтвердить", mouseX, mouseY, left+40, top+70, 50, 12);
			
			drawLockedButton(3, "         Отменить", mouseX, mouseY, left+110, top+70, 50, 12);
			
		}
		if(confirmVisible) {
			return;
		}
		// The wheel delta is read once per frame and shared by both lists, because each read
		// returns only the movement since the previous read.
		int delta = Mouse.getDWheel();
		for (OptionListScreen option : this.screens.values()) {

			if (option.listType == 1) {
				option.multiSelect = true;
				// The cart is rebuilt from ShopData.ids every frame. items maps each zero-based
				// position to its item, matching the one-based number shown in the line.
				option.items.clear();
				option.getEntryLines().clear();
				int index = 0;
				for (ShopEntry entry : ShopData.ids) {
					totalCost += entry.price;
					ShopItem item = entry.item;
					index++;
					if (item != null) {
						String price = formatNumber("###,###.###", entry.price);

						// The leading number makes each line distinct, so two copies of one item
						// still show as separate lines.
						if (!option.getEntryLines().contains(index + ": " + item.getName() + " - " + item.count + " шт. = "+price+" рублей")) {
							option.getEntryLines()
									.add(index + ": " + item.getName() + " - " + item.count + " шт. = "+price+" рублей");
							option.items.put(index - 1, item);

						}
					}
					
				}

				// Scrolling is enabled only while the cursor is inside the list's 180 by 150 area.
				option.scrollEnabled = this.isHovered(mouseX, mouseY, option.leftX, option.topY, 180, 150);
				option.setLayout(180, 150);
				option.drawEntryBackground(mouseX, mouseY, partialTicks, delta);
			}
			else if (option.listType == 2) {
				option.getEntryLines().clear();
				int index = 0;
				for (ShopEntry entry : ShopData.entries) {
					index++;
					ShopItem item = entry.item;
					if (item != null) {
						String price = formatNumber("###,###.###", entry.price);

						if (!option.getEntryLines().contains(index + ": " + item.getName() + " - " + item.count + " шт. = "+price+" рублей")) {
							option.getEntryLines()
									.add(index + ": " + item.getName() + " - " + item.count + " шт. = "+price+" рублей");
							
						}
					}
					
					// Detail handling runs only for the catalog entry that is currently selected,
					// matched by zero-based position.
					if (item != null && option.selectedIndex == index - 1) {
						
						if (item.getItem() != null && item.getItem() instanceof WeaponItem) {
							WeaponItem gun = (WeaponItem) item.getItem();
							gun.getAmmo();
							gun.getTickReloadMax();
							int fill = (int) (1200f / gun.getShootTimeDown());
							
						} else if (item.getItem() != null && item.getItem() instanceof ArmorItem) {
							ArmorItem armor = (ArmorItem) item.getItem();
							int offsetY = 35;

							
						}
						else if (item.getItem() != null && item.getItem() instanceof ToolItem) {
							
							ToolItem item2 = (ToolItem) item.getItem();
							int offsetY = 35;
							// Enchants are parsed as id:level pairs split by semicolons, and
							// bonuses as id:level:t triples. Each one lowers offsetY by 5, so two
							// enchants take it from 35 to 25.
							if(!item2.enchants.isEmpty()) {
							String enchants[] = item2.enchants.split(";");
							for(String ench : enchants) {
								String enchs[] = ench.split(":");
								String enchId = enchs[0];
								int lvl = Integer.parseInt(enchs[1]);
								
								offsetY -= 1 * 5;
							}
							}
							if(!item2.bonuses.isEmpty()) {
								String enchants[] = item2.bonuses.split(";");
								for(String ench : enchants) {
									String enchs[] = ench.split(":");
									String enchId = enchs[0];
									int lvl = Integer.parseInt(enchs[1]);
									int t = Integer.parseInt(enchs[2]);
									
									
									
									offsetY -= 1 * 5;
								}
								}
						}
						else if (item.getItem() != null && item.getItem() instanceof ItemBlock) {

							
						}
						
					}
					
					
					
				}

				option.scrollEnabled = this.isHovered(mouseX, mouseY, option.leftX, option.topY, 180, 150);
				option.setLayout(180, 150);
				option.drawEntryBackground(mouseX, mouseY, partialTicks, delta);
			}
		}
		
		drawButton(0, "           Купить", mouseX, mouseY, left+75, top+120, 50, 12);
		drawButton(1, "      Перейти к продаже", mouseX, mouseY, left+65, top+140, 70, 12);
		// The reset comes after the buttons are drawn, so Buy compares the balance with the total
		// summed earlier in the same frame.
		totalCost = 0;
	}

	protected void handleButton(int button) {
		PlayerData playerData = PlayerData.get(mc.thePlayer);
		switch (button) {
		case 0:
			// Buy opens the dialog only when the cart is non-empty and the balance covers
			// totalCost.
			if(!selectedIds.isEmpty()) {
				if(playerData.getBalance() >= totalCost)
				confirmVisible = true;
			}
			break;
		case 1:
			this.dealRequested = true;
			NetworkChannel.channel.sendToServer(new OpenShopPacket());
			break;
		case 2:
			if(playerData.getBalance() >= totalCost) {
				// The ids are serialized with Gson, so a cart holding ids 4, 4 and 7 is sent as
				// [4,4,7] with action 1.
				String json = JsonUtil.GSON.toJson(this.selectedIds);
				NetworkChannel.channel.sendToServer(new ShopPacket(1, json));
				selectedIds.clear();
				ShopData.ids.clear();
				// The cart is now empty, so its scroll position goes back to the top.
				screens.get(1).scrollOffset = 0;
				if(screens.get(1).scrollOffset > screens.get(1).scrollOffsetMax) {
					screens.get(1).scrollOffset = screens.get(1).scrollOffsetMax;
				}
				if(screens.get(1).scrollOffset < 0) {
					screens.get(1).scrollOffset = 0;
				}
				this.confirmVisible = false;
			}
			break;
		case 3:
			this.confirmVisible = false;
			break;
		default:
			break;
		}
	}

	/**
    *
    * @param button = id of button.
    * @param text = text of button.
    * @param posX = position x of button.
    * @param posY = position y of button.
    * @param sizeX = size x of button.
    * @param sizeY = size y of button.
    */
	
	public void drawButton(int button, String text, int mouseX, int mouseY, int posX, int posY, int sizeX, int sizeY) {
		if (isHovered(mouseX, mouseY, posX, posY, sizeX, sizeY)) {
			int leftColor = 0xC0BABABA;
			int rightColor = 0xD0BABABA;
			// Fires on the first frame the held button is seen over this button; pressPending then
			// blocks repeats until release.
			if (this.mouseDown && !this.pressPending) {
				handleButton(button);
				this.pressPending = true;
				
			}

			drawGradientRect(posX, posY, posX + sizeX, posY + sizeY, leftColor, rightColor);
			
		} else {
			int leftColor = 0xC0696969;
			int rightColor = 0xD0696969;
			drawGradientRect(posX, posY, posX + sizeX, posY + sizeY, leftColor, rightColor);
			
		}
		drawCenteredString(fontRendererObj, text.trim(), posX + sizeX / 2, posY + 2, -1);
	}
	/**
     *
     * @param button = id of button.
     * @param text = text of button.
     * @param posX = position x of button.
     * @param posY = position y of button.
     * @param sizeX = size x of button.
     * @param sizeY = size y of button.
     */
	
	public void drawLockedButton(int button, String text, int mouseX, int mouseY, int posX, int posY, int sizeX, int sizeY) {
		// Uses the same press logic as drawButton; only the idle colour differs, a flat darker
		// grey used for the dialog buttons.
		if (isHovered(mouseX, mouseY, posX, posY, sizeX, sizeY)) {
			int leftColor = 0xC0BABABA;
			int rightColor = 0xD0BABABA;
			if (this.mouseDown && !this.pressPending) {
				handleButton(button);
				this.pressPending = true;
			}

			drawGradientRect(posX, posY, posX + sizeX, posY + sizeY, leftColor, rightColor);
		} else {
			int leftColor = 0xC0414141;
			int rightColor = 0xC0414141;
			drawGradientRect(posX, posY, posX + sizeX, posY + sizeY, leftColor, rightColor);
		}
		drawCenteredString(fontRendererObj, text.trim(), posX + sizeX / 2, posY + 2, -1);
	}

	@Override
	public void onGuiClosed() {
		super.onGuiClosed();
		// Cart data is cleared on close. The action-3 packet is skipped when the close came from
		// requesting the sell screen.
		ShopData.ids.clear();
		if(!this.dealRequested) {
		NetworkChannel.channel.sendToServer(new ShopPacket(3, ""));
		}
	}

	/**
	 * Whether the mouse is inside the rectangle: left and top edges count as inside, right and
	 * bottom do not.
	 */
	public boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
		// For x 100 and width 50, mouseX 149 is inside and 150 is not.
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
