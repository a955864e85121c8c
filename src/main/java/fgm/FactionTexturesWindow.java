/*
 * Edits the per-fraction texture list stored in one kit's "npcTexture" parameter for an NPC chosen
 * by id, previews those textures and sends the edited kit to the server. On the first frame after
 * a reset the tab sizes itself and calls loadSections, which fills fractionMap from the stored
 * string. Each frame then draws one row per map entry, backed by string-keyed input fields named
 * "fraction_"+key and "texture_"+key. Saving goes through serializeFractions, which reads those
 * fields back, so edits live only in the fields until then. The preview tab shares
 * selectedTextureId, previewPath and the "TexturePreview_close" flag with the rows' Show button
 * and thumbnails.
 */
package fgm;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImInt;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import gui.CallbackRegistry;
import gui.JsonUtil;
import gui.KitData;
import gui.KitParameter;
import gui.NetworkChannel;
import gui.TextureResource;
import gui.WindowContract;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.SimpleTexture;

public class FactionTexturesWindow
        extends EditorWindow
        implements WindowContract {

    /**
     * Typed NPC id; loadSections and the save both parse it as an int, so a non-numeric value
     * makes them throw, and the draw code swallows that.
     */
    private ImString npcIdText = new ImString("0", 16);
    /**
     * Index into the NPC's kit list; loadSections turns an out-of-range value into -1, which
     * leaves no rows to load and disables saving.
     */
    private ImInt selectedIndex = new ImInt(0);
    /**
     * On save, any entry whose key is "npcTexture" is given the new serialized string, keeping an
     * input bound to it in step.
     */
    private Map<String, ImString> textureFields = new LinkedHashMap<>();
    private List<KitData> entryList = new ArrayList<>();
    /**
     * -1 means no kit is selected; both save and loadSections check it against entryList's size
     * before use.
     */
    private int selectedEntryIndex = -1;
    /**
     * Row key to stored texture. Keys loaded from storage are the fraction names themselves; rows
     * added with "+" get keys "fraction_N". A value is only the fallback for an empty texture
     * field, since edited text lives in the fields.
     */
    ConcurrentHashMap<String, String> fractionMap = new ConcurrentHashMap<>();
    boolean pendingSave = false;
    UiWindow previewTexture;

    /**
     * Together with sectionsLoaded, makes its step run once per opening; onReset clears both so
     * the next draw sizes and reloads again.
     */
    private boolean windowSized = false;
    private boolean sectionsLoaded = false;
    boolean previewOpen = false;
    /**
     * Created on the first preview request and reused afterwards.
     */
    UiWindow previewWindow;
    /**
     * GL texture id shown in the preview; it is -1 until a texture is picked, and the preview
     * draws an image only for ids above zero.
     */
    int selectedTextureId = -1;
    String previewPath = "";
    String selectedKey = null;

    /**
     * Builds the tab and returns it; the content lambda runs each frame, so everything inside it
     * repeats per frame.
     */
    private UiWindow draw() {
        // Drop stale per-entry input fields; they are recreated while drawing
        getFieldMap().keySet().removeIf(s -> s.contains("fraction_"));
        getFieldMap().keySet().removeIf(s -> s.contains("texture_"));

        return UiWindow.getWindowManager().tab("FactionTextures")
                .content(() -> {
                    if (!windowSized) {
                        try {
                            ImGui.setWindowSize(1100f, 750f);
                        } catch (Throwable ignored) {
                        }
                        windowSized = true;
                    }
                    // Failures are ignored and the flag is still set, so a bad id leaves the
                    // current rows in place and is not retried until reset.
                    if (!sectionsLoaded) {
                        try {
                            loadSections();
                        } catch (Throwable ignored) {
                        }
                        sectionsLoaded = true;
                    }
                    if (ImGui.button("+", ImGui.getContentRegionMaxX(), 30)) {
                        // Starts from the map size and steps up until the key is free: with keys
                        // fraction_0 and fraction_2 the size is 2, which is taken, so the new row
                        // becomes fraction_3.
                        int n = fractionMap.size();
                        while (fractionMap.containsKey("fraction_" + n)) n++;
                        fractionMap.put("fraction_" + n, "");
                    }
                    int i = 0;
                    ImGui.separator();
                    // A sorted copy gives rows a stable order across frames and lets the "-"
                    // button remove from fractionMap mid-loop. Keys sort as strings, so
                    // fraction_10 comes before fraction_2.
                    List<Map.Entry<String, String>> entriesSorted = fractionMap.entrySet()
                            .stream()
                            .sorted(Map.Entry.comparingByKey())
                            .collect(Collectors.toList());
                    // First pass counts display names (trimmed name field, or the key when blank)
                    // so the second pass can flag names used by more than one row.
                    Map<String, Integer> nameCount = new HashMap<>();
                    for (Map.Entry<String, String> e2 : entriesSorted) {
                        String key = e2.getKey();
                        ImString nf = (ImString) getField("fraction_" + key);
                        String name = (nf == null || nf.get() == null || nf.get().trim().isEmpty()) ? key
                                : nf.get().trim();
                        nameCount.put(name, nameCount.getOrDefault(name, 0) + 1);
                    }
                    for (Map.Entry<String, String> e : entriesSorted) {
                        String key = e.getKey();
                        String val = e.getValue();
                        ImString nameF = (ImString) getField("fraction_" + key);
                        // An empty name field is refilled with the key each frame, so clearing a
                        // name reverts it; an empty texture field likewise reverts to the stored
                        // value.
                        if (nameF == null || nameF.get() == null || nameF.get().isEmpty())
                            setField("fraction_" + key, new ImString(key, 60));
                        ImString texF = (ImString) getField("texture_" + key);
                        if (texF == null || texF.get() == null || texF.get().isEmpty())
                            setField("texture_" + key, new ImString(val, 500));
                        // Widget ids use the row position i while field keys use the row key; the
                        // callbacks do nothing, and the text is read back from the fields later.
                        inputText("##fraction_" + i, "fraction_" + key, "Фракция", s -> {
                        }, 60);
                        inputText("##texture_" + i, "texture_" + key, "Текстура", s -> {
                        }, 500);
                        ImGui.sameLine();
                        if (ImGui.button("Копировать##clip_copy_" + i)) {
                            ImString tf = (ImString) getField("texture_" + key);
                            if (tf != null && tf.get() != null) {
                                ImGui.setClipboardText(tf.get());
                            }
                        }
                        ImGui.sameLine();
                        // Pasted text goes into the texture field, creating it if absent; a null
                        // clipboard changes nothing.
                        if (ImGui.button("Вставить##clip_paste_" + i)) {
                            String clip = ImGui.getClipboardText();
                            if (clip != null) {
                                ImString tf = (ImString) getField("texture_" + key);
                                if (tf != null) {
                                    tf.set(clip);
                                } else {
                                    setField("texture_" + key, new ImString(clip, 500));
                                }
                            }
                        }

                        ImGui.sameLine();
                        if (ImGui.button("Показать##show_" + i)) {
                            ImString tf0 = (ImString) getField("texture_" + key);
                            // Falls back to the stored value only when the field is missing.
                            String texStr0 = tf0 != null && tf0.get() != null ? tf0.get().trim() : val;
                            if (texStr0 != null && !texStr0.isEmpty()) {
                                TextureResource res;
                                // A string with a colon is passed whole; a bare path is given the
                                // "customnpcs" domain.
                                if (texStr0.contains(":")) {
                                    res = new TextureResource(texStr0);
                                } else
                                    res = new TextureResource("customnpcs", texStr0);
                                try {
                                    // Within this class only Show loads a texture; the thumbnail
                                    // and refreshSelection just look it up, so they show nothing
                                    // for a texture not yet in the manager.
                                    Minecraft.getMinecraft().getTextureManager().loadTexture(res, new SimpleTexture(res));
                                    ITextureObject info = Minecraft.getMinecraft().getTextureManager().getTexture(res);
                                    if (info != null) {
                                        selectedTextureId = info.getGlTextureId();
                                        previewPath = res.toString();
                                        if (previewWindow == null)
                                            previewWindow = createPreviewTexture();
                                        // Setting the flag true reopens the preview after its
                                        // close button cleared it, or creates the flag on first
                                        // use.
                                        String closeKey = "TexturePreview_close";
                                        ImBoolean b = (ImBoolean) getField(closeKey);
                                        if (b == null) {
                                            setField(closeKey, new ImBoolean(true));
                                        } else if (!b.get()) {
                                            b.set(true);
                                        }
                                        previewOpen = true;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        ImGui.sameLine();
                        if (ImGui.button("Выбрать##pick_" + i)) {
                            selectedKey = key;
                            refreshSelection();
                        }
                        ImString nfShow = (ImString) getField("fraction_" + key);
                        String nameKey = nfShow != null && nfShow.get() != null ? nfShow.get().trim() : key;
                        // Uses the trimmed field text, so an empty name is never flagged.
                        if (nameCount.getOrDefault(nameKey, 0) > 1 && !nameKey.isEmpty()) {
                            ImGui.sameLine();
                            ImGui.textColored(1, 0.3f, 0.3f, 1, "Дубликат");
                        }

                        ImString tf = (ImString) getField("texture_" + key);
                        String texStr = tf != null && tf.get() != null ? tf.get().trim() : val;
                        if (texStr != null && !texStr.isEmpty()) {
                            TextureResource res;
                            if (texStr.contains(":")) {
                                res = new TextureResource(texStr);
                            } else
                                res = new TextureResource("customnpcs", texStr);
                            try {
                                // Only a lookup; the 48x48 thumbnail appears once the texture is
                                // in the manager.
                                ITextureObject info = Minecraft.getMinecraft().getTextureManager().getTexture(res);
                                if (info != null) {
                                    int tid = info.getGlTextureId();
                                    ImGui.sameLine();
                                    ImGui.image(tid, 48, 48);
                                    if (ImGui.isItemClicked()) {
                                        selectedTextureId = tid;
                                        previewPath = res.toString();
                                        if (previewWindow == null)
                                            previewWindow = createPreviewTexture();
                                        String closeKey = "TexturePreview_close";
                                        ImBoolean b = (ImBoolean) getField(closeKey);
                                        // Unlike Show, a click here reopens the preview only when
                                        // the flag already exists and is false; it does not create
                                        // the flag.
                                        if (b != null && !b.get()) {
                                            replaceField(closeKey, new ImBoolean(true));
                                        }
                                        previewOpen = true;
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        ImGui.sameLine();
                        // Removing mid-loop is allowed because the loop walks the sorted copy, not
                        // the map.
                        if (ImGui.button("-##" + i)) {
                            fractionMap.remove(key);
                            removeField("fraction_" + key);
                            removeField("texture_" + key);
                        }
                        i++;
                        ImGui.separator();
                    }
                    // Saving changes only the selected kit: it writes the serialized rows into its
                    // npcTexture parameter, creating the parameter if missing, then sends the
                    // whole kit as JSON with the NPC id.
                    if (ImGui.button("Сохранить", ImGui.getContentRegionMaxX(), 30)) {
                        pendingSave = false;
                        String serialized = serializeFractions();
                        if (selectedEntryIndex >= 0 && selectedEntryIndex < entryList.size()) {
                            KitData data = entryList.get(selectedEntryIndex);
                            if (data != null) {
                                KitParameter n = data.getTag("npcTexture");
                                if (n == null) {
                                    n = new KitParameter(CallbackRegistry.namedTypes.get("npcTexture"), "npcTexture", 0);
                                    data.getParameters().add(n);
                                }
                                n.setValue(serialized);
                                for (Map.Entry<String, ImString> f : textureFields.entrySet()) {
                                    if (f.getKey().equals("npcTexture"))
                                        f.getValue().set(serialized);
                                }
                                try {
                                    // A non-numeric id throws here and the send is skipped
                                    // silently, but the kit's parameter has already been updated
                                    // locally.
                                    int id = Integer.parseInt(npcIdText.get());
                                    NetworkChannel.channel.sendToServer(
                                            new PacketFractionUpdate(id, JsonUtil.GSON.toJson(data)));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                })
                .onReset(() -> {
                    // Clearing the once-per-opening flags makes the next draw resize the window
                    // and reload rows from the registry.
                    pendingSave = false;
                    previewTexture = null;
                    windowSized = false;
                    sectionsLoaded = false;
                });
    }

    /**
     * The kits of the NPC whose id is typed (CallbackRegistry, under that id), the one at the
     * selected index, and its fraction textures ("npcTexture": "fraction;texture" pairs, each
     * ended by a backtick) as the rows.
     */
    private void loadSections() {
        entryList = new ArrayList<>();
        // Parsing comes after entryList is replaced, so a bad id leaves entryList empty but
        // fractionMap and selectedEntryIndex unchanged.
        List<KitData> kits = CallbackRegistry.getEntries(Integer.parseInt(npcIdText.get().trim()));
        if (kits != null) entryList.addAll(kits);
        selectedEntryIndex = selectedIndex.get() >= 0 && selectedIndex.get() < entryList.size() ? selectedIndex.get() : -1;
        fractionMap.clear();
        if (selectedEntryIndex < 0) return;
        KitParameter node = entryList.get(selectedEntryIndex).getTag("npcTexture");
        Object value = node != null ? node.getValue() : null;
        if (value == null) return;
        // Example: "red;a.png`blue;x;y.png`" splits into "red;a.png" and "blue;x;y.png", since
        // split drops the trailing empty piece; the limit of 2 keeps the second texture as
        // "x;y.png". A piece without ";" or with an empty fraction is skipped, and a repeated
        // fraction keeps its last texture.
        for (String pair : value.toString().split("`")) {
            String[] parts = pair.split(";", 2);
            if (parts.length == 2 && !parts[0].isEmpty()) fractionMap.put(parts[0], parts[1]);
        }
    }

    /** The picked row's texture becomes the preview's, when it is loaded. */
    private void refreshSelection() {
        if (selectedKey == null) return;
        ImString field = (ImString) getField("texture_" + selectedKey);
        // Field text wins over the stored value, as in the rows.
        String texture = field != null ? field.get().trim() : fractionMap.getOrDefault(selectedKey, "");
        if (texture.isEmpty()) return;
        TextureResource res = texture.contains(":") ? new TextureResource(texture) : new TextureResource("customnpcs", texture);
        // Only a lookup: if the texture was never loaded, the preview keeps its previous texture
        // and path.
        ITextureObject info = Minecraft.getMinecraft().getTextureManager().getTexture(res);
        if (info != null) {
            selectedTextureId = info.getGlTextureId();
            previewPath = res.toString();
        }
    }

    /**
     * The rows as "fraction;texture`" pairs, sorted by key, each from its edited fields (or the
     * stored pair); a pair with a blank fraction or texture is left out.
     */
    private String serializeFractions() {
        // Keyed by fraction name, so rows sharing a name collapse: rows a (X, t1) and b (X, t2)
        // give "X;t2`", the name keeping its first position but the last texture.
        Map<String, String> result = new LinkedHashMap<>();
        List<Map.Entry<String, String>> entries = fractionMap.entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .collect(Collectors.toList());
        for (Map.Entry<String, String> entry : entries) {
            ImString f = (ImString) getField("fraction_" + entry.getKey());
            ImString t = (ImString) getField("texture_" + entry.getKey());
            // Missing fields fall back to the key and the stored value, as on load.
            String fraction = f != null && f.get() != null ? f.get().trim() : entry.getKey();
            String texture = t != null && t.get() != null ? t.get().trim() : entry.getValue();
            if (!fraction.isEmpty() && !texture.isEmpty()) result.put(fraction, texture);
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : result.entrySet()) {
            sb.append(e.getKey()).append(";").append(e.getValue()).append("`");
        }
        return sb.toString();
    }

    /** The preview tab: the picked texture while the "TexturePreview_close" flag is set (its close button clears it). */
    private UiWindow createPreviewTexture() {
        // The lambda reads the flag each frame and returns early when it is absent or false, so
        // nothing is drawn until Show sets it.
        return UiWindow.getWindowManager().tab("TexturePreview").content(() -> {
            ImBoolean open = (ImBoolean) getField("TexturePreview_close");
            if (open == null || !open.get()) return;
            // Passing the flag to begin lets the window's close button set it false.
            if (ImGui.begin("TexturePreview", open)) {
                ImGui.text(previewPath);
                if (selectedTextureId > 0) ImGui.image(selectedTextureId, 384f, 384f);
            }
            // end runs whether or not begin returned true, as ImGui requires after every begin.
            ImGui.end();
        });
    }
}
