/*
 * Draws a collapsible ImGui tree of customnpcs texture entries from a ConfigNode hierarchy,
 * recursing into a folder only while its full path is marked open in folderState. Each file row
 * shows a 48x48 thumbnail once the texture manager yields a GL id, loading the texture on first
 * sight. Clicking a file name stores "customnpcs:<path>" in the ImString kept under "texture_"
 * plus texturePrefix in shared window state. A double-click or the row button records the GL id
 * and resource, then sets the "TexturePreview_close" ImBoolean so a preview window shows.
 */
package fgm;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImString;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import gui.ConfigNode;
import gui.WindowContract;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.SimpleTexture;

// Texture browser: lists texture folders and files, opens and closes folders and handles the texture preview.
public class TexturePicker extends WindowBase implements WindowContract {

    /**
     * Set true whenever a preview is requested; nothing here resets it.
     */
    boolean previewOpen = false;
    TexturePreview previewCallback;
    /**
     * GL texture id of the texture to preview, -1 until one is chosen.
     */
    int selectedImage = -1;
    String selectedPath = "";
    boolean selected = false;
    /**
     * While null, clicking a file writes no texture value into shared state.
     */
    String texturePrefix = null;
    /**
     * Open/closed flag per slash-joined folder path; a missing path counts as closed.
     */
    Map<String, Boolean> folderState = new LinkedHashMap<>();

    private void browseFolder(String parentPath, ConfigNode folder, String filter, int depth) {
        if (folder == null) return;
        
        for (Map.Entry<String, ConfigNode> entry : folder.children.entrySet()) {
            String name = entry.getKey();
            ConfigNode subfolder = entry.getValue();
            // Top-level entries keep the bare name, so parent "npc" and name "skin" give
            // "npc/skin" with no leading slash.
            String fullPath = parentPath.isEmpty() ? name : parentPath + "/" + name;

            // An entry stays visible if the filter is empty, its own name matches, or any
            // descendant matches; names are lowercased but the filter is not, so only a lowercase
            // filter can match.
            if (!filter.isEmpty() && !name.toLowerCase().contains(filter) && !containsMatch(subfolder, filter)) {
                continue;
            }

            // Each depth level adds one blank text item on the same line as indentation.
            for (int i = 0; i < depth; i++) {
                ImGui.text("  ");
                ImGui.sameLine();
            }

            if (subfolder.isFolder) {
                boolean isOpen = folderState.getOrDefault(fullPath, false);
                // The "##" suffix keeps ImGui ids unique per path, so same-named folders in
                // different parents toggle independently.
                if (ImGui.button((isOpen ? "[-] " : "[+] ") + name + "##folder_" + fullPath)) {
                    folderState.put(fullPath, !isOpen);
                }
                if (isOpen) {
                    browseFolder(fullPath, subfolder, filter, depth + 1);
                }
            } else {
                // Backslashes become slashes so a stored path like "a\b.png" forms the resource
                // path "a/b.png".
                String texPath = subfolder.path.replace('\\', '/');
                ResourceLocation resource = new ResourceLocation("customnpcs", texPath);

                // Stays -1 when the lookup throws or finds nothing; glId > 0 gates the thumbnail
                // and both preview triggers.
                int glId = -1;
                try {
                    ITextureObject cached = Minecraft.getMinecraft().getTextureManager().getTexture(resource);
                    if (cached != null) {
                        glId = cached.getGlTextureId();
                    } else {
                        // Not loaded yet: load it, then look it up again
                        Minecraft.getMinecraft().getTextureManager().loadTexture(resource, new SimpleTexture(resource));
                        ITextureObject resourceInfo = Minecraft.getMinecraft().getTextureManager().getTexture(resource);
                        if (resourceInfo != null) {
                            glId = resourceInfo.getGlTextureId();
                        }
                    }
                } catch (Exception e) {
                }

                if (glId > 0) {
                    ImGui.image(glId, 48, 48);
                    ImGui.sameLine();
                }

                if (ImGui.selectable(name + "##file_" + fullPath)) {
                    if (texturePrefix != null) {
                        String key = "texture_" + texturePrefix;
                        // Whatever is stored under this key must be an ImString or the cast fails.
                        ImString imString = (ImString) getState(key);
                        String valueToSet = "customnpcs:" + texPath;
                        if (imString != null) {
                            imString.set(valueToSet);
                        } else {
                            // The new ImString gets a capacity of 500 characters.
                            putState(key, new ImString(valueToSet, 500));
                        }
                    }
                    selected = false;
                }

                // isItemHovered refers to the selectable just drawn, so a double-click must land
                // on the file name.
                if (ImGui.isItemHovered() && ImGui.isMouseDoubleClicked(0) && glId > 0) {
                    selectedImage = glId;
                    selectedPath = resource.toString();
                    if (previewCallback == null) {
                        previewCallback = createPreview();
                    }
                    // Same key the preview window uses for its open flag; creating it as true or
                    // flipping it back to true shows the window.
                    String windowName = "TexturePreview_close";
                    ImBoolean showWindow = (ImBoolean) getState(windowName);
                    if (showWindow == null) {
                        putState(windowName, new ImBoolean(true));
                    } else if (!showWindow.get()) {
                        showWindow.set(true);
                    }
                    previewOpen = true;
                }

                ImGui.newLine();
                if (ImGui.button("Показать##preview_" + fullPath)) {
                    // The button always draws, but without a loaded texture it does nothing.
                    if (glId > 0) {
                        selectedImage = glId;
                        selectedPath = resource.toString();
                        if (previewCallback == null) {
                            previewCallback = createPreview();
                        }
                        String windowName = "TexturePreview_close";
                        ImBoolean showWindow = (ImBoolean) getState(windowName);
                        if (showWindow == null) {
                            putState(windowName, new ImBoolean(true));
                        } else if (!showWindow.get()) {
                            showWindow.set(true);
                        }
                        previewOpen = true;
                    }
                }
            }
        }
    }

    /**
     * Searches depth-first through folders, returning true at the first name containing the
     * filter.
     */
    private boolean containsMatch(ConfigNode folder, String filter) {
        for (Map.Entry<String, ConfigNode> entry : folder.children.entrySet()) {
            if (entry.getKey().toLowerCase().contains(filter)) return true;
            if (entry.getValue().isFolder) {
                if (containsMatch(entry.getValue(), filter)) return true;
            }
        }
        return false;
    }
}
