/*
 * Builds an imgui item editor. The left pane edits the item whose numeric ID is typed in: its
 * name, its description (wrapped at 38 characters), one text input per field of its kind, and a
 * give count. The right pane lists the kits registered in CallbackRegistry for that ID, and lets
 * the user select, create, save and delete them. Typing an ID runs rebuildValues, picking a kit
 * runs loadHolder, and saving runs saveHolder, which turns the inputs into typed KitParameters and
 * sends them to the server. Side windows (skin picker, texture preview, faction textures, CSV
 * import, detailed comparison) each keep an ImBoolean flag under "<title>_close". Opening a side
 * window sets its flag true, its close button sets it false, and drawEditor notifies each open one
 * after the main window ends.
 */
package gui;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImString;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import imgui.ImGuiIO;
import imgui.type.ImInt;
import fgm.ItemData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * getState, putState and removeState are inherited. In this class they only hold ImBoolean flags
 * whose keys end in "_close", one per side window, and are cast back to ImBoolean on read.
 */
public class ConfigLoader extends ImWindowBase implements Renderable {
    // Состояние выбранной текстуры (отдельное окно предпросмотра)
    boolean texturePreviewActive = false;
    /**
     * Created lazily when a skin is double-clicked, and set back to null by its own onClose, so
     * each later opening builds a fresh window.
     */
    WindowBuilder previewWindow;
    /**
     * -1 means nothing is selected. The preview draws the image only for ids above zero, so an id
     * of 0 also shows the "not loaded" message.
     */
    int selectedTextureId = -1;
    String selectedTextureName = "";
    // Состояние окна выбора скина
    boolean skinPickerOpen = false;
    /**
     * Kept between openings of the picker, so openSkinPicker only builds it when it is null. It
     * goes back to null when the window closes.
     */
    WindowBuilder skinPickerWindow;
    /**
     * The last file picked in the skin tree, as "customnpcs:" plus its path relative to the
     * customnpcs folder. It is reset to null when the picker closes.
     */
    String textureName = null;
    /**
     * One filter buffer, with room for 128 characters, is shared by the skin picker and the
     * faction textures window, so text typed in one also filters the other.
     */
    ImString skinFilter = new ImString("", 128);

    //############ Texture preview window ############
    private WindowBuilder createPreviewWindow() {
        // The content lambda runs on every frame while the window is shown. It draws the name, a
        // 384×384 image or a message, and a close button.
        return WindowBuilder.create()
                .title("TexturePreview")
                .content(() -> {
                    if (selectedTextureName != null && !selectedTextureName.isEmpty()) {
                        ImGui.text(selectedTextureName);
                    }
                    ImGui.separator();
                    if (selectedTextureId > 0) {
                        float size = 384f;
                        ImGui.image(selectedTextureId, size, size);
                    } else {
                        ImGui.text("Текстура не выбрана или не загружена");
                    }
                    ImGui.separator();
                    if (ImGui.button("Закрыть")) {
                        // The close button only flips the stored flag to false. The null check
                        // makes a click harmless if no flag was ever stored for this key.
                        ImBoolean f = (ImBoolean) getState("TexturePreview_close");
                        if (f != null) f.set(false);
                    }
                }).onClose(() -> {
                    // Clearing the id, name and window together means a later double click starts
                    // from a clean state and rebuilds the window.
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
            // The window object is reused across openings until its onClose discards it.
            skinPickerWindow = createSkinPickerWindow();
        }
        // rebuild cache
        scanSkins();
        // show window
        skinPickerOpen = true;
        // If the flag is missing, it is created as true. If it exists but is false (closed
        // earlier), it is raised again. A flag that is already true is left alone.
        String key = "SkinPicker_close";
        ImBoolean f = (ImBoolean) getState(key);
        if (f == null) {
            putState(key, new ImBoolean(true));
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

                    // A child with size 0×0 fills the rest of the window. endChild is called
                    // whether or not beginChild returned true, as imgui requires.
                    if (ImGui.beginChild("SkinTree", 0, 0, true)) {
                        // render root children
                        String filter = skinFilter.get() == null ? "" : skinFilter.get().toLowerCase();
                        // scanSkins stores the root under "". If no scan has run yet, this lookup
                        // gives null and renderSkinTree returns at once, drawing nothing.
                        renderSkinTree("", rowItems.get(""), filter, 0);
                    }
                    ImGui.endChild();

                    ImGui.separator();
                    if (ImGui.button("Закрыть")) {
                        ImBoolean f = (ImBoolean) getState("SkinPicker_close");
                        if (f != null) f.set(false);
                    }
                }).onClose(() -> {
                    // Closing discards the window, the picked texture name and the sizing flag, so
                    // the next openSkinPicker builds and sizes a fresh window.
                    skinPickerOpen = false;
                    skinPickerWindow = null;
                    textureName = null;
                    windowSized = false;
                });
    }

    /**
     * Maps each folder's path relative to the customnpcs folder ("/" separators, no trailing
     * slash) to its node, with "" as the root. Only folders are stored here; png files exist only
     * in their parent's children map.
     */
    Map<String, ConfigNode> rowItems = new LinkedHashMap<>();
    private boolean windowSized = false;

    private void scanSkins() {
        // The map is cleared and a new root is stored before scanning. If the folder is missing,
        // the tree is then an empty root rather than the previous scan's nodes. Any error part way
        // through leaves whatever was built before it.
        rowItems.clear();
        ConfigNode root = new ConfigNode("", true);
        rowItems.put("", root);
        try {
            // The folder is resolved against the application's assets root, not the working
            // directory.
            File custom = new File(AppContext.getInstance().assetsRoot, "FGMAssets/assets/customnpcs");
            if (!custom.exists() || !custom.isDirectory()) return;
            scanDirectory(custom, custom, root);
        } catch (Throwable ignored) {}
    }

