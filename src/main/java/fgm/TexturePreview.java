package fgm;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.type.ImBoolean;

import gui.GuiDrawable;

/**
 * The texture preview window of an editor window: shown while the owner's "TexturePreview_close"
 * flag is set (its close button clears it), with the image the texture picker picked last.
 */
public class TexturePreview implements GuiDrawable {
    private final WindowBase owner;

    public TexturePreview(WindowBase owner) {
        this.owner = owner;
    }

    @Override
    public void render(ImGuiIO io) {
        ImBoolean open = (ImBoolean) owner.getState("TexturePreview_close");
        if (open == null || !open.get()) {
            return;
        }
        if (ImGui.begin("TexturePreview", open) && owner instanceof TexturePicker) {
            TexturePicker picker = (TexturePicker) owner;
            ImGui.text(picker.selectedPath);
            if (picker.selectedImage > 0) {
                ImGui.image(picker.selectedImage, 384f, 384f);
            }
        }
        ImGui.end();
    }
}
