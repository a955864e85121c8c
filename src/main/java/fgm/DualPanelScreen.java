/*
 * Hosts two scroll panels and an amount picker over them. After the base screen handles each drag,
 * release or mouse-input event, the same event goes to both panels, and drags and releases also go
 * to the picker while it is open. Closing the screen sets the sampler's refresh flag, empties the
 * pending client entries, may notify the server, and closes the picker if it is open.
 */
package fgm;

import net.minecraft.client.gui.GuiScreen;
import gui.ChunkScaleSampler;
import gui.NetworkChannel;
import gui.ScrollPanel;

public class DualPanelScreen extends GuiScreen implements ScreenHandler
{
    private final ScrollPanel scrollPanel = new ScrollPanel();
    private final ScrollPanel keyPanel = new ScrollPanel();
    /**
     * Package-visible so other code in fgm can set it before the screen closes; nothing here
     * resets it, so it stays set for this instance.
     */
    boolean suppressCloseAction = false;
    /** The amount picker over the panels; drags and releases reach it while it is open. */
    private final AmountPicker overlay = new AmountPicker();

    @Override
    public void mouseClickMove(final int x, final int y, final int lastButtonClicked, final long timeSinceMouseClick) {
        super.mouseClickMove(x, y, lastButtonClicked, timeSinceMouseClick);
        // No position check is made here, so both panels see every drag wherever the cursor is.
        this.scrollPanel.mouseClickMove(x, y, lastButtonClicked, timeSinceMouseClick);
        this.keyPanel.mouseClickMove(x, y, lastButtonClicked, timeSinceMouseClick);
        if (overlay.isOpen()) {
            overlay.mouseDragged(x, y, lastButtonClicked, timeSinceMouseClick);
        }
    }
    
    @Override
    public void mouseMovedOrUp(final int mouseX, final int mouseY, final int which) {
        super.mouseMovedOrUp(mouseX, mouseY, which);
        this.scrollPanel.mouseReleased(mouseX, mouseY, which);
        this.keyPanel.mouseReleased(mouseX, mouseY, which);
        if (overlay.isOpen()) {
            overlay.mouseReleased(mouseX, mouseY, which);
        }
    }
    
    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        // Each panel gets the screen height along with the event.
        this.scrollPanel.handleMouseInput(this.height);
        this.keyPanel.handleMouseInput(this.height);
    }
    
    @Override
    public void onGuiClosed() {
        ChunkScaleSampler.refreshRequested = true;
        ClientCache.pendingEntries.clear();
        // unless suppressed, send action 3 to the server
        if (!this.suppressCloseAction) {
            NetworkChannel.channel.sendToServer(new ScreenActionMessage(3, ""));
        }
        if (overlay.isOpen()) {
            overlay.close();
        }
        super.onGuiClosed();
    }
}
