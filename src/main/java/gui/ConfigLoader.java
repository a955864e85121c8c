package gui;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImString;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigLoader extends ImWindowBase implements Renderable {
    // Состояние выбранной текстуры (отдельное окно предпросмотра)
    boolean texturePreviewActive = false;
    WindowBuilder previewWindow;
    int selectedTextureId = -1;
    String selectedTextureName = "";
    // Состояние окна выбора скина
    boolean skinPickerOpen = false;
    WindowBuilder skinPickerWindow;
    String textureName = null;
    ImString skinFilter = new ImString("", 128);

    //############ Texture preview window ############
    private WindowBuilder createPreviewWindow() {
        return WindowBuilder.create()
                .title("TexturePreview")
                .content(() -> {
                    if (selectedTextureName != null && !selectedTextureName.isEmpty()) {
                        ImGui.text(selectedTextureName);
                    }
                    ImGui.separator();
                    // Ids of zero or less, including the reset value -1, mean no texture.
                    if (selectedTextureId > 0) {
                        float size = 384f;
                        ImGui.image(selectedTextureId, size, size);
                    } else {
                        ImGui.text("Текстура не выбрана или не загружена");
                    }
                    ImGui.separator();
                    if (ImGui.button("Закрыть")) {
                        // Only clears the registered flag. Nothing happens if no flag is
                        // registered.
                        ImBoolean f = (ImBoolean) getBooleanFlag("TexturePreview_close");
                        if (f != null) f.set(false);
                    }
                }).onClose(() -> {
                    // Resets all preview state, and the window is rebuilt on next use.
                    texturePreviewActive = false;
                    selectedTextureId = -1;
                    selectedTextureName = "";
                    previewWindow = null;
                });
    }

    //############ Skin picker window ############
    private void openSkinPicker() {
        // build window if needed
        if (skinPickerWindow == null) {
            skinPickerWindow = createSkinPickerWindow();
        }
        // rebuild cache
        scanSkins();
        // show window
        skinPickerOpen = true;
        // Registers the flag on first open, or sets it back to true after a previous close.
        String key = "SkinPicker_close";
        ImBoolean f = (ImBoolean) getBooleanFlag(key);
        if (f == null) {
            registerBooleanFlag(key, new ImBoolean(true));
        } else if (!f.get()) {
            f.set(true);
        }
    }

    private WindowBuilder createSkinPickerWindow() {
        return WindowBuilder.create()
                .title("Выбор скина (customnpcs)")
                .content(() -> {
                    // attempt to set a larger default size; initialize once
                    if (!windowSized) {
                        try {
                            ImGui.setWindowSize(800.0f, 600.0f);
                        } catch (Throwable ignored) {
                        }
                        windowSized = true;
                    }
                    ImGui.text("Папка: FGMAssets/assets/customnpcs");
                    ImGui.separator();
                    ImGui.text("Фильтр:");
                    ImGui.sameLine();
                    ImGui.inputText("##skin_filter", skinFilter);
                    ImGui.separator();

                    if (ImGui.beginChild("SkinTree", 0, 0, true)) {
                        // render root children
                        String filter = skinFilter.get() == null ? "" : skinFilter.get().toLowerCase();
                        renderSkinTree("", rowItems.get(""), filter, 0);
                    }
                    ImGui.endChild();

                    ImGui.separator();
                    if (ImGui.button("Закрыть")) {
                        ImBoolean f = (ImBoolean) getBooleanFlag("SkinPicker_close");
                        if (f != null) f.set(false);
                    }
                }).onClose(() -> {
                    skinPickerOpen = false;
                    skinPickerWindow = null;
                    textureName = null;
                    windowSized = false;
                });
    }

    Map<String, ConfigNode> rowItems = new LinkedHashMap<>();
    private boolean windowSized = false;

    private void scanSkins() {
        // The root is registered before any early return, so rowItems.get("") in the picker is
        // never null after scanSkins, even when the folder is missing.
        rowItems.clear();
        ConfigNode root = new ConfigNode("", true);
        rowItems.put("", root);
        try {
            File custom = new File(AppContext.getInstance().assetsRoot, "FGMAssets/assets/customnpcs");
            if (!custom.exists() || !custom.isDirectory()) return;
            scanDirectory(custom, custom, root);
        } catch (Throwable ignored) {}
    }

    private void scanDirectory(File root, File dir, ConfigNode node) {
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error or a non-directory, which leaves the node empty.
        if (files == null) return;
        // Directories come before files, then names in case-insensitive order. This fixes the
        // order in which children are added.
        Arrays.sort(files, (a, b) -> {
            if (a.isDirectory() && !b.isDirectory()) return -1;
            if (!a.isDirectory() && b.isDirectory()) return 1;
            return a.getName().compareToIgnoreCase(b.getName());
        });
        for (File f : files) {
            if (f.isDirectory()) {
                // Directory URIs relativize with a trailing slash, so "npc/zombies/" becomes the
                // key "npc/zombies", matching the root key "" style.
                String relDir = root.toURI().relativize(f.toURI()).getPath().replace('\\', '/');
                if (relDir.endsWith("/")) relDir = relDir.substring(0, relDir.length() - 1);
                ConfigNode child = new ConfigNode(f.getName(), true);
                node.children.put(f.getName(), child);
                rowItems.put(relDir, child);
                scanDirectory(root, f, child);
            } else if (f.isFile() && f.getName().toLowerCase().endsWith(".png")) {
                // Leaf paths keep the extension and are relative to the customnpcs folder, e.g.
                // "npc/zombie.png".
                String rel = root.toURI().relativize(f.toURI()).getPath().replace('\\', '/');
                ConfigNode leaf = new ConfigNode(f.getName(), false);
                leaf.path = rel;
                node.children.put(f.getName(), leaf);
            }
        }
    }
}