    /**
     * Walks one directory and recurses into each subfolder. root stays fixed as the top folder so
     * that every relative path is measured from it, and node is the tree node that receives this
     * directory's entries.
     */
    private void scanDirectory(File root, File dir, ConfigNode node) {
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error or when dir is not a directory. That directory
        // then adds nothing to the tree.
        if (files == null) return;
        // Folders sort before files, and each group sorts by name ignoring case. Folders are
        // therefore visited and inserted first, e.g. [b.png, A, c] becomes [A, c, b.png] when A
        // and c are folders.
        Arrays.sort(files, (a, b) -> {
            if (a.isDirectory() && !b.isDirectory()) return -1;
            if (!a.isDirectory() && b.isDirectory()) return 1;
            return a.getName().compareToIgnoreCase(b.getName());
        });
        for (File f : files) {
            if (f.isDirectory()) {
                // URI relativize gives the folder's path below root, e.g.
                // ".../customnpcs/textures/npc" becomes "textures/npc/". Directory URIs end in
                // "/", so the next line strips that slash. Backslashes are replaced with "/" so
                // that keys look the same on every platform.
                String relDir = root.toURI().relativize(f.toURI()).getPath().replace('\\', '/');
                if (relDir.endsWith("/")) relDir = relDir.substring(0, relDir.length() - 1);
                ConfigNode child = new ConfigNode(f.getName(), true);
                node.children.put(f.getName(), child);
                // Each subfolder is both linked into its parent's children and indexed by relative
                // path, e.g. "textures/npc".
                rowItems.put(relDir, child);
                scanDirectory(root, f, child);
            } else if (f.isFile() && f.getName().toLowerCase().endsWith(".png")) {
                // The relative file path, e.g. "textures/npc/guard.png", becomes the
                // ResourceLocation path under the "customnpcs" domain when the file is picked or
                // previewed.
                String rel = root.toURI().relativize(f.toURI()).getPath().replace('\\', '/');
                ConfigNode leaf = new ConfigNode(f.getName(), false);
                leaf.path = rel;
                node.children.put(f.getName(), leaf);
            }
        }
    }

    ImString inputBuffer = new ImString("", 128);
    /**
     * The fields below belong to the detailed comparison window. details holds a table row keyed
     * by column name, and itemNbt supplies the values currently on the item. Both are cleared when
     * that window closes.
     */
    boolean detailsOpen = false;
    GuiWindow detailWindow;
    private boolean initialized = false;
    private String itemId = "";
    private String itemName = "";
    private Map<String, String> details = null;
    private ItemData itemNbt = null;

