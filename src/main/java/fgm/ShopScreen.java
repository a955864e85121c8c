/*
 * Runs a two-list sell screen. The left list shows inventory stacks whose id and count match an
 * entry in ShopData.prices. The right list shows the stacks picked for sale, kept in the shared
 * ShopData.sellEntries map. initGui fills inventoryItems from InventoryCache, a click in
 * mouseClicked moves a key between inventoryItems, selectedSlots and sellEntries, and drawScreen
 * rebuilds both lists from those maps every frame. Buttons are drawn and fired inside drawScreen,
 * and the mouseDown and clickHandled flags make one press trigger one action. Selling opens a
 * confirm dialog whose accept button sends the chosen keys to the server as JSON, and closing the
 * screen clears sellEntries.
 */
package fgm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.lwjglx.input.Mouse;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.ShopItem;
import gui.WeaponItem;
import gui.AmmoItem;
import gui.ShopPacket;
import gui.OptionListScreen;
import gui.ShopEntry;
import gui.ShopData;
import gui.JsonUtil;
import gui.NetworkChannel;

public class ShopScreen extends GuiScreen
{
    /**
     * Panels keyed by listType: 2 is the left inventory list and 1 is the right sell list. Entries
     * survive repeated initGui calls because they are only added with putIfAbsent.
     */
    public HashMap<Integer, OptionListScreen> panels = new HashMap<>();
    public String inputText = "";
    boolean mouseDown = false;
    /**
     * Set after a button fires and cleared by drawScreen whenever mouse button 0 is up. Starting
     * as true means a button held down when the screen opens does nothing until it is released
     * once.
     */
    boolean clickHandled = true;
    /**
     * Keys of the stacks chosen for sale. They are the same keys used in inventoryItems and
     * sellEntries, and they are sent to the server when a sale is confirmed.
     */
    ArrayList<Integer> selectedSlots = new ArrayList<>();
    /**
     * Key to stack for items still offered in the left list; a key is never in both this map and
     * selectedSlots.
     */
    HashMap<Integer, ShopItem> inventoryItems = new HashMap<>();
    int totalPrice = 0;
    /**
     * Set before switching to the buy screen so that onGuiClosed skips the close packet.
     */
    boolean openingBuyScreen = false;
    /**
     * While true, drawScreen shows only the confirm dialog, and mouseClicked ignores list clicks.
     */
    boolean confirmDialogOpen = false;


