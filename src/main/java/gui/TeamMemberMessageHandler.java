/*
 * Applies a team-member message on the client. It only acts when the open screen is a
 * ButtonListScreen showing the players tab. It then clears the loading flag, rebuilds the member
 * list on that tab's second page, and sets the list's current page and page count.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;

public class TeamMemberMessageHandler
implements IMessageHandler {
    @SideOnly(value=Side.CLIENT)
    public IMessage handleClientMessage(TeamMemberMessage msg, MessageContext cxt) {
        ButtonListScreen gui;
        if (Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen) {
            gui = (ButtonListScreen)Minecraft.getMinecraft().currentScreen;
        } else {
            return null;
        }
        // Messages that arrive while another tab is shown are dropped, and LOADING stays
        // unchanged.
        if (gui.getSlot() != MenuTab.TYPE_PLAYERS) {
            return null;
        }
        MenuTab.LOADING.set(false);
        TeamMemberPage page = (TeamMemberPage)gui.getTabs().get(MenuTab.TYPE_PLAYERS).getPages().get(1);
        ArrayList newMembers = new ArrayList<>();
        for (TeamMember member : TeamMemberParser.fromIterable(msg.getMembers())) {
            newMembers.add(TeamMemberEntry.fromMember(member));
        }
        page.memberList.setMembers(newMembers);
        int pageSize = msg.getPageSize();
        // Six entries per page, rounded up, so a total of 13 gives ceil(2.17) = 3 pages.
        int newStep = (int)Math.ceil(msg.getTotal() / 6.0f);
        // The message's page size is used as a one-based page number, so a value of 1 selects
        // index 0.
        page.memberList.getMenuItems().setPage(pageSize - 1);
        page.memberList.getMenuItems().setPages(newStep);
        page.memberList.getMenuItems().update();
        return null;
    }

    @Override
    @SideOnly(value=Side.CLIENT)
    public IMessage onMessage(IMessage msg, MessageContext cxt) {
        return this.handleClientMessage((TeamMemberMessage)msg, cxt);
    }
}
