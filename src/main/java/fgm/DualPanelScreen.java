package fgm;

import net.minecraft.client.gui.GuiScreen;

/**
 * Passes drag, release and scroll events to both scroll panels, and drag and release to the
 * overlay only while it is open.
 */
public class DualPanelScreen extends GuiScreen implements ScreenHandler
{
    private ScrollPanel keyFloat;
    private ScrollPanel keyPanel;
    boolean keyText = false;

    @Override
    public void mouseClickMove(final int x, final int y, final int lastButtonClicked, final long timeSinceMouseClick) {
        super.mouseClickMove(x, y, lastButtonClicked, timeSinceMouseClick);
        // Both panels get every drag wherever the pointer is, so each must decide whether it
        // applies.
        this.keyFloat.mouseDragged(x, y, lastButtonClicked, timeSinceMouseClick);
        this.keyPanel.mouseDragged(x, y, lastButtonClicked, timeSinceMouseClick);
        if (overlay.isOpen()) {
            overlay.mouseDragged(x, y, lastButtonClicked, timeSinceMouseClick);
        }
    }
    
    @Override
    public void mouseMovedOrUp(final int par1, final int par2, final int par3) {
        super.mouseMovedOrUp(par1, par2, par3);
        this.keyFloat.mouseReleased(par1, par2, par3);
        this.keyPanel.mouseReleased(par1, par2, par3);
        if (overlay.isOpen()) {
            overlay.mouseReleased(par1, par2, par3);
        }
    }
    
    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        this.keyFloat.handleScroll(this.height);
        this.keyPanel.handleScroll(this.height);
    }
    
    @Override
    public void onGuiClosed() {
        // Flags a refresh and discards pending cache entries before any message is sent.
        ChunkScaleSampler.refreshRequested = true;
        ClientCache.pendingEntries.clear();
        // unless suppressed, send action 3 to the server
        if (!this.keyText) {
            NetworkChannel.channel.sendToServer(new ScreenActionMessage(3, ""));
        }
        // The overlay is closed before the base close logic runs.
        if (overlay.isOpen()) {
            overlay.close();
        }
        super.onGuiClosed();
    }
}
