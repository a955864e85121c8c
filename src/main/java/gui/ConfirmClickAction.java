/*
 * Handles the answer to a yes/no prompt about a server resource pack. When func_147104_D returns
 * an entry, it records the answer on it as ENABLED or DISABLED and saves it with
 * ServerList.func_147414_b. It loads the pack at url only on yes, then closes the screen.
 */
package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.client.network.NetHandlerPlayClient;

class ConfirmClickAction implements ClickConfirmListener {

    private static final String __OBFID = "CL_00000879";

    final String url;
    final NetHandlerPlayClient state;

    ConfirmClickAction(NetHandlerPlayClient stateData, String url) {
        this.state = stateData;
        this.url = url;
    }

    @Override
    public void confirmClicked(boolean confirmed, int messageCode) {
        // gameController is reassigned to the Minecraft singleton before use, so every call below
        // goes through that instance whatever state held before.
        state.gameController = Minecraft.getMinecraft();
        // A null here skips recording and saving only; a yes still loads the pack and the screen
        // still closes.
        if (state.gameController.func_147104_D() != null) {
            // remember the choice on the current server entry and persist it
            state.gameController.func_147104_D().func_152584_a(confirmed ? ServerData.ServerResourceMode.ENABLED : ServerData.ServerResourceMode.DISABLED);
            ServerList.func_147414_b(state.gameController.func_147104_D());
        }
        // Only a positive answer loads the pack at url.
        if (confirmed) {
            state.gameController.getResourcePackRepository().func_148526_a(url);
        }
        // Passing null to displayGuiScreen closes the prompt on either answer.
        state.gameController.displayGuiScreen((GuiScreen) null);
    }
}