    /**
     * Builds the detailed comparison window. A name/description block and a per-field table set
     * the current values beside the table (CSV) values, and a colour legend sits at the bottom.
     */
    private GuiWindow buildWindow() {
        return GuiWindow.create("Детальное сравнение предмета")
                .onRender(() -> {
                    // As with the skin picker, the size of 900×700 is set once per opening.
                    // onClose resets the flag.
                    if (!initialized) {
                        try { ImGui.setWindowSize(900, 700); } catch (Throwable ignored) {}
                        initialized = true;
                    }
                    
                    ImGui.text("ID: " + itemId + " | Name: " + itemName);
                    ImGui.separator();
                    
                    // With no details, only a message and a close button are drawn. The early
                    // return happens before any beginChild, so no child is left open.
                    if (details == null) {
                        ImGui.text("Нет данных для отображения");
                        if (ImGui.button("Закрыть", 100, 25)) {
                            ImBoolean ib = (ImBoolean) getState("Детальное сравнение предмета_close");
                            if (ib != null) ib.set(false);
                        }
                        return;
                    }

                    // Блок названия и описания
                    if (ImGui.beginChild("NameDescSection", 0, 120, true)) {
                        // The table values come from the "itemName" and "desc" keys, with "" when
                        // a key is missing. The current values come from itemNbt, or "" without
                        // it.
                        String srvName = details.getOrDefault("itemName", "");
                        String srvDesc = details.getOrDefault("desc", "");
                        
                        String clientName = itemNbt != null ? itemNbt.getDisplayName() : "";
                        String clientDesc = itemNbt != null ? itemNbt.getDescription() : "";

                        // Three columns hold the label, the current value and the table value.
                        // Each row ends after three nextColumn calls, so the description row
                        // starts again in the label column.
                        ImGui.columns(3, "NameCols", false);
                        
                        // Название
                        ImGui.text("Название:");
                        ImGui.nextColumn();
                        if (clientName != null && !clientName.isEmpty()) {
                            ImGui.textWrapped(clientName);
                        } else {
                            ImGui.text("N/A");
                        }
                        ImGui.nextColumn();
                        if (srvName != null && !srvName.isEmpty()) {
                            // The comparison is an exact, case-sensitive match. A table name that
                            // differs at all is shown in green, and an identical one is shown as
                            // plain wrapped text.
                            boolean isSame = clientName != null && clientName.equals(srvName);
                            if (!isSame) ImGui.textColored(0.2f, 1f, 0.2f, 1f, srvName);
                            else ImGui.textWrapped(srvName);
                        } else {
                            ImGui.text("N/A");
                        }
                        ImGui.nextColumn();

                        // Описание
                        ImGui.text("Описание:");
                        ImGui.nextColumn();
                        if (clientDesc != null && !clientDesc.isEmpty()) {
                            ImGui.textWrapped(clientDesc);
                        } else {
                            ImGui.text("N/A");
                        }
                        ImGui.nextColumn();
                        if (srvDesc != null && !srvDesc.isEmpty()) {
                            boolean isSame = clientDesc != null && clientDesc.equals(srvDesc);
                            if (!isSame) ImGui.textColored(0.2f, 1f, 0.2f, 1f, srvDesc);
                            else ImGui.textWrapped(srvDesc);
                        } else {
                            ImGui.text("N/A");
                        }
                        
                        // The layout returns to a single column before endChild, so the layout
                        // after this child is not split.
                        ImGui.columns(1);
                    }
                    ImGui.endChild();
                    ImGui.separator();
                    ImGui.text("NBT Характеристики:");

                    // A height of -40 stops the table 40 pixels above the window's bottom edge,
                    // which leaves room for the colour legend drawn after it.
                    if (ImGui.beginChild("DetailTable", 0, -40, true)) {
                        ImGui.columns(3, "DetailColumns", true);

                        ImGui.text("Характеристика"); ImGui.nextColumn();
                        ImGui.text("Текущее значение"); ImGui.nextColumn();
                        ImGui.text("Новое значение (CSV)"); ImGui.nextColumn();
                        ImGui.separator();

                        try {
                            // Leading zeros are stripped but a last digit is kept: "007" becomes
                            // "7" and "000" becomes "0", because (?!$) stops the match from taking
                            // the whole string. A non-numeric ID throws and is caught by the
                            // silent catch below, which leaves only the header row.
                            String cleanId = itemId.replaceFirst("^0+(?!$)", "");
                            ItemTemplate template = ItemTemplate.byId(Integer.parseInt(cleanId));
                            
                            if (template != null) {
                                // Each field the template exposes becomes one table row.
                                for (NamedType field : collectFields(new fgm.CsvFieldSource(template))) {
                                    String paramName = field.getName();
                                    
                                    // The column is looked up by the exact field name, then
                                    // all-lowercase, then all-uppercase. A field "Damage" finds
                                    // the columns "Damage", "damage" or "DAMAGE", but not
                                    // "dAmage".
                                    String csvValue = details.get(paramName);
                                    if (csvValue == null) csvValue = details.get(paramName.toLowerCase());
                                    if (csvValue == null) csvValue = details.get(paramName.toUpperCase());

                                    String currentValueStr = null;
                                    KitParameter valFromServer = null;
                                    
                                    if (itemNbt != null) {
                                        valFromServer = itemNbt.getAttribute(paramName);

                                        if (valFromServer != null) {
                                            currentValueStr = String.valueOf(valFromServer.getValue());
                                        }
                                    }

                                    // A match needs a non-empty table value and a current value.
                                    // Integers must be equal, doubles and floats may differ by
                                    // less than 0.0001, and strings must be equal; any other type
                                    // never matches. For example, "1.00005" against 1.0 matches. A
                                    // parse error, or a current value of another type, causes an
                                    // exception that leaves the result false.
                                    boolean valuesMatch = false;
                                    if (csvValue != null && !csvValue.isEmpty() && valFromServer != null) {
                                        try {
                                            if (field.getType() == Integer.class) {
                                                valuesMatch = Integer.parseInt(csvValue) == (Integer) valFromServer.getValue();
                                            } else if (field.getType() == Double.class) {
                                                valuesMatch = Math.abs(Double.parseDouble(csvValue) - (Double) valFromServer.getValue()) < 0.0001;
                                            } else if (field.getType() == Float.class) {
                                                valuesMatch = Math.abs(Float.parseFloat(csvValue) - (Float) valFromServer.getValue()) < 0.0001f;
                                            } else if (field.getType() == String.class) {
                                                valuesMatch = csvValue.equals((String) valFromServer.getValue());
                                            }
                                        } catch (Exception e) {
                                            valuesMatch = false;
                                        }
                                    }

                                    // Первая колонка: параметр
                                    ImGui.text(paramName);
                                    ImGui.nextColumn(); 
                                    
                                    // Вторая колонка: текущее значение
                                    if (csvValue != null && !csvValue.isEmpty()) {
                                        if (currentValueStr == null) {
                                            ImGui.text("N/A");
                                        } else if (valuesMatch) {
                                            ImGui.textColored(1.0f, 1.0f, 0.0f, 1.0f, currentValueStr);
                                        } else {
                                            ImGui.text(currentValueStr);
                                        }
                                    } else {
                                        ImGui.textColored(1.0f, 0.2f, 0.2f, 1.0f, (currentValueStr != null ? currentValueStr : "N/A"));
                                    }
                                    ImGui.nextColumn(); 

                                    // Третья колонка: новое значение
                                    if (csvValue != null && !csvValue.isEmpty()) {
                                        if (currentValueStr == null) {
                                            ImGui.text(csvValue);
                                        } else if (valuesMatch) {
                                            ImGui.textColored(1.0f, 1.0f, 0.0f, 1.0f, csvValue);
                                        } else {
                                            try {
                                                // Equal numbers can still reach this branch. For an
                                                // Integer field, the table value "5.0" fails
                                                // parseInt, so valuesMatch stays false, but 5.0 ==
                                                // 5.0 here shows it in yellow.
                                                double clientW = Double.parseDouble(currentValueStr.replace(",", "."));
                                                double serverW = Double.parseDouble(csvValue.replace(",", "."));
                                                if (serverW > clientW) {
                                                    ImGui.textColored(0.2f, 1.0f, 0.2f, 1.0f, csvValue);
                                                } else if (serverW < clientW) {
                                                    ImGui.textColored(1.0f, 0.6f, 0.0f, 1.0f, csvValue);
                                                } else {
                                                    ImGui.textColored(1.0f, 1.0f, 0.0f, 1.0f, csvValue);
                                                }
                                            } catch (NumberFormatException e) {
                                                ImGui.text(csvValue);
                                            }
                                        }
                                    } else {
                                        ImGui.textColored(1.0f, 0.2f, 0.2f, 1.0f, "Не найдено");
                                    }
                                    ImGui.nextColumn();
                                }
                            }
                        } catch (Exception e) {
                            // silent
                        }

                        // This sits after the try/catch, so the columns are reset even when an
                        // exception ended the rows early.
                        ImGui.columns(1);
                    }
                    ImGui.endChild();

                    ImGui.separator();
                    // The legend explains the table-value colours: red for not in the table,
                    // yellow for identical, green for an improvement, orange for a worsening. Each
                    // 20-pixel offset spaces one entry from the next.
                    ImGui.textColored(1.0f, 0.2f, 0.2f, 1.0f, "■");
                    ImGui.sameLine();
                    ImGui.text("- Не найдено в таблице");
                    ImGui.sameLine();
                    ImGui.setCursorPosX(ImGui.getCursorPosX() + 20);
                    ImGui.textColored(1.0f, 1.0f, 0.0f, 1.0f, "■");
                    ImGui.sameLine();
                    ImGui.text("- Одинаковые");
                    ImGui.sameLine();
                    ImGui.setCursorPosX(ImGui.getCursorPosX() + 20);
                    ImGui.textColored(0.2f, 1.0f, 0.2f, 1.0f, "■");
                    ImGui.sameLine();
                    ImGui.text("- Улучшение");
                    ImGui.sameLine();
                    ImGui.setCursorPosX(ImGui.getCursorPosX() + 20);
                    ImGui.textColored(1.0f, 0.6f, 0.0f, 1.0f, "■");
                    ImGui.sameLine();
                    ImGui.text("- Ухудшение"); 
                })
                .onClose(() -> {
                    // Closing clears the data and the size flag and removes the close flag, so the
                    // next opening starts from scratch.
                    detailsOpen = false;
                    detailWindow = null; 
                    initialized = false; 
                    details = null;
                    itemNbt = null;
                    removeState("Детальное сравнение предмета_close");
                });
    }

    /**
     * messages collects loadCsvFiles' entries, csvFiles holds the .csv names found, and
     * balanceFileIndex is an index into csvFiles.
     */
    private List<LogEntry> messages = new ArrayList<>();
    private List<String> csvFiles = new ArrayList<>();
    private int balanceFileIndex = 0;

    /**
     * This directory is resolved against AppContext's rootDir by loadCsvFiles.
     */
    private String configDir = "../game/config/";

