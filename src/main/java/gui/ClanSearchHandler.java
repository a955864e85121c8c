package gui;

/**
 * The hooks of the clan list screen (gui/ClanSearchScreen): its building (init runs onInit), its
 * drawing and events, a click (its position and button), the mouse held, moved and clicked in its
 * list, keys and the loss of focus of its search field.
 */
public interface ClanSearchHandler {
    void onInit();

    default void init() {
        onInit();
    }

    /** Lays the widgets out once they are all made; they stand where they were made. */
    default void updateLayout() {
    }

    void draw(int mouseX, int mouseY, float partialTicks);

    void postDraw(int mouseX, int mouseY, float partialTicks);

    void onEvent(Event event);

    void onResize(int mouseX, int mouseY, int state);

    void onTick(int mouseX, int mouseY, int button, long duration);

    void onMove(int mouseX, int mouseY, int button);

    void onClick();

    void onKeyTyped(char typedChar, int keyCode);

    void onFocusLost();
}