    @Override
    public void initGui()
    {
        allowUserInput = false;
        inputText = "";
        // Centres a 342 by 256 area on the screen. For example, width 854 gives i = 427 - 171 =
        // 256, so the left panel starts at 216 and the right panel at 457.
        int i = this.width / 2 - 342 / 2;
        int j = this.height / 2 - 256 / 2;
        OptionListScreen leftPanel = panels.getOrDefault(2, new OptionListScreen(this, 2, true));

        // The panel gets a fixed 350 by 250 size whatever the screen size; placement comes from
        // leftX and topY below.
        leftPanel.setWorldAndResolution(this.mc, 350, 250);
        leftPanel.getEntryLines().clear();
        leftPanel.setLayout(180, 150);
        leftPanel.leftX = i - 40;
        leftPanel.topY = j + 36;
        leftPanel.modal = true;
        panels.putIfAbsent(leftPanel.listType, leftPanel);

        OptionListScreen rightPanel = panels.getOrDefault(1, new OptionListScreen(this, 1, true));
        rightPanel.setWorldAndResolution(this.mc, 350, 250);
        rightPanel.getEntryLines().clear();
        rightPanel.setLayout(180, 150);
        rightPanel.leftX = i + 201;
        rightPanel.topY = j + 36;
        rightPanel.modal = true;
        panels.putIfAbsent(rightPanel.listType, rightPanel);


        // d counts the stacks in the order items.values() yields them, and that count is the key
        // stored in inventoryItems and matched against selectedSlots. Stacks already chosen for
        // sale therefore stay out of the left list after a resize.
        InventoryCache.fill(this.mc.thePlayer.inventory.mainInventory);
        this.inventoryItems.clear();
        int d = 0;
        for(ShopItem item : InventoryCache.items.values())
        {
            for(ShopEntry priceEntry : ShopData.prices)
            {
                // An item is listed only if its slot is not in the sell list already and a price
                // entry has the same id and the same count.
                if((item != null) && !this.selectedSlots.contains(d) && (item.getId().equals(priceEntry.item.getId())) && (item.count == priceEntry.item.count))
                {
                    this.inventoryItems.put(Integer.valueOf(d), item);
                    break;
                }
            }

            // d advances for every stack, including null or unpriced ones, so keys stay tied to
            // the position and not to the number of listed items.
            ++d;
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // The screen gets the click before the panels do; the confirm dialog and the main buttons
        // react through drawScreen instead.
        super.mouseClicked(mouseX, mouseY, mouseButton);

        // clickHandled is true when a button consumed this press, so the same press does not also
        // pick a list line.
        if(this.confirmDialogOpen || this.clickHandled) return;

        if(mouseButton == 0)
        {
            for(OptionListScreen inventoryShop : this.panels.values())
            {
                // The panel handles the click before its selected line is read below.
                inventoryShop.mouseClicked(mouseX, mouseY, mouseButton);

                int index = inventoryShop.entryIndexAt(mouseX, mouseY);

                if(index > -1)
                {
                    if(inventoryShop.listType == 1)
                    {
                        // the slot number is the part of the selected line before ':'
                        int i = Integer.parseInt(this.panels.get(1).getSelectedEntry().split(":")[0]) - 1;
                        // Moves the stack back to the inventory list. Integer.valueOf makes
                        // ArrayList.remove drop the value i and not the element at index i.
                        this.inventoryItems.put(i, ShopData.sellEntries.get(i).item);
                        this.selectedSlots.remove(Integer.valueOf(i));
                        ShopData.sellEntries.remove(Integer.valueOf(i));

                        // After a line is removed, scroll moves back one row and is clamped into
                        // 0..scrollOffsetMax. The lower bound is applied last, so a negative maxScroll
                        // still gives 0.
                        inventoryShop.scrollOffset -= 20;

                        if(inventoryShop.scrollOffset > inventoryShop.scrollOffsetMax)
                            inventoryShop.scrollOffset = inventoryShop.scrollOffsetMax;

                        if(inventoryShop.scrollOffset < 0)
                            inventoryShop.scrollOffset = 0;
                    }
                    else if(inventoryShop.listType == 2)
                    {
                        int i = Integer.parseInt(this.panels.get(2).getSelectedEntry().split(":")[0]) - 1;

                        // The stack is stored in sellEntries with its price entry from
                        // ShopData.findPrice, which drawScreen later reads for the line text and
                        // the total.
                        ShopData.sellEntries.put(i, ShopData.findPrice(inventoryItems.get(i)));
                        this.selectedSlots.add(Integer.valueOf(i));

                        this.inventoryItems.remove(Integer.valueOf(i));

                        // Same one-row scroll back and clamp as for the sell list.
                        inventoryShop.scrollOffset -= 20;

                        if(inventoryShop.scrollOffset > inventoryShop.scrollOffsetMax)
                            inventoryShop.scrollOffset = inventoryShop.scrollOffsetMax;

                        if(inventoryShop.scrollOffset < 0)
                            inventoryShop.scrollOffset = 0;
                    }
                }
            }
        }
    }

    public String formatNumber(String point, double Value)
    {
        // Formats with the default locale. With "###,###.###" in an English locale, 1234567.5
        // gives "1,234,567.5" and 2.0 gives "2".
        return new DecimalFormat(point).format(Value);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        super.drawScreen(mouseX, mouseY, partialTicks);

        // The left button state is polled every frame. Release is the only moment clickHandled is
        // reset, so each press can fire at most one button.
        if(Mouse.isButtonDown(0))
        {
            this.mouseDown = true;
        }
        else
        {
            this.mouseDown = false;
            this.clickHandled = false;
        }


        int x = this.width / 2 - 100;
        int y = this.height / 2 - 50;

        // The dialog and its two buttons, ids 2 and 3, draw before the early return, so nothing
        // behind the dialog can be clicked while it is open.
        if(this.confirmDialogOpen)
        {
            this.drawGradientRect(x, y, x + 200, y + 100, -1065320320, -796884864);
            this.drawGradientRect(x, y, x + 200, y + 10, -1066833559, -798398103);

            this.drawGradientRect(x + 50, y + 25, x + 150, y + 25 + 10, -1069465279, -801029823);

            drawDialogButton(2, "     Подтвердить", mouseX, mouseY, x + 40, y + 70, 50, 12);
            drawDialogButton(3, "         Отменить", mouseX, mouseY, x + 110, y + 70, 50, 12);

        }

        if(this.confirmDialogOpen)
            return;

        // getDWheel returns the wheel movement since its last call, so it is read once here and
        // the same value is passed to both panels.
        int dWheel = Mouse.getDWheel();

        for(OptionListScreen inventoryShop : this.panels.values())
        {
            if(inventoryShop.listType == 1)
            {
                inventoryShop.multiSelect = true;

                // The sell list is rebuilt from ShopData.sellEntries every frame, so changes made
                // in mouseClicked show up on the next frame.
                inventoryShop.items.clear();
                inventoryShop.getEntryLines().clear();

                int a = 0;

                for(Map.Entry<Integer, ShopEntry> entry : ShopData.sellEntries.entrySet())
                {
                    ShopEntry value = entry.getValue();

                    // totalPrice adds every entry's price each frame and is set back to 0 at the
                    // end of drawScreen, so it only holds the sum while a frame is drawn.
                    this.totalPrice += value.price;
                    ShopItem item = value.item;
                    int stackSize = entry.getKey() + 1;

                    if(item != null)
                    {
                        String priceText = formatNumber("###,###.###", value.price);

                        // A line with exactly the same text is added once. panel.items uses the
                        // entry key, which is the line number minus 1.
                        if(!inventoryShop.getEntryLines().contains(stackSize + ": " + item.getName() + " - " + item.count + " шт. = " + priceText + " рублей"))
                        {
                            inventoryShop.getEntryLines().add(stackSize + ": " + item.getName() + " - " + item.count + " шт. = " + priceText + " рублей");
                            inventoryShop.items.put(stackSize - 1, item);
                        }
                    }

                    ++a;
                }

                // The list scrolls only while the mouse is inside its 180 by 150 area.
                inventoryShop.scrollEnabled = isMouseOver(mouseX, mouseY, inventoryShop.leftX, inventoryShop.topY, 180, 150);

                inventoryShop.setLayout(180, 150);
                inventoryShop.drawEntryBackground(mouseX, mouseY, partialTicks, dWheel);
            }

            if(inventoryShop.listType == 2)
            {
                inventoryShop.multiSelect = true;

                inventoryShop.items.clear();
                inventoryShop.getEntryLines().clear();

                int a = 0;

                for(Map.Entry<Integer, ShopItem> entry : this.inventoryItems.entrySet())
                {
                    ShopItem value = entry.getValue();

                    // Each inventory stack is listed with the price of the first price entry whose
                    // id and count both match it; the break below ends the search after that
                    // match.
                    for(ShopEntry priceEntry : ShopData.prices)
                    {
                        if(!value.getId().equals(priceEntry.item.getId()) || (value.count != priceEntry.item.count))
                            continue;

                        int stackSize = entry.getKey() + 1;

                        if(value != null)
                        {
                            String priceText = formatNumber("###,###.###", priceEntry.price);

                            if(!inventoryShop.getEntryLines().contains(stackSize + ": " + value.getName() + " - " + value.count + " шт. = " + priceText + " рублей"))
                            {
                                inventoryShop.getEntryLines().add(stackSize + ": " + value.getName() + " - " + value.count + " шт. = " + priceText + " рублей");
                                inventoryShop.items.put(stackSize - 1, value);
                            }
                        }

                        // a counts the stacks that found a price, so it is compared with the
                        // panel's selected index to pick the stack whose details apply.
                        if(inventoryShop.selectedIndex == a)
                        {
                            if(value.getItem() != null)
                            {
                                if((value.getItem() instanceof WeaponItem))
                                {
                                    WeaponItem json = (WeaponItem)value.getItem();

                                    json.getAmmo();
                                    json.getTickReloadMax();

                                    // 1200 divided by the shoot-time value and truncated. For
                                    // example, 20 gives 60; with a float, 0 gives Infinity, which
                                    // casts to Integer.MAX_VALUE.
                                    int shopvalute = (int) (1200.0F / json.getShootTimeDown());
                                }
                                else if((value.getItem() instanceof AmmoItem))
                                {
                                    AmmoItem ammo = (AmmoItem)value.getItem();
                                }
                                else if((value.getItem() instanceof EffectItem))
                                {
                                    EffectItem effectItem = (EffectItem)value.getItem();
                                    int offset = 35;

                                    if(!effectItem.bonuses.isEmpty())
                                    {
                                        // bonuses is a ';'-separated list of name:number parts. A
                                        // part with no ':' or with a non-integer number throws
                                        // while the screen draws.
                                        String[] parts = effectItem.bonuses.split(";");
                                        for(String part : parts)
                                        {
                                            String[] fields = part.split(":");
                                            String name = fields[0];
                                            Integer.parseInt(fields[1]);
                                            // offset starts at 35 and drops by 5 for each bonus
                                            // and each effect part.
                                            offset -= 5;
                                        }
                                    }

                                    if(!effectItem.effects.isEmpty())
                                    {
                                        // effects parts have three ':' fields, and the second and
                                        // third must parse as integers.
                                        String[] parts = effectItem.effects.split(";");
                                        for(String part : parts)
                                        {
                                            String[] fields = part.split(":");
                                            String name = fields[0];
                                            Integer.parseInt(fields[1]);
                                            Integer.parseInt(fields[2]);
                                            offset -= 5;
                                        }
                                    }
                                }
                                else if((value.getItem() instanceof GearItem))
                                {
                                    GearItem gear = (GearItem)value.getItem();
                                    int offset = 35;
                                    String sign = "+";
                                    // The level is shown counting from 1, so a stored 0 becomes 1.
                                    int level = gear.level + 1;

                                    // Each of the ten attributes takes 5 off offset, so it goes
                                    // from 35 to -15. A positive value gets a "+" prefix, and zero
                                    // or a negative value gets none.
                                    offset -= 5;
                                    if(gear.armor > 0.0F) { String prefix = "+"; }
                                    if(gear.armor < 0.0F) { String prefix = ""; }
                                    if(gear.armor == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.toughness > 0.0F) { String prefix = "+"; }
                                    if(gear.toughness < 0.0F) { String prefix = ""; }
                                    if(gear.toughness == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.health > 0.0F) { String prefix = "+"; }
                                    if(gear.health < 0.0F) { String prefix = ""; }
                                    if(gear.health == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.speed > 0.0F) { String prefix = "+"; }
                                    if(gear.speed < 0.0F) { String prefix = ""; }
                                    if(gear.speed == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.damage > 0.0F) { String prefix = "+"; }
                                    if(gear.damage < 0.0F) { String prefix = ""; }
                                    if(gear.damage == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.attackSpeed > 0.0F) { String prefix = "+"; }
                                    if(gear.attackSpeed < 0.0F) { String prefix = ""; }
                                    if(gear.attackSpeed == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.knockbackResistance > 0.0F) { String prefix = "+"; }
                                    if(gear.knockbackResistance < 0.0F) { String prefix = ""; }
                                    if(gear.knockbackResistance == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.regeneration > 0.0F) { String prefix = "+"; }
                                    if(gear.regeneration < 0.0F) { String prefix = ""; }
                                    if(gear.regeneration == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.luck > 0.0F) { String prefix = "+"; }
                                    if(gear.luck < 0.0F) { String prefix = ""; }
                                    if(gear.luck == 0.0F) { String prefix = ""; }

                                    offset -= 5;
                                    if(gear.jumpBoost > 0.0F) { String prefix = "+"; }
                                    if(gear.jumpBoost < 0.0F) { String prefix = ""; }
                                    if(gear.jumpBoost == 0.0F) { String prefix = ""; }
                                }

                            }

                        }

                        ++a;
                        break;
                    }
                }

                inventoryShop.scrollEnabled = isMouseOver(mouseX, mouseY, inventoryShop.leftX, inventoryShop.topY, 180, 150);

                inventoryShop.setLayout(180, 150);
                inventoryShop.drawEntryBackground(mouseX, mouseY, partialTicks, dWheel);
            }
        }


        // Main buttons are drawn after the lists and only when no dialog is open. Their labels are
        // padded with spaces, but drawButton trims them and then centres them.
        drawButton(0, "          Продать", mouseX, mouseY, x + 75, y + 120, 50, 12);
        drawButton(1, "      Перейти к покупке", mouseX, mouseY, x + 65, y + 140, 70, 12);

        // Resetting here keeps the sum from growing over frames.
        this.totalPrice = 0;

    }

    protected void onButtonPressed(int id)
    {
        switch(id)
        {
        case 0:
            // The confirm dialog opens only when at least one stack is selected, so an empty sale
            // cannot be sent.
            if(!this.selectedSlots.isEmpty())
            {
                this.confirmDialogOpen = true;
            }
            break;
        case 1:
            // The flag must be set before displayGuiScreen, because switching screens calls this
            // screen's onGuiClosed, which checks it.
            this.openingBuyScreen = true;
            // Opens gui.ShopScreen, a different class from this one.
            Minecraft.getMinecraft().displayGuiScreen(new gui.ShopScreen());
            break;
        case 2:
            // Gson writes the list of keys as a JSON array, for example [0,4]. It is sent with
            // packet type 2, and the local selection is then cleared.
            String jsonArrayShop = JsonUtil.GSON.toJson(this.selectedSlots);
            NetworkChannel.channel.sendToServer(new ShopPacket(2, jsonArrayShop));
            this.selectedSlots.clear();
            ShopData.sellEntries.clear();
            // Scroll goes to 0 and is then clamped like after a click; with a negative maximum the
            // last check brings it back to 0.
            panels.get(1).scrollOffset = 0;

            if(panels.get(1).scrollOffset > panels.get(1).scrollOffsetMax)
                panels.get(1).scrollOffset = panels.get(1).scrollOffsetMax;

            if(panels.get(1).scrollOffset < 0)
                panels.get(1).scrollOffset = 0;
            this.confirmDialogOpen = false;
            break;
        case 3:
            // Cancel only closes the dialog, so the selection stays.
            this.confirmDialogOpen = false;
            break;
        }
    }

    /**
     * Fires onButtonPressed only while the mouse is over the button, down, and not yet used for
     * another action. The label is drawn centred on the button.
     */
    public void drawButton(int id, String s, int m_x, int m_y, int n_x, int n_y, int w, int h)
    {

        if(this.isMouseOver(m_x, m_y, n_x, n_y, w, h))
        {
            if(this.mouseDown && !this.clickHandled)
            {
                this.onButtonPressed(id);
                this.clickHandled = true;
            }

            this.drawGradientRect(n_x, n_y, n_x + w, n_y + h, -1061504326, -793068870);
        }
        else
        {
            this.drawGradientRect(n_x, n_y, n_x + w, n_y + h, -1066833559, -798398103);
        }
        // The label is centred on the button's midpoint; for example, x 175 and width 50 give
        // centre 200.
        this.drawCenteredString(this.fontRendererObj, s.trim(), n_x + w / 2, n_y + 2, -1);
    }
    /**
     * Works like drawButton for the confirm dialog's buttons. The idle fill uses one colour for
     * both gradient ends, so it looks flat.
     */
    public void drawDialogButton(int id, String s, int m_x, int m_y, int n_x, int n_y, int w, int h)
    {
        if(this.isMouseOver(m_x, m_y, n_x, n_y, w, h))
        {
            if(this.mouseDown && !this.clickHandled)
            {
                this.onButtonPressed(id);
                this.clickHandled = true;
            }
            this.drawGradientRect(n_x, n_y, n_x + w, n_y + h, -1061504326, -793068870);
        }
        else
        {
            this.drawGradientRect(n_x, n_y, n_x + w, n_y + h, -1069465279, -1069465279);
        }
        this.drawCenteredString(this.fontRendererObj, s.trim(), n_x + w / 2, n_y + 2, -1);
    }

    /**
     * Whether the mouse is inside the rectangle: left and top edges count as inside, right and
     * bottom do not.
     */
    public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int width, int height)
    {
        // Example: x 10 and width 50 give mouseX 10 to 59 as inside, while 60 is outside.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public void onGuiClosed()
    {
        super.onGuiClosed();

        // sellEntries is shared static state, so it is cleared on every close; otherwise the next
        // opening would show the old picks. selectedSlots belongs to this instance and is not
        // cleared here.
        ShopData.sellEntries.clear();

        if(!this.openingBuyScreen)
        {
            // Packet type 3 with an empty body is sent on every close except the switch to the buy
            // screen.
            NetworkChannel.channel.sendToServer(new ShopPacket(3, ""));
        }
    }
}
