package fgm;

/** What takes a screen's input events (EditorInputHandler): mouse, focus, keys, ticks, resizes, paints. */
public interface InputListener {
    void onMouseClick(int x, int y, int button);

    void onMouseDrag(int x, int y, int button, long time);

    void onMouseRelease(int x, int y, int button);

    void onFocusLost();

    void onKeyTyped(char c, int key);

    void onTick();

    void onResize();

    void onPaint(ButtonPaint paint);

    void onClose();

    int getPriority();
}