    // Parses the first argument as a kit type id (leading zeros allowed) and returns the kit
    // of that type whose name equals the second argument, or null.
    private KitData findKit(String name, String typeStr) {
        try {
            // The ID uses the same leading-zero stripping as elsewhere. A non-numeric ID, a null
            // argument or a null type string throws inside the try, and the method returns null.
            int typeInt = Integer.parseInt(name.replaceFirst("^0+(?!$)", ""));
            if (CallbackRegistry.hasEntries(typeInt)) {
                List<KitData> kitsForType = CallbackRegistry.getEntries(typeInt);
                for (KitData k : kitsForType) {
                    if (typeStr.equals(k.getName())) {
                        return k;
                    }
                }
            }
        } catch (Exception ignored) {}
        return null;
    }

    // Returns all values of the kind enum that matches the entry's node type.
    private List<NamedType> kindsFor(fgm.CsvRecord it) {
        // The list is raw because enum arrays of different types go into the same list, which is
        // returned as a List<NamedType>.
        List list = new ArrayList<>();
        if (it.getItem() instanceof GunItem) list.addAll(Arrays.asList(ItemAttribute.values()));
        else if (it.getItem() instanceof QuestItem) list.addAll(Arrays.asList(QuestItemProperty.values()));
        else if (it.getItem() instanceof AmmoItem) list.addAll(Arrays.asList(fgm.Tier.values()));
        else if (it.getItem() instanceof ModItem) list.addAll(Arrays.asList(fgm.ModAttribute.values()));
        else if (it.getItem() instanceof ContainerItem) list.addAll(Arrays.asList(ContainerItemProperty.values()));
        else if (it.getItem() instanceof NpcItem) list.addAll(Arrays.asList(NpcItemAttribute.values()));
        else if (it.getItem() instanceof ToolItem) list.addAll(Arrays.asList(fgm.ToolAttribute.values()));
        else if (it.getItem() instanceof CaseItem) list.addAll(Arrays.asList(ItemProperty.values()));
        else if (it.getItem() instanceof ArmorItem) list.addAll(Arrays.asList(ArmorAttribute.values()));
        else if (it.getItem() instanceof PnvItem) list.addAll(Arrays.asList(PnvAttribute.values()));
        else if (it.getItem() instanceof ArtefactItem) list.addAll(Arrays.asList(ArtefactProperty.values()));
        else if (it.getItem() instanceof HarvestItem) list.addAll(Arrays.asList(CropProperty.values()));
        return list;
    }

