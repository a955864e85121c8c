/*
 * Adds an item entry's menu buttons to a list and stacks each one below the last; the open button
 * also depends on the enabled flag, the selected tab and the player's open permission.
 */
package fgm;

import java.util.List;

import lombok.NoArgsConstructor;
import gui.Dimens;
import gui.ItemEntry;
import gui.PlayerData;
import net.minecraft.client.Minecraft;

@NoArgsConstructor
public class OpenItemEntry extends ItemEntry
{
    private boolean enabled = false;

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * Takes yy as an unscaled running offset and returns it advanced by 56 per added button, so
     * from 0 both buttons give 112 and the contents button alone gives 56.
     */
    public int addEntries(List<MenuButton> list, int x, int y, int yy)
    {
        // The "open" entry is hidden only while enabled outside the ARMS tab
        if ((!enabled || InventoryTabs.selectedTab.equals("ARMS")) && PlayerData.get(Minecraft.getMinecraft().thePlayer).canOpen)
        {
            list.add(new MenuButton(3, "Открыть", x, y + (int) Dimens.scaled( yy), (int) Dimens.scaled( 166.0F), (int) Dimens.scaled( 56.0F)));
            yy += 56;
        }
        list.add(new MenuButton(4, "Содержимое", x, y + (int) Dimens.scaled( yy), (int) Dimens.scaled( 166.0F), (int) Dimens.scaled( 56.0F)));
        yy += 56;

        return yy;
    }
}
