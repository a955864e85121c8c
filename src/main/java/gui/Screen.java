package gui;

/**
 * A page of the FPDA (ButtonListScreen) written with its own hooks: building its layout, drawing,
 * clicks, keys, ticks, focus and size, and the FPDA it is shown in. The FPDA hands its pages the
 * ScreenHandler calls; a Screen turns each of them into its hooks (every hook does nothing unless the
 * page overrides it).
 */
public interface Screen extends ScreenHandler {
    // The page's own hooks.
    default void buildLayout() {}
    default void init() {}
    default void onDraw(int mouseX, int mouseY, float partialTicks) {}
    default void render(int mouseX, int mouseY, float partialTicks) {}
    default void draw(int mouseX, int mouseY, float partialTicks) {}
    default void onMouseMove(int mouseX, int mouseY, float partialTicks) {}
    default void onKeyPress(KeyInput event) {}
    default void onClick(int mouseX, int mouseY, int button) {}
    default void onMouseDown(int mouseX, int mouseY, int button, long time) {}
    default void onMouseUp(int mouseX, int mouseY, int button) {}
    default void onClose() {}
    default void onCharTyped(char typedChar, int keyCode) {}
    default void onFocus() {}
    default void onBlur() {}
    default void onResize() {}
    default void onTick() {}
    default void onTick(UiEvent event) {}
    /** The mouse as the page sees it (TerritoryCaptureScreen's hooks): moved, pressed, let go, dragged. */
    default void mouseMoved(int mouseX, int mouseY, float partialTicks) {}
    default void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        onMouseDown(mouseX, mouseY, mouseButton, System.currentTimeMillis());
        onClick(mouseX, mouseY, mouseButton);
    }
    default void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        onMouseUp(mouseX, mouseY, mouseButton);
    }
    default void mouseClickMove(int mouseX, int mouseY, int mouseButton, long timeSinceLastClick) {}
    /** The auction tab's page hooks (fgm/AuctionTabScreen and its pages): the page's backdrop, a drag, a tab
     *  button's action, a release with its click time, a tick, being shown again and being hidden. */
    default void drawBackground(int mouseX, int mouseY, float partialTicks) {}
    default void mouseDragged(int mouseX, int mouseY, float partialTicks) {}
    default void actionPerformed(TabButton button) {}
    default void mouseReleased(int mouseX, int mouseY, int mouseButton, long timeSinceLastClick) {
        mouseReleased(mouseX, mouseY, mouseButton);
    }
    default void onUpdate() {}
    default void onActivate() {}
    default void onHide() {}
    /** An event of the page (TerritoryCaptureScreen's hook); nothing sends one yet. */
    default void handleEvent(ScreenEvent event) {}
    /** A scroll over the page (gui.SquadScreen's hook); nothing sends it yet. */
    default void onScroll(fgm.ScrollEvent event) {}

    /** The page's height on the FPDA (0 when it takes the whole page). */
    default int getHeight() {
        return 0;
    }

    /** The FPDA it is shown in, or null. */
    default ButtonListScreen getBase() {
        return null;
    }

    // The FPDA's calls, turned into the hooks.
    @Override
    default void onOpen() {
        onFocus();
    }

    @Override
    default void initGui() {
        buildLayout();
        init();
    }

    @Override
    default void actionPerformed(fgm.ButtonIcon button) {}

    @Override
    default void mouseClicked(int mouseX, int mouseY, float mouseButton) {
        mouseClicked(mouseX, mouseY, (int) mouseButton);
    }

    @Override
    default void drawScreen(int mouseX, int mouseY, float partialTicks) {
        mouseMoved(mouseX, mouseY, partialTicks);
        onMouseMove(mouseX, mouseY, partialTicks);
        onDraw(mouseX, mouseY, partialTicks);
        render(mouseX, mouseY, partialTicks);
        draw(mouseX, mouseY, partialTicks);
    }

    @Override
    default void mouseReleased(int mouseX, int mouseY, float mouseButton) {
        mouseReleased(mouseX, mouseY, (int) mouseButton);
    }

    @Override
    default void onKeyEvent(KeyInput input) {
        onKeyPress(input);
    }

    @Override
    default void keyTyped(char typedChar, int keyCode) {
        onCharTyped(typedChar, keyCode);
    }

    @Override
    default void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked) {
        mouseClickMove(mouseX, mouseY, lastButtonClicked, 0L);
    }

    @Override
    default void mouseEvent(int x, int y, int mouseEvent, long system) {}

    @Override
    default void mouseWheel(int step, int mouseX, int mouseY) {}

    @Override
    default void onGuiClosed() {
        onBlur();
        onClose();
    }

    @Override
    default void updateScreen() {
        onTick();
        onTick(new UiEvent());
    }

    @Override
    default void handleMouseInput() {}
}
