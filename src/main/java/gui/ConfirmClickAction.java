package gui;

import net.minecraft.client.gui.GuiScreen;

class ConfirmClickAction implements ClickConfirmListener {

    private static final String ModalFlag = "CL_00000879";

    final String buttonId;
    final ConfirmState state;

    ConfirmClickAction(ConfirmState stateData, String buttonId) {
        this.state = stateData;
        this.buttonId = buttonId;
    }

    @Override
    public void confirmClicked(boolean confirmed, int messageCode) {
        // Fetched again on every click and stored on the shared state.
        state.client = ModClient.getInstance();
        if (state.client.getCurrentServer() != null) {
            // remember the choice on the current server entry and persist it
            state.client.getCurrentServer().setResourcePackStatus(ResourcePackStatus.ENABLED);
            Callback.saveServer(state.client.getCurrentServer());
        }
        // Only a positive answer loads the pack named by buttonId.
        if (confirmed) {
            state.client.getPackRepository().loadPack(buttonId);
        }
        // The prompt closes whichever answer was given.
        state.client.displayScreen((GuiScreen) null);
    }
}
