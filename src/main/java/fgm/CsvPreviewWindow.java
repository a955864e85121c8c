/*
 * Lists every row of a parsed CSV in a four-column table and, for each row, compares the row's
 * values with those of a kit found by the row's numeric id and name. show stores the parse result,
 * the file list and the selected index, and builds the list panel when none exists yet. A row's
 * Детали button copies that row's id, name, record and item set into shared fields, builds the
 * details panel once, and raises its close flag so drawDetails starts drawing it. Each panel's
 * onClose resets its own state and removes its flag, so the next opening starts from scratch.
 */
package fgm;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;
import gui.WindowBuilder;
import gui.RecordTable;
import gui.NamedType;
import gui.CallbackRegistry;
import gui.KitData;
import gui.KitParameter;

public class CsvPreviewWindow extends EditorWindow implements Renderable {

    String baseline = null;

    ImString csvPathInput = new ImString("", 128);
    private ParseResult csvData = null;
    private List<String> csvLines = new ArrayList<>();
    /**
     * Index into csvLines naming the file shown in the header; when it is out of range the
     * placeholder text is shown instead.
     */
    private int selectedIndex = 0;
    boolean initialized = false;
    WindowBuilder handle;
    /**
     * Makes the 1200x800 size apply only on the first frame after the panel is built, so the user
     * can resize the window afterwards; onClose clears it so a reopened window gets that size
     * again.
     */
    private boolean windowSized = false;