    private void loadCsvFiles() {
        // The list is cleared first, so a failed scan leaves no stale names. The result and any
        // error go into messages.
        csvFiles.clear();
        try {
            File dir = new File(AppContext.getInstance().rootDir, configDir);
            if (!dir.exists() || !dir.isDirectory()) {
                messages.add(new LogEntry("Директория не найдена: " + dir.getAbsolutePath(), LogLevel.ERROR));
                return;
            }

            // The filter accepts any case of ".csv". Names are added in the order the file system
            // returns them, without sorting.
            File[] files = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".csv"));
            if (files != null && files.length > 0) {
                for (File file : files) {
                    csvFiles.add(file.getName());
                }
                messages.add(new LogEntry("Найдено CSV файлов: " + csvFiles.size(), LogLevel.INFO));

                // шукаємо файл balance.csv
                int balanceIndex = csvFiles.indexOf("balance.csv");
                if (balanceIndex >= 0) {
                    balanceFileIndex = balanceIndex;
                } else if (!csvFiles.isEmpty()) {
                    balanceFileIndex = 0;
                }
            } else {
                messages.add(new LogEntry("CSV файлы не найдены в директории: " + dir.getAbsolutePath(), LogLevel.ERROR));
            }
        } catch (Exception e) {
            messages.add(new LogEntry("Ошибка сканирования директории: " + e.getMessage(), LogLevel.ERROR));
            e.printStackTrace();
        }
    }

    /**
     * Holds up to 16 characters and starts at "0". parseItemId reads it, and so does every action
     * that needs the current ID.
     */
    private ImString itemIdInput = new ImString("0", 16);
    private ImString nameInput = new ImString("", 100);
    private ImString descriptionInput = new ImString("", 1024);
    /**
     * personalIndex and spawnIndex are combo indexes into PERSONAL_OPTIONS and SPAWN_OPTIONS, and
     * giveItem sends them as they are.
     */
    private ImInt personalIndex = new ImInt(0);
    private ImInt spawnIndex = new ImInt(0);
    private ImInt giveCount = new ImInt(1);
    private FgmItem selectedItem;
    /**
     * nbtFields and nbtInputs change together. rebuildValues puts one input in nbtInputs, keyed by
     * field name, for every field in nbtFields.
     */
    private List<NamedType> nbtFields = new ArrayList<>();
    private Map<String, ImString> nbtInputs = new LinkedHashMap<>();
    private List<KitData> itemHolders = new ArrayList<>();
    /**
     * -1 means no kit is selected. Otherwise it is an index into itemHolders, and every user of it
     * checks it against the list size first.
     */
    private int selectedHolderIndex = -1;
    /**
     * Each *Open flag tells drawEditor to notify the matching window every frame while it is set.
     */
    boolean factionTexturesOpen = false;
    PopupWindow factionTexturesWindow;
    boolean itemIdChanged = false;
    PopupWindow holderSource;
    boolean nbtChanged = false;
    PopupWindow nbtSource;
    // Строка из 38 символов 'W' для расчёта ширины поля описания
    private final String placeholderText = new String(new char[38])
            .replace('\0', 'W');
    private int descriptionLength = 0;
    /**
     * Set by any edit, and cleared by rebuildValues, loadHolder and saveHolder.
     */
    private boolean unsavedChanges = false;
    boolean csvImportOpen = false;

    @Override
    public void drawEditor(ImGuiIO io) {
        ImGui.setNextWindowSize(800, 600, 4);
        ImGui.setNextWindowPos(100, 100, 4);
        if (ImGui.begin("Items Editor")) {
            // --- ЛЕВАЯ ЧАСТЬ: Редактор предметов (фиксированная ширина) ---
            if (ImGui.beginChild("ItemConfig", 380, 0, true)) {
                // Поле ввода ID предмета в одну строку
                ImGui.text("ID предмета:");
                ImGui.sameLine();
                // Every change to the ID text calls rebuildValues. This drops the kit selection
                // and the field inputs, but keeps the name and description text.
                if (ImGui.inputText("##itemId", itemIdInput)) {
                    rebuildValues();
                }
                // Отображение данных предмета
                if (selectedItem != null) {
                    ImGui.text("Предмет: " + selectedItem.getDisplayName());
                } else {
                    ImGui.text("Предмет не найден");
                }
                ImGui.separator();
                // Выпадающие списки
                ImGui.text("Личные настройки:");
                // The combos write the chosen index into personalIndex and spawnIndex.
                ImGui.combo("##personal", personalIndex, PERSONAL_OPTIONS);
                ImGui.text("Место появления:");
                ImGui.combo("##spawn", spawnIndex, SPAWN_OPTIONS);
                ImGui.separator();
                // Название предмета - поле ввода однострочное
                ImGui.text("Название:");
                // A width of -1 stretches the input to the pane's right edge. It is popped right
                // after, so later widgets use the default width.
                ImGui.pushItemWidth(-1);
                if (ImGui.inputText("##itemName", nameInput)) {
                    unsavedChanges = true;
                }
                ImGui.popItemWidth();
                // Описание предмета — многострочное поле с обработкой переносов
                ImGui.text("Описание:");
                // Carriage returns are removed before the widget draws, so pasted CRLF text is
                // stored with "\n" line breaks only.
                String descVal = descriptionInput.get() == null ? "" : descriptionInput.get();
                String descFiltered = descVal.replace("\r", "");
                if (!descFiltered.equals(descVal)) descriptionInput.set(descFiltered);
                // Рассчитываем ширину под placeholder так, чтобы минимум 38 символов по 'W'
                String placeholder = placeholderText;
                // The box is as wide as 38 'W' characters plus 10 pixels, and never narrower than
                // 200 pixels.
                float calcW = Math.max(200.0f, ImGui.calcTextSize(placeholder).x + 10.0f);
                float boxH = ImGui.getTextLineHeightWithSpacing() * 6;
                // The box is six text lines high, and 4096 is passed as the text limit.
                boolean changedDesc = ImGui.inputTextMultiline("##itemDesc", descriptionInput, calcW, boxH, 4096);
                // Текущий текст после ввода
                String curDesc = descriptionInput.get() == null ? "" : descriptionInput.get();
                int totalLen = curDesc.length();
                int lastNewlineBefore = curDesc.lastIndexOf('\n');
                // Длина текущей строки
                int lineLen = lastNewlineBefore == -1 ? totalLen : (totalLen - lastNewlineBefore - 1);
                // Если превысили 38 символов в текущей строке — вставляем перенос после 38-го символа
                if (lineLen > 38) {
                    int insertPos = lastNewlineBefore == -1 ? 38 : (lastNewlineBefore + 1 + 38);
                    if (insertPos >= 0 && insertPos < curDesc.length()) {
                        String before = curDesc.substring(0, insertPos);
                        String after = curDesc.substring(insertPos);
                        descriptionInput.set(before + "\n" + after);
                        changedDesc = true; // помечаем, что нужно mark dirty
                    } else if (lineLen > 38) {
                        // Если позиция вне строки, добавляем перенос в конец
                        descriptionInput.set(curDesc + "\n");
                        changedDesc = true;
                    }
                }
                // Обновляем внутренний счётчик длины
                descriptionLength = curDesc.length();
                if (changedDesc) unsavedChanges = true;
                ImGui.separator();
                // NBT поля
                if (!nbtFields.isEmpty()) {
                    ImGui.text("NBT поля:");
                    // Отображаем все NBT поля с возможностью редактирования
                    if (ImGui.beginChild("NBTFields", 0, 220, true)) {
                        for (NamedType field : nbtFields) {
                            ImString input = nbtInputs.get(field.getName());
                            if (input != null) {
                                ImGui.text(field.getName() + ":");
                                ImGui.sameLine();
                                ImGui.pushItemWidth(-1);
                                // Поле ввода на всю ширину
                                if (field.getName().equals("npcTexture")) {
                                    if (ImGui.inputText("##" + field.getName(), input)) {
                                        unsavedChanges = true;
                                    }
                                    ImGui.popItemWidth();
                                    if (ImGui.button("Редактор##" + field.getName())) {
                                        // Открываем редактор для npcTexture
                                        if (factionTexturesWindow == null) factionTexturesWindow = createFactionTexturesWindow();
                                        prepareFactionTextures();
                                        String key = "FactionTextures_close";
                                        ImBoolean lamp = (ImBoolean) getState(key);
                                        if (lamp == null) {
                                            putState(key, new ImBoolean(true));
                                        } else if (!lamp.get()) {
                                            lamp.set(true);
                                        }
                                        factionTexturesOpen = true;
                                    }
                                } else {
                                    if (ImGui.inputText("##" + field.getName(), input)) {
                                        unsavedChanges = true;
                                    }
                                    ImGui.popItemWidth();
                                }
                            }
                        }
                    }
                    ImGui.endChild();
                }
                ImGui.separator();
                // Поле ввода количества
                ImGui.text("Количество:");
                ImGui.sameLine();
                ImGui.pushItemWidth(200);
                if (ImGui.inputInt("##giveCount", giveCount)) {
                    // Values below 1 are clamped back to 1 as soon as they are typed.
                    if (giveCount.get() < 1) giveCount.set(1); // Минимум 1 предмет
                }
                ImGui.popItemWidth();
                // Кнопка выдачи предмета в самом низу слева
                float remaining = ImGui.getContentRegionAvailY();
                if (remaining > 40) {
                    ImGui.dummy(0, remaining - 35);
                }
                // Moves the button to the left edge of the child region.
                ImGui.setCursorPosX(0); // Сдвигаем в левый край
                if (ImGui.button("Выдать предмет", 150, 30)) {
                    // The selected kit is saved before the give request, so the server gets the
                    // current inputs first. With no kit selected, saveHolder returns at once and
                    // the item is given without a kit.
                    saveHolder();
                    giveItem();
                }
            }
            ImGui.endChild();
            // --- ПРАВАЯ ЧАСТЬ: Готовые наборы ---
            ImGui.sameLine();
            if (ImGui.beginChild("ItemHolders", 0, 0, true)) {
                ImGui.text("Готовые наборы");
                ImGui.separator();
                if (ImGui.button("Импорт из CSV", 150, 25)) {
                    // The import window is created once. Its flag key uses the title "Импорт из
                    // CSV файла".
                    if (csvImportWindow == null) csvImportWindow = createCsvImportWindow();
                    String key = "Импорт из CSV файла_close";
                    ImBoolean lamp = (ImBoolean) getState(key);
                    if (lamp == null) {
                        putState(key, new ImBoolean(true));
                    } else if (!lamp.get()) {
                        lamp.set(true);
                    }
                    csvImportOpen = true;
                }
                ImGui.separator();
                if (ImGui.button("Сохранить", 120, 25)) {
                    // saveHolder repeats these index checks itself.
                    if (selectedHolderIndex != -1 && selectedHolderIndex < itemHolders.size()) {
                        saveHolder();
                    }
                }
                ImGui.sameLine();
                ImGui.setCursorPosX(ImGui.getCursorPosX() + 20);
                if (ImGui.button("Создать", 100, 25)) {
                    createHolder();
                }
                float deleteW = 100;
                // Works out the x position at which a 100-pixel button ends at the region's right
                // edge. Math.max keeps it from moving left over the "Create" button when the pane
                // is narrow.
                float right = ImGui.getCursorPosX() + ImGui.getContentRegionAvailX() - deleteW;
                ImGui.sameLine();
                ImGui.setCursorPosX(Math.max(ImGui.getCursorPosX(), right));
                if (ImGui.button("Удалить",(int) deleteW, 25)) {
                    if (selectedHolderIndex != -1) {
                        deleteHolder();
                    }
                }
                ImGui.separator();
                if (ImGui.beginChild("HoldersList", 0, 0, false)) {
                    for (int i = 0; i < itemHolders.size(); i++) {
                        KitData holder = itemHolders.get(i);
                        boolean isSelected = (selectedHolderIndex == i);
                        // Clicking a kit selects it and loads its values into every input,
                        // replacing anything typed that has not been saved.
                        if (ImGui.selectable(holder.getName(), isSelected)) {
                            selectedHolderIndex = i;
                            loadHolder(holder);
                        }
                    }
                }
                ImGui.endChild();
            }
            ImGui.endChild();
        }
        // end is called whether or not begin returned true, as imgui requires.
        ImGui.end();
        // Each side window is notified only while its flag is set and it exists. This happens
        // after ImGui.end, so the calls are outside the main window's begin/end pair.
        if (factionTexturesOpen) {
            if (factionTexturesWindow != null) factionTexturesWindow.notifyChanged(this);
        }
        if (itemIdChanged) {
            if (holderSource != null) holderSource.notifyChanged(this);
        }
        if (nbtChanged) {
            if (nbtSource != null) nbtSource.notifyChanged(this);
        }
        if (csvImportOpen) {
            if (csvImportWindow != null) {
                csvImportWindow.notifyChanged(this);
            }
        }
        if (skinPickerOpen) {
            if (skinPickerWindow != null) skinPickerWindow.notifyChanged(this);
        }
        if (texturePreviewActive) {
            if (previewWindow != null) previewWindow.notifyChanged(this);
        }
    }

    private ImInt rotationFloat = new ImInt(0);
    /**
     * tableData must be loaded before saveAllTables does anything. logEntries receives its log,
     * and verboseLogging adds one entry per row.
     */
    private TableDataSet tableData = null;
    private List<LogEntry> logEntries = new ArrayList<>();
    private boolean verboseLogging = false;

    /**
     * Walks every row of every loaded table. It finds the client item by ID and name, applies the
     * row through updateItemFromRow, and sends one UpdateItemPacket (the item as JSON) for each
     * item that changed. A row that changes nothing is counted neither as saved nor as skipped, so
     * rowCount can exceed savedCount plus skippedCount.
     */
    private void saveAllTables() {
        if (this.tableData != null && this.tableData.isLoaded()) {
            this.logEntries.add(new LogEntry("=== \u041d\u0430\u0447\u0430\u043b\u043e \u043c\u0430\u0441\u0441\u043e\u0432\u043e\u0433\u043e \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f ===", LogLevel.INFO));
            int rowCount = 0;
            int skippedCount = 0;
            int savedCount = 0;
            int packetCount = 0;
            try {
                for (DataTable table : this.tableData.getTables()) {
                    this.logEntries.add(new LogEntry("\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430 \u0442\u0430\u0431\u043b\u0438\u0446\u044b: " + table.getName(), LogLevel.INFO));
                    for (Map row : table.getRows()) {
                        rowCount++;
                        // The "id" key is read first, then "ID", then "" (and likewise "name",
                        // then "Name"). A value that is not a String, or a key present with null,
                        // throws here. The outer catch then ends the whole run.
                        String idText = (String) row.getOrDefault("id", (String) row.getOrDefault("ID", ""));
                        String name = (String) row.getOrDefault("name", (String) row.getOrDefault("Name", ""));
                        if (!idText.isEmpty() && !name.isEmpty()) {
                            int itemId;
                            try {
                                // strip leading zeros, keeping a lone "0"
                                itemId = Integer.parseInt(idText.replaceFirst("^0+(?!$)", ""));
                            } catch (NumberFormatException e) {
                                if (this.verboseLogging) {
                                    this.logEntries.add(new LogEntry("\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u0430 \u0441\u0442\u0440\u043e\u043a\u0430 " + rowCount + ": \u043d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 ID '" + idText + "'", LogLevel.ERROR));
                                }
                                skippedCount++;
                                continue;
                            }
                            FgmItem item = ItemRegistry.findItem(itemId, name);
                            if (item == null) {
                                if (this.verboseLogging) {
                                    this.logEntries.add(new LogEntry("\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d \u043f\u0440\u0435\u0434\u043c\u0435\u0442 ID=" + itemId + ", Name='" + name + "': \u043d\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442 \u043d\u0430 \u043a\u043b\u0438\u0435\u043d\u0442\u0435", LogLevel.ERROR));
                                }
                                skippedCount++;
                                continue;
                            }
                            // A packet is sent only when the row changed the item's name or
                            // category.
                            if (updateItemFromRow(item, row)) {
                                try {
                                    // A failed send is logged and counted as skipped, and the loop
                                    // goes on to the next row.
                                    NetworkChannel.channel.sendToServer(new UpdateItemPacket(itemId, JsonUtil.GSON.toJson(item)));
                                    packetCount++;
                                    savedCount++;
                                    if (this.verboseLogging) {
                                        this.logEntries.add(new LogEntry("  \u2713 \u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d: ID=" + itemId + ", Name='" + name + "'", LogLevel.SUCCESS));
                                    }
                                } catch (Exception e) {
                                    this.logEntries.add(new LogEntry("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0438 ID=" + itemId + ", Name='" + name + "': " + e.getMessage(), LogLevel.ERROR));
                                    skippedCount++;
                                }
                            }
                            // This skips the empty-ID-or-name handling below, which only rows
                            // missing either value reach.
                            continue;
                        }
                        if (this.verboseLogging) {
                            this.logEntries.add(new LogEntry("\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u0430 \u0441\u0442\u0440\u043e\u043a\u0430 " + rowCount + ": \u043f\u0443\u0441\u0442\u043e\u0439 ID \u0438\u043b\u0438 Name", LogLevel.ERROR));
                        }
                        skippedCount++;
                    }
                }
                // The summary is logged only when at least one item was saved. Otherwise a single
                // error entry is logged, even if many rows were read.
                if (savedCount > 0) {
                    this.logEntries.add(new LogEntry("=== \u0418\u0422\u041e\u0413\u041e ===", LogLevel.INFO));
                    this.logEntries.add(new LogEntry("\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u0430\u043d\u043e \u0441\u0442\u0440\u043e\u043a: " + rowCount, LogLevel.INFO));
                    this.logEntries.add(new LogEntry("\u0423\u0441\u043f\u0435\u0448\u043d\u043e \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e: " + savedCount, LogLevel.SUCCESS));
                    this.logEntries.add(new LogEntry("\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u043e: " + skippedCount, LogLevel.INFO));
                    this.logEntries.add(new LogEntry("\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \u043f\u0430\u043a\u0435\u0442\u043e\u0432: " + packetCount, LogLevel.SUCCESS));
                } else {
                    this.logEntries.add(new LogEntry("\u041d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445 \u0434\u043b\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f", LogLevel.ERROR));
                }
            } catch (Exception e) {
                this.logEntries.add(new LogEntry("\u041a\u0420\u0418\u0422\u0418\u0427\u0415\u0421\u041a\u0410\u042f \u041e\u0428\u0418\u0411\u041a\u0410: " + e.getMessage(), LogLevel.ERROR));
                e.printStackTrace();
            }
            return;
        }
        this.logEntries.add(new LogEntry("\u041e\u0448\u0438\u0431\u043a\u0430: \u0414\u0430\u043d\u043d\u044b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u044b", LogLevel.ERROR));
    }

    // ############ Members the pieces above call ############

    /** The values of the stack's "personal" tag and of the give message's spawn (ItemFactory, PacketItemsEditorGiveItem). */
    private static final String[] PERSONAL_OPTIONS = {"0", "1", "2"};
    private static final String[] SPAWN_OPTIONS = {"0", "1"};

    PopupWindow csvImportWindow;

    private PopupWindow createCsvImportWindow() {
        // Called lazily from drawEditor the first time the CSV import button is pressed.
        return new fgm.CsvImportWindow();
    }

    /** The template's kit fields, as fgm/CsvPreviewWindow reads them. */
    private List<NamedType> collectFields(fgm.CsvFieldSource source) {
        return source.getFields();
    }

    /**
     * One level of the skin tree per call, open folders recursing; a file whose name holds the
     * filter is listed. Picking a file makes it the texture (and the npcTexture field's value); a
     * double click shows it in the texture preview.
     */
    private void renderSkinTree(String parentPath, ConfigNode folder, String filter, int depth) {
        // A null folder (for example, before any scan) draws nothing.
        if (folder == null) return;
        for (Map.Entry<String, ConfigNode> entry : folder.children.entrySet()) {
            String name = entry.getKey();
            ConfigNode node = entry.getValue();
            String fullPath = parentPath.isEmpty() ? name : parentPath + "/" + name;
            if (node.isFolder) {
                // The "##" suffix makes the imgui ID the full path, so folders with the same name
                // in different places stay apart. The filter is never applied to folders, so they
                // show even when none of their files match.
                if (ImGui.treeNode(name + "##" + fullPath)) {
                    renderSkinTree(fullPath, node, filter, depth + 1);
                    ImGui.treePop();
                }
            } else if (filter.isEmpty() || name.toLowerCase().contains(filter)) {
                if (ImGui.selectable(name + "##" + fullPath)) {
                    // For example, the path "textures/npc/guard.png" becomes
                    // "customnpcs:textures/npc/guard.png". It is copied into the npcTexture input
                    // only if the current item's kind has that field.
                    textureName = "customnpcs:" + node.path;
                    ImString npcTexture = nbtInputs.get("npcTexture");
                    if (npcTexture != null) {
                        npcTexture.set(textureName);
                        unsavedChanges = true;
                    }
                }
                // This is checked after the selectable, so the first click of a double click has
                // already picked the file as the texture.
                if (ImGui.isItemHovered() && ImGui.isMouseDoubleClicked(0)) {
                    ResourceLocation resource = new ResourceLocation("customnpcs", node.path);
                    // If the texture manager has no texture for this location yet, a SimpleTexture
                    // is loaded and then looked up again. If it is still missing, the id becomes
                    // -1 and the preview shows its "not loaded" message.
                    ITextureObject texture = Minecraft.getMinecraft().getTextureManager().getTexture(resource);
                    if (texture == null) {
                        Minecraft.getMinecraft().getTextureManager().loadTexture(resource, new SimpleTexture(resource));
                        texture = Minecraft.getMinecraft().getTextureManager().getTexture(resource);
                    }
                    selectedTextureId = texture != null ? texture.getGlTextureId() : -1;
                    selectedTextureName = resource.toString();
                    if (previewWindow == null) previewWindow = createPreviewWindow();
                    // A new true flag is stored on every double click, replacing any earlier one,
                    // so a closed preview opens again.
                    putState("TexturePreview_close", new ImBoolean(true));
                    texturePreviewActive = true;
                }
            }
        }
    }

    /** The faction textures window: the npcTexture value, picked from the skin tree. */
    private PopupWindow createFactionTexturesWindow() {
        // Uses the same rowItems tree and filter buffer as the skin picker, so a rescan from
        // either window replaces what both show.
        return WindowBuilder.create()
                .title("FactionTextures")
                .content(() -> {
                    ImString npcTexture = nbtInputs.get("npcTexture");
                    ImGui.text("npcTexture: " + (npcTexture != null ? npcTexture.get() : ""));
                    ImGui.separator();
                    // The filter is read before the input is drawn, so a change typed this frame
                    // is applied on the next frame.
                    String filter = skinFilter.get() == null ? "" : skinFilter.get().toLowerCase();
                    ImGui.inputText("##faction_filter", skinFilter);
                    renderSkinTree("", rowItems.get(""), filter, 0);
                }).onClose(() -> factionTexturesOpen = false);
    }

    /** Reads the skins folder for the faction textures window. */
    private void prepareFactionTextures() {
        scanSkins();
    }

    private int parseItemId() {
        try {
            // Leading zeros and surrounding spaces are fine ("007" gives 7). Text that is not a
            // number, or too large for an int, gives -1. Negative input also parses, and every
            // caller rejects it through its id < 0 check.
            return Integer.parseInt(itemIdInput.get().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Rereads the item of the ID field: the item, its kind's fields (one input each) and its kits. */
    private void rebuildValues() {
        // Everything is cleared first, so an unknown or invalid ID leaves an empty editor with no
        // fields and no kits.
        selectedItem = null;
        nbtFields.clear();
        nbtInputs.clear();
        itemHolders.clear();
        selectedHolderIndex = -1;
        int id = parseItemId();
        Item item = id < 0 ? null : Item.getItemById(id);
        if (item == null) return;
        // Items that are not FgmItem still get fields and kits, but selectedItem stays null, so
        // the pane shows "not found".
        if (item instanceof FgmItem) selectedItem = (FgmItem) item;
        nbtFields.addAll(kindsFor(fgm.CsvRecord.findById(id)));
        // Each field gets a new, empty input with room for 256 characters, so values typed for the
        // previous ID are lost.
        for (NamedType field : nbtFields) nbtInputs.put(field.getName(), new ImString("", 256));
        if (CallbackRegistry.hasEntries(id)) itemHolders.addAll(CallbackRegistry.getEntries(id));
        unsavedChanges = false;
    }

    /** Fills the inputs from the kit. */
    private void loadHolder(KitData holder) {
        // All field inputs are emptied before the kit's parameters are applied. Fields the kit
        // lacks therefore do not keep the previous kit's values, and parameters whose names match
        // no field are ignored.
        nameInput.set(holder.getTitle() == null ? "" : holder.getTitle());
        descriptionInput.set(holder.getDescription() == null ? "" : holder.getDescription());
        for (ImString input : nbtInputs.values()) input.set("");
        for (KitParameter parameter : holder.getParameters()) {
            ImString input = nbtInputs.get(parameter.getName());
            if (input != null) input.set(String.valueOf(parameter.getValue()));
        }
        unsavedChanges = false;
    }

    /** Writes the inputs into the selected kit and sends it to the server. */
    private void saveHolder() {
        int id = parseItemId();
        // Nothing is saved without a valid ID and an in-range kit selection.
        if (id < 0 || selectedHolderIndex < 0 || selectedHolderIndex >= itemHolders.size()) return;
        KitData kit = itemHolders.get(selectedHolderIndex);
        kit.setTitle(nameInput.get());
        kit.setDescription(descriptionInput.get());
        List<KitParameter> parameters = new ArrayList<>();
        for (NamedType field : nbtFields) {
            // Every field has an input, because rebuildValues creates one for each entry in
            // nbtFields.
            String text = nbtInputs.get(field.getName()).get();
            // Empty inputs are left out of the parameter list altogether.
            if (text == null || text.isEmpty()) continue;
            Object value = text;
            // Integer, Double and Float fields are parsed, and any other type is kept as the raw
            // text. A value that does not parse, such as "12.5" in an Integer field, is dropped
            // without any message.
            try {
                if (field.getType() == Integer.class) value = Integer.parseInt(text);
                else if (field.getType() == Double.class) value = Double.parseDouble(text);
                else if (field.getType() == Float.class) value = Float.parseFloat(text);
            } catch (NumberFormatException e) {
                continue;
            }
            parameters.add(new KitParameter(field, field.getName(), value));
        }
        // The kit's parameter list is replaced wholesale with the parameters built above.
        kit.setParameters(parameters);
        // The whole kit is sent as JSON, tagged with the item ID.
        NetworkChannel.channel.sendToServer(new PacketItemsEditorUpdateHolder(id, JsonUtil.GSON.toJson(kit)));
        unsavedChanges = false;
    }

    /** Adds a new kit to the item's list and selects it. */
    private void createHolder() {
        int id = parseItemId();
        if (id < 0) return;
        KitData kit = new KitData();
        // The number is the list size plus one, e.g. two existing kits give "kit_3".
        kit.setName("kit_" + (itemHolders.size() + 1));
        // The kit is registered locally and selected. Its empty values then fill the inputs
        // through loadHolder.
        CallbackRegistry.register(id, kit);
        itemHolders.add(kit);
        selectedHolderIndex = itemHolders.size() - 1;
        loadHolder(kit);
    }

    /** Drops the selected kit from the item's list. */
    private void deleteHolder() {
        int id = parseItemId();
        if (id < 0 || selectedHolderIndex < 0 || selectedHolderIndex >= itemHolders.size()) return;
        // The kit is removed from both the list and the registry, found there by name. The
        // selection is cleared, but the inputs keep their values.
        KitData kit = itemHolders.remove(selectedHolderIndex);
        CallbackRegistry.removeByName(id, kit.getName());
        selectedHolderIndex = -1;
    }

    /** Asks the server for the item of the ID field, of the selected kit, count and personal value. */
    private void giveItem() {
        int id = parseItemId();
        // Nothing is requested unless the ID names an existing item.
        if (id < 0 || Item.getItemById(id) == null) return;
        // The selected kit's name, or null when no kit is selected.
        String kit = selectedHolderIndex >= 0 && selectedHolderIndex < itemHolders.size()
                ? itemHolders.get(selectedHolderIndex).getName() : null;
        // The count goes into the stack and is also sent separately in the packet.
        ItemStack stack = ItemFactory.createKitStack(id, kit, giveCount.get(), personalIndex.get());
        NetworkChannel.channel.sendToServer(new PacketItemsEditorGiveItem(stack, spawnIndex.get(), giveCount.get()));
    }

    /**
     * Takes the row's name for the item ("localName" or "displayName", any case) and its category;
     * returns whether either changed.
     */
    private boolean updateItemFromRow(FgmItem item, Map row) {
        boolean changed = false;
        // "localName" wins, then "displayName", then "DisplayName". A key that is present with a
        // null value yields null, which fails the instanceof check and leaves the name unchanged.
        Object displayName = row.getOrDefault("localName", row.getOrDefault("displayName", row.get("DisplayName")));
        // Empty values and values equal to the current one change nothing. For example, a row with
        // localName "Axe" changes an item named "Hatchet".
        if (displayName instanceof String && !((String) displayName).isEmpty() && !displayName.equals(item.getDisplayName())) {
            item.setDisplayName((String) displayName);
            changed = true;
        }
        // The category is read from "category", or else "Category", with the same rules for empty
        // and unchanged values.
        Object category = row.getOrDefault("category", row.get("Category"));
        if (category instanceof String && !((String) category).isEmpty() && !category.equals(item.getCategory())) {
            item.setCategory((String) category);
            changed = true;
        }
        return changed;
    }
}
