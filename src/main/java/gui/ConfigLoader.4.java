package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.type.ImBoolean;
import imgui.type.ImInt;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigLoader extends EditorWindow implements EditorPanel {
    private ImString itemIdInput = new ImString("0", 16);
    private ImString nameInput = new ImString("", 100);
    private ImString descriptionInput = new ImString("", 1024);
    private ImInt personalIndex = new ImInt(0);
    private ImInt spawnIndex = new ImInt(0);
    private ImInt giveCount = new ImInt(1);
    private ItemInfo selectedItem;
    private List<NbtField> nbtFields = new ArrayList<>();
    private Map<String, ImString> nbtInputs = new LinkedHashMap<>();
    private List<ItemHolder> itemHolders = new ArrayList<>();
    private int selectedHolderIndex = -1;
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
    private boolean unsavedChanges = false;
    boolean csvImportOpen = false;

    @Override
    public void drawEditor(ImGuiIO io) {
        ImGui.setNextWindowSize(800, 600, 4);
        ImGui.setNextWindowPos(100, 100, 4);
        // ImGui needs end() whatever begin() returns, which is why it sits outside this if.
        if (ImGui.begin("Items Editor")) {
            // --- ЛЕВАЯ ЧАСТЬ: Редактор предметов (фиксированная ширина) ---
            if (ImGui.beginChild("ItemConfig", 380, 0, true)) {
                // Поле ввода ID предмета в одну строку
                ImGui.text("ID предмета:");
                ImGui.sameLine();
                // The item data is rebuilt on every keystroke in the ID field.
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
                ImGui.combo("##personal", personalIndex, PERSONAL_OPTIONS);
                ImGui.text("Место появления:");
                ImGui.combo("##spawn", spawnIndex, SPAWN_OPTIONS);
                ImGui.separator();
                // Название предмета - поле ввода однострочное
                ImGui.text("Название:");
                ImGui.pushItemWidth(-1);
                if (ImGui.inputText("##itemName", nameInput)) {
                    unsavedChanges = true;
                }
                ImGui.popItemWidth();
                // Описание предмета — многострочное поле с обработкой переносов
                ImGui.text("Описание:");
                // Carriage returns are removed before the widget runs. Pasted CRLF text would
                // otherwise count them as line characters.
                String descVal = descriptionInput.get() == null ? "" : descriptionInput.get();
                String descFiltered = descVal.replace("\r", "");
                if (!descFiltered.equals(descVal)) descriptionInput.set(descFiltered);
                // Рассчитываем ширину под placeholder так, чтобы минимум 38 символов по 'W'
                String placeholder = placeholderText;
                // 'W' is a wide glyph, so 38 of them plus 10 px of padding should fit any 38
                // characters. The box is never narrower than 200 px.
                float calcW = Math.max(200.0f, ImGui.calcTextSize(placeholder).x + 10.0f);
                float boxH = ImGui.getTextLineHeightWithSpacing() * 6;
                boolean changedDesc = ImGui.inputTextMultiline("##itemDesc", descriptionInput, calcW, boxH, 4096);
                // Текущий текст после ввода
                String curDesc = descriptionInput.get() == null ? "" : descriptionInput.get();
                int totalLen = curDesc.length();
                int lastNewlineBefore = curDesc.lastIndexOf('\n');
                // Длина текущей строки
                int lineLen = lastNewlineBefore == -1 ? totalLen : (totalLen - lastNewlineBefore - 1);
                // Если превысили 38 символов в текущей строке — вставляем перенос после 38-го символа
                if (lineLen > 38) {
                    // Only the text after the last newline is measured, whatever the cursor
                    // position. For example, with a newline at index 9 and 40 characters after it,
                    // insertPos is 48. The break goes after the 38th character and the last 2 move
                    // to a new line. Each frame adds at most one break, so a long paste is wrapped
                    // over several frames.
                    int insertPos = lastNewlineBefore == -1 ? 38 : (lastNewlineBefore + 1 + 38);
                    if (insertPos >= 0 && insertPos < curDesc.length()) {
                        String before = curDesc.substring(0, insertPos);
                        String after = curDesc.substring(insertPos);
                        String updated = before + "\n" + after;
                        descriptionInput.set(updated);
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
                        for (NbtField field : nbtFields) {
                            ImString input = nbtInputs.get(field.getName());
                            if (input != null) {
                                ImGui.text(field.getName() + ":");
                                ImGui.sameLine();
                                // Each branch below pops this width exactly once, right after its
                                // input. This keeps the "Редактор" button from taking the full
                                // width.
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
                                        // The flag under this key is created as true on first use
                                        // and set back to true if it was cleared. Pressing the
                                        // button again therefore reopens the window.
                                        var key = "FactionTextures_close";
                                        ImBoolean lamp = (ImBoolean) findBoolean(key);
                                        if (lamp == null) {
                                            registerBoolean(key, new ImBoolean(true));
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
                    // endChild must pair with every beginChild, including when beginChild returns
                    // false.
                    ImGui.endChild();
                }
                ImGui.separator();
                // Поле ввода количества
                ImGui.text("Количество:");
                ImGui.sameLine();
                ImGui.pushItemWidth(200);
                if (ImGui.inputInt("##giveCount", giveCount)) {
                    // The minimum is enforced only when the field is edited; the initial value is
                    // already 1.
                    if (giveCount.get() < 1) giveCount.set(1); // Минимум 1 предмет
                }
                ImGui.popItemWidth();
                // Кнопка выдачи предмета в самом низу слева
                float remaining = ImGui.getContentRegionAvailY();
                // The spacer fills all but 35 px, leaving room for the 30 px button at the bottom.
                // It is skipped when 40 px or less remain.
                if (remaining > 40) {
                    ImGui.dummy(0, remaining - 35);
                }
                ImGui.setCursorPosX(0); // Сдвигаем в левый край
                if (ImGui.button("Выдать предмет", 150, 30)) {
                    // The holder is saved before the item is given.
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
                    // The window is created once and reused on later presses.
                    if (csvImportWindow == null) csvImportWindow = createCsvImportWindow();
                    var key = "Импорт из CSV файла_close";
                    ImBoolean lamp = (ImBoolean) findBoolean(key);
                    if (lamp == null) {
                        registerBoolean(key, new ImBoolean(true));
                    } else if (!lamp.get()) {
                        lamp.set(true);
                    }
                    csvImportOpen = true;
                }
                ImGui.separator();
                if (ImGui.button("Сохранить", 120, 25)) {
                    // The index is range-checked against the list because it can point past the
                    // end of itemHolders.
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
                // The target X is taken from the start of a fresh row, before sameLine, so it is
                // the right edge minus the button width.
                float right = ImGui.getCursorPosX() + ImGui.getContentRegionAvailX() - deleteW;
                ImGui.sameLine();
                // max keeps the Delete button from overlapping Create when the panel is too
                // narrow.
                ImGui.setCursorPosX(Math.max(ImGui.getCursorPosX(), right));
                if (ImGui.button("Удалить",(int) deleteW, 25)) {
                    if (selectedHolderIndex != -1) {
                        deleteHolder();
                    }
                }
                ImGui.separator();
                if (ImGui.beginChild("HoldersList", 0, 0, false)) {
                    for (int i = 0; i < itemHolders.size(); i++) {
                        ItemHolder holder = itemHolders.get(i);
                        boolean isSelected = (selectedHolderIndex == i);
                        if (ImGui.selectable(holder.getLabel(), isSelected)) {
                            selectedHolderIndex = i;
                            loadHolder(holder);
                        }
                    }
                }
                ImGui.endChild();
            }
            ImGui.endChild();
        }
        ImGui.end();
        // Popups are notified after end(), so they draw as their own windows rather than inside
        // "Items Editor". Each is notified every frame while its flag stays true.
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
        if (extraWindowOpen) {
            if (extraWindow != null) extraWindow.notifyChanged(this);
        }
        if (auxWindowOpen) {
            if (auxWindow != null) auxWindow.notifyChanged(this);
        }
    }
}