        // ===== Детали предмета =====
        boolean detailsOpen = false;
        WindowBuilder detailsHandle;
        private String itemId = "";
        private String itemName = "";
        /**
         * The row picked last with Детали; the details panel reads this field and the next one on
         * every frame, so it keeps showing that row until another click replaces them.
         */
        private Map<String, String> selectedRecord = null;
        private ItemSet selectedStack = null;

    
    private WindowBuilder buildPanel() {
        return WindowBuilder.create()
            .title("Просмотр всех предметов из CSV")
            .content(() -> {
                if (!windowSized) {
                        // Anything thrown by the size call is swallowed, and windowSized still
                        // becomes true, so the call is not retried on later frames.
                        try {
                                ImGui.setWindowSize(1200f, 800f);
                        } catch (Throwable ignored) {
                        }
                        windowSized = true;
                }
                // With no data or a failed parse, only a message and a close button are drawn, and
                // the frame ends early.
                if (csvData == null || !csvData.isSuccess()) {
                    ImGui.text("Сначала загрузите CSV файл");
                    ImGui.separator();
                    if (ImGui.button("Закрыть", 100, 25)) {
                        // The close flag is kept in the shared field store under the window title
                        // plus "_close"; if no flag is stored, the click does nothing.
                        Object flag = getField("Просмотр всех предметов из CSV_close");
                        if (flag != null) {
                            ((ImBoolean) flag).set(false);
                        }
                    }
                    return;
                }
                
                String currentFileName = !csvLines.isEmpty() && selectedIndex >= 0 && selectedIndex < csvLines.size()
                        ? csvLines.get(selectedIndex)
                        : "неизвестен";
                
                // Информация о текущем файле
                ImGui.text("Предметы из файла: ");
                ImGui.sameLine();
                ImGui.textColored(0.2f, 1.0f, 0.2f, 1.0f, currentFileName);

                ImGui.separator();

                // Zero width and height make the bordered child fill the space left in the window.
                if (ImGui.beginChild("PreviewTable", 0, 0, true)) {
                    // Every row must call nextColumn exactly four times, once after each cell, or
                    // all later cells shift into the wrong columns.
                    ImGui.columns(4, "PreviewColumns", true);
                    ImGui.text("ID");
                    ImGui.nextColumn();
                    ImGui.text("Name");
                    ImGui.nextColumn();
                    ImGui.text("Item Name");
                    ImGui.nextColumn();
                    ImGui.text("Статус");
                    ImGui.nextColumn();
                    ImGui.separator();
                    
                    // Выводим строки в формате СSV
                    int idx = 0;
                    // idx counts rows across all tables, so every Детали button gets a distinct
                    // label suffix.
                    for (RecordTable row : csvData.getTables()) { 
                        for (Map<String, String> map : row.getRows()) {
                             
                            // Keys are tried in a fixed order ("ID" then "id", "name" then
                            // "Name"); an empty string is used when neither key is present.
                            String id = map.getOrDefault("ID", map.getOrDefault("id", ""));
                            String name = map.getOrDefault("name", map.getOrDefault("Name", ""));
                            String itemName = map.getOrDefault("itemName", "");
                            
                            // The kit is looked up again for every row on every frame; null means
                            // no kit matched.
                            ItemSet slots = createItemStack(id, name);
                            
                            ImGui.text(id);
                            ImGui.sameLine();
                            // ImGui hides the text after "##" but uses it in the widget id, which
                            // keeps the identically labelled buttons apart.
                            if (ImGui.smallButton("Детали##" + idx)) { 
                                itemId = id; this.itemName = name;
                                selectedRecord = map;
                                selectedStack = slots;
                                 
                                // The details panel is built only once; its content reads the
                                // selection fields, so later clicks need no rebuild.
                                if (detailsHandle == null) {
                                    detailsHandle = buildDetailsPanel();
                                } 
                                
                                // Открываем окно
                                String deFlagKey = "Детальное сравнение предмета_close";
                                // A missing flag is created already set, and a cleared flag is set
                                // again, so a click reopens a details window that was closed.
                                ImBoolean flag = (ImBoolean)getField(deFlagKey);
                                if (flag == null) {
                                    setField(deFlagKey, new ImBoolean(true));
                                } else if (!flag.get()) {
                                    flag.set(true);
                                }
                                detailsOpen = true;
                            }
                            ImGui.nextColumn();
                            ImGui.text(name);
                            ImGui.nextColumn();
                            ImGui.text(itemName);
                            ImGui.nextColumn();
                            idx++;
                            
                            if (slots != null) {
                                // Быстрая проверка статуса по полям слотов: сравниваем только значения из CSV
                                int matchCount = 0, diffCount = 0, missingCount = 0;
                                 

                                try { 
                                    // Strips leading zeros but keeps the last digit: "007" becomes
                                    // "7" and "000" becomes "0", because (?!$) stops the match
                                    // before the final character.
                                    String csvIdStr = id.replaceFirst("^0+(?!$)", "");
                                    int csvId = Integer.parseInt(csvIdStr);
                                    CsvRecord rec = CsvRecord.findById(csvId);
                                    if (rec != null) {
                                        CsvFieldSource csvSrc = new CsvFieldSource(rec);
                                        for (NamedType f : fieldsOf(csvSrc)) {
                                            String fName = f.getName();
                                            // The CSV value is looked up by the exact field name,
                                            // then in lower case, then in upper case.
                                            String csvVal = map.get(fName);
                                            if (csvVal == null) csvVal = map.get(fName.toLowerCase());
                                            if (csvVal == null) csvVal = map.get(fName.toUpperCase());
                                            
                                            ItemValue v = slots.valueOf(fName);

                                            // An empty or absent CSV value counts as missing
                                            // before the kit is checked, so a field absent from
                                            // both sides counts as missing, not as a difference.
                                            if (csvVal == null || csvVal.isEmpty()) { 
                                                missingCount++;
                                                continue;
                                            } 
                                            // The CSV has a value but the item set lacks the
                                            // field, which counts as a difference.
                                            if (v == null) { 
                                                diffCount++;
                                                continue;
                                            } 
                                            boolean match = false;
                                            try {
                                                // Comparison follows the field's declared type.
                                                // Numbers within 0.0001 match, so "1.5" against
                                                // 1.50004 counts as a match. Strings must be exactly
                                                // equal. A type outside these four, a parse failure
                                                // or a failed cast leaves match false and counts as
                                                // a difference.
                                                if (f.getType() == Integer.class) {
                                                    match = Integer.parseInt(csvVal) == ((Integer) v.getValue()).intValue();
                                                } else if (f.getType() == Double.class) {
                                                    match = Math.abs(Double.parseDouble(csvVal) - ((Double) v.getValue()).doubleValue()) < 0.0001;
                                                } else if (f.getType() == Float.class) {
                                                    match = Math.abs(Float.parseFloat(csvVal) - ((Float) v.getValue()).floatValue()) < 0.0001f;
                                                } else if (f.getType() == String.class) {
                                                    match = csvVal.equals(((String) v.getValue()));
                                                } 
                                            } catch (Exception e) {
                                                match = false;
                                            }
                                            if (match) {
                                                matchCount++;
                                            } else {
                                                diffCount++;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // если ID не парсится — не страшно
                                }
                                // Missing values take priority (orange), then differences
                                // (yellow). With 5 matches and 1 difference, the cell shows yellow
                                // "Совпадений: 5, Отличий: 1". If the id fails to parse or no
                                // record is found, all counts stay 0 and the row shows green with
                                // 0 matches.
                                if (missingCount > 0) {
                                                    ImGui.textColored(1.0f, 0.5f, 0.0f, 1.0f, "Совпадений: " + matchCount + ", Отличий: " + diffCount + ", Не найдено: " + missingCount);
                                } else if (diffCount > 0) {
                                                    ImGui.textColored(1.0f, 1.0f, 0.0f, 1.0f, "Совпадений: " + matchCount + ", Отличий: " + diffCount);
                                } else {
                                                    ImGui.textColored(0.2f, 1.0f, 0.2f, 1.0f, "Все совпадает (" + matchCount + ")");
                                }
                            } else { 
                                // Red when createItemStack found no kit for this row.
                                ImGui.textColored(1.0f, 0.2f, 0.2f, 1.0f, "Набор не найден");
                            }
                            ImGui.nextColumn();
                            ImGui.separator();
                        }
                    }
                    // Returns to a single column before the child closes, so content drawn after
                    // the table is not split into columns.
                    ImGui.columns(1);
                }
                // ImGui requires endChild even when beginChild returned false, so it sits outside
                // the if.
                ImGui.endChild();
                
                ImGui.separator();
                if (ImGui.button("Закрыть", 100, 25)) {
                    Object flag = getField("Просмотр всех предметов из CSV_close");
                    if (flag != null) {
                        ((ImBoolean) flag).set(false);
                    }
                }
            })
            .onClose(() -> {
                // Clearing handle makes the next show build a new panel; windowSized is reset so
                // that panel gets its first-frame size again.
                initialized = false;
                handle = null;
                windowSized = false;
                // Сбрасываем флаг только для данного окна
                removeField("Просмотр всех предметов из CSV_close");
            });
    }

    /**
     * The list of the loaded table's rows (the import window's "Просмотр всех предметов"): what it
     * shows, and its window (built again after it was closed).
     */
    public WindowBuilder show(ParseResult data, List<String> files, int selected) {
        // Every call replaces the data, the file list and the selection, even when the panel
        // already exists.
        csvData = data;
        csvLines = files;
        selectedIndex = selected;
        if (handle == null) {
            handle = buildPanel();
        }
        initialized = true;
        return handle;
    }

    /** The details window of the row picked last, while its flag is set. */
    public void drawDetails() {
        if (detailsOpen && detailsHandle != null) {
            // The flag comes from the field store under the details title plus "_close"; the row
            // button and onClose set and remove it.
            detailsHandle.draw((ImBoolean) getField("Детальное сравнение предмета_close"));
        }
    }

    /** The kit of that item id and name as an item set of its values; null when there is none. */
    private ItemSet createItemStack(String id, String name) {
        KitData kit;
        try {
            // Uses the same zero stripping as the table; an id that still is not a number, such as
            // "" or "abc", yields null instead of throwing.
            kit = CallbackRegistry.findByName(Integer.parseInt(id.replaceFirst("^0+(?!$)", "")), name);
        } catch (NumberFormatException e) {
            return null;
        }
        if (kit == null) {
            return null;
        }
        // Each kit parameter is copied into the set under its own name, so valueOf(field) finds it
        // by the CSV field name.
        ItemSet set = new ItemSet(kit.getName());
        for (KitParameter parameter : kit.getParameters()) {
            set.setValue(parameter.getName(), parameter.getValue());
        }
        return set;
    }

    private List<NamedType> fieldsOf(CsvFieldSource source) {
        return source.getFields();
    }

    /** The picked row's fields side by side: the CSV value and the kit's. */
    private WindowBuilder buildDetailsPanel() {
        return WindowBuilder.create()
            .title("Детальное сравнение предмета")
            .content(() -> {
                ImGui.text("ID: " + itemId + " | " + itemName);
                ImGui.separator();
                CsvRecord rec;
                try {
                    // The id is parsed again on every frame; failing that, the record stays null
                    // and "Предмет не найден" is shown.
                    rec = CsvRecord.findById(Integer.parseInt(itemId.replaceFirst("^0+(?!$)", "")));
                } catch (NumberFormatException e) {
                    rec = null;
                }
                if (rec == null || selectedRecord == null) {
                    ImGui.text("Предмет не найден");
                    return;
                }
                // The columns are field name, CSV value and kit value; "-" stands for a value
                // absent on that side.
                ImGui.columns(3, "DetailsColumns", true);
                for (NamedType f : fieldsOf(new CsvFieldSource(rec))) {
                    String csvVal = selectedRecord.get(f.getName());
                    if (csvVal == null) csvVal = selectedRecord.get(f.getName().toLowerCase());
                    if (csvVal == null) csvVal = selectedRecord.get(f.getName().toUpperCase());
                    // When the picked row had no kit, selectedStack is null and every value in the
                    // third column is "-".
                    ItemValue v = selectedStack != null ? selectedStack.valueOf(f.getName()) : null;
                    ImGui.text(f.getName());
                    ImGui.nextColumn();
                    ImGui.text(csvVal != null ? csvVal : "-");
                    ImGui.nextColumn();
                    ImGui.text(v != null ? String.valueOf(v.getValue()) : "-");
                    ImGui.nextColumn();
                }
                ImGui.columns(1);
            })
            .onClose(() -> {
                // Stops drawDetails from drawing and removes the flag; the next Детали click
                // creates the flag again.
                detailsOpen = false;
                removeField("Детальное сравнение предмета_close");
            });
    }
}
