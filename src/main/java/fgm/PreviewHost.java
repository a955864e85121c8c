package fgm;

import gui.ButtonListScreen;

/**
 * A page of the FPDA that shows a 3D preview (PlayerPreview): the FPDA hands it its input, focus
 * and frames.
 */
public interface PreviewHost {
    void onUpdate(int mouseX, int mouseY, int button, long frameCount);

    void onHoverChanged(int mouseX, int mouseY, int button);

    void onClose();

    void onCharTyped(char codePoint, int modifiers);

    void onScroll(int mouseX, int mouseY, float amount);

    void onFocusGained();

    void onFrame();

    void onReset();

    void onInput(InputEvent event);

    int getBaseId();

    ButtonListScreen getFpdaBase();
}
