/*
 * Runs an ImGui popup that imports item data from a CSV table. The user picks a .csv file from a
 * folder under the app root and types an item ID. Loading parses the file into itemStore and lists
 * that item's registered kits as ItemSets. Applying copies the matching row's values into the
 * chosen kit, and saving sends every kit of the item to the server. notifyChanged draws the window
 * each frame from a visibility flag taken from its owner, and also draws the items view once it
 * has been opened. A file must load successfully before the apply, save and view buttons do
 * anything.
 */
package fgm;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImInt;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import gui.LogEntry;
import gui.LogLevel;
import gui.AppContext;
import gui.CallbackRegistry;
import gui.JsonUtil;
import gui.KitData;
import gui.KitParameter;
import gui.NamedType;
import gui.NetworkChannel;
import gui.PopupWindow;
import gui.WindowBuilder;
import java.io.File;
import java.util.Collections;

// ====================================
// Окно импорта данных из CSV файла
// ====================================
public class CsvImportWindow extends EditorWindow implements PopupWindow {
    /**
     * Buffer capacity is 16. kitsOfItem trims this text and parses it as an int.
     */
    private ImString itemIdInput = new ImString("0", 16);
    private ImInt csvIndex = new ImInt(0);
    /**
     * One entry per kit of the typed item, rebuilt on each load. selectedIndex points into this
     * list, and -1 means no kit is chosen.
     */
    private List<ItemSet> itemSets = new ArrayList<>();
    private int selectedIndex = -1;
    WindowBuilder windowBuilder; String csvPath = null; Map<String, ImBoolean> dialogs = new LinkedHashMap<>(); Map<String, Boolean> dialogFlags = new LinkedHashMap<>(); boolean resetPending = false;
    /**
     * Built lazily in notifyChanged. onClose sets it to null, so each opening gets a fresh
     * builder.
     */
    WindowBuilder panel;

    /**
     * Guards the one-time setup on the first frame after opening. onClose resets it, so the size
     * and file list are refreshed again on every reopen.
     */
    private boolean sizeApplied = false;

    /**
     * Null until the first load. After that it is replaced by every load, including a failed one.
     */
    private ParseResult itemStore = null;
    /**
     * Entries are only ever appended here. Loads, applies and refreshes all add to the same list
     * shown in the log area.
     */
    private List<LogEntry> itemLogs = new ArrayList<>();
    /**
     * When false, INFO entries from the loader and the row-lookup steps from findLogged are not
     * shown.
     */
    private boolean detailedLogging = false;

    private List<String> csvFiles = new ArrayList<>();
    /**
     * Index into the sorted csvFiles. refreshFileList resets it to 0 when it falls out of range.
     */
    private int csvSelection = 0;

    boolean saveRequested = false;
    /**
     * Stays null until the view button is pressed. From then on notifyChanged draws the items view
     * every frame.
     */
    WindowBuilder footer;

    /**
     * The content lambda runs on every frame the window is drawn. onClose resets per-opening state
     * so the next opening starts over.
     */
    private WindowBuilder createWindow() {
        return WindowBuilder.create()
            .setTitle("Импорт из CSV файла")

            .setContent(() -> {
                if (!sizeApplied) {
                    try {
                        // Any Throwable from resizing is swallowed so that the flag and file
                        // refresh below still run.
                        ImGui.setWindowSize(900, 700);
                    } catch (Throwable ignored) {}
                    sizeApplied = true;
                    refreshFileList();
                }

                // Заголовок
                ImGui.text("Импорт данных из CSV таблицы");
                ImGui.separator();

                // Кнопка обновления списка файлов
                if (ImGui.button("Обновить список", 150, 30)) {
                    refreshFileList();
                }

                ImGui.sameLine();

                if (!csvFiles.isEmpty()) {
                    String[] fileItems = csvFiles.toArray(new String[0]);
                    // The combo writes into an ImInt, so a temporary copy is made each frame and
                    // copied back only when the combo reports a change.
                    ImInt selectionRef = new ImInt(csvSelection);

                    ImGui.pushItemWidth(300);
                    if (ImGui.combo("##csvFileSelector", selectionRef, fileItems, fileItems.length)) {
                        csvSelection = selectionRef.get();
                    }
                    ImGui.popItemWidth();
                    ImGui.sameLine();
                    ImGui.text("Выбранный файл");
                } else {
                    ImGui.textColored(1.0f, 0.5f, 0.0f, 1.0f, "CSV файлы не найдены");
                }

                ImGui.separator();

                // ID предмета
                ImGui.pushItemWidth(150);
                // inputText returns true on edit. Clearing the kit list stops kits of the old ID
                // from being applied, so the file must be loaded again.
                if (ImGui.inputText("ID предмета", itemIdInput)) {
                    itemSets.clear();
                    selectedIndex = -1;
                }
                ImGui.popItemWidth();

                // Кнопки управления
                boolean canLoad = !csvFiles.isEmpty();

                if (!canLoad) {
                    // The alpha push and the pop below use the same condition, which keeps ImGui's
                    // style stack balanced. The button stays clickable, so canLoad is checked
                    // again in its handler.
                    ImGui.pushStyleVar(imgui.flag.ImGuiStyleVar.Alpha, 0.5f);
                }

                if (ImGui.button("Загрузить выбранный файл", 200, 30)) {
                    if (canLoad) {
                        loadSelectedFile();
                    }
                }

                if (!canLoad) {
                    ImGui.popStyleVar();
                }

                ImGui.sameLine();

                // Чекбокс подробного логирования
                ImBoolean detailedLoggingRef = new ImBoolean(detailedLogging);
                if (ImGui.checkbox("Подробное логирование", detailedLoggingRef)) {
                    detailedLogging = detailedLoggingRef.get();
                }

                ImGui.separator();

                // Область для логов
                ImGui.text("Логи импорта:");

                // endChild is called whether or not beginChild returned true, as ImGui requires.
                if (ImGui.beginChild("ImportLogs", 0, 300, true)) {
                    for (LogEntry log : itemLogs) {
                        switch (log.getValue()) {
                            case SUCCESS:
                                ImGui.textColored(0.2f, 1.0f, 0.2f, 1.0f, log.getName());
                                break;
                            case ERROR:
                                ImGui.textColored(1.0f, 0.2f, 0.2f, 1.0f, log.getName());
                                break;
                            default:
                                ImGui.textWrapped(log.getName());
                        }
                    }

                    // Автоскролл вниз
                    if (ImGui.getScrollY() >= ImGui.getScrollMaxY()) {
                        ImGui.setScrollHereY(1.0f);
                    }
                }
                ImGui.endChild();

                ImGui.separator();

                // Информация о текущем выбранном предмете
                ImGui.text("Текущий предмет:");
                ImGui.sameLine();
                ImGui.textColored(0.2f, 1.0f, 0.2f, 1.0f,
                    "ID: " + itemIdInput.get() +
                        " | Набор: " + ((selectedIndex >= 0 && selectedIndex < itemSets.size()) ?
                        itemSets.get(selectedIndex).getName() : "не выбран"));

                ImGui.separator();

                // Кнопка применения данных к текущему предмету
                boolean canApply = itemStore != null && itemStore.isSuccess() && selectedIndex >= 0 && selectedIndex < itemSets.size();

                if (!canApply) {
                    ImGui.pushStyleVar(imgui.flag.ImGuiStyleVar.Alpha, 0.5f);
                }

                if (ImGui.button("Применить данные к текущему предмету", 300, 35)) {
                    if (canApply) {
                        applyToSelectedItem();
                    }
                }

                if (!canApply) {
                    ImGui.popStyleVar();
                    if (!canApply) {
                        ImGui.sameLine();
                        ImGui.textColored(1.0f, 0.5f, 0.0f, 1.0f, "Выберите ID и набор предмета");
                    }
                }

                ImGui.separator();

                // Кнопка сохранения всех конфигов
                boolean canSave = itemStore != null && itemStore.isSuccess();

                if (!canSave) {
                    ImGui.pushStyleVar(imgui.flag.ImGuiStyleVar.Alpha, 0.5f);
                }

                if (ImGui.button("Сохранить все конфиги", 200, 35)) {
                    if (canSave) {
                        saveAllConfigs();
                    }
                }

                if (!canSave) {
                    ImGui.popStyleVar();
                }
                ImGui.sameLine();

                // Кнопка просмотра всех предметов
                if (itemStore != null && itemStore.isSuccess()) {
                    if (ImGui.button("Просмотр всех предметов", 200, 30)) {
                        // Built once here. notifyChanged rebuilds it on every later frame.
                        if (footer == null) {
                            footer = createItemsViewWindow();
                        }
                        String titleView = "Просмотр всех предметов из CSV_close";
                        // The view's visibility flag is stored under its title plus "_close".
                        // Creating the flag, or setting it back to true, reopens the view.
                        ImBoolean stateView = (ImBoolean) getField(titleView);
                        if (stateView == null) {
                            setField(titleView, new ImBoolean(true));
                        } else {
                            if (!stateView.get()) {
                                stateView.set(true);
                            }
                        }
                        saveRequested = true;
                    }
                    ImGui.sameLine();
                }

                // Кнопка закрытия
                if (ImGui.button("Закрыть", 100, 25)) {
                    // Closing only clears the flag that notifyChanged passes to draw.
                    ImBoolean stateClose = (ImBoolean) getField("Импорт из CSV файла_close");
                    if (stateClose != null) stateClose.set(false);
                }
            })

            .setOnClose(() -> {
                // Removing the flag lets the next notifyChanged adopt the owner's flag again.
                resetPending = false; panel = null; sizeApplied = false; removeField("Импорт из CSV файла_close");
            });
    }

    /** Where the CSV tables are read from: the game's config folder, as the items editor lists them. */
    private static final String CSV_DIR = "../game/config/";
    /**
     * Same string as the key used by the view button in the content lambda. Both must match for
     * the view to open.
     */
    private static final String VIEW_KEY = "Просмотр всех предметов из CSV_close";
    /**
     * A single instance kept across frames, so the preview's own state survives the per-frame
     * rebuild of footer.
     */
    private final CsvPreviewWindow preview = new CsvPreviewWindow();

    /**
     * Drawn for its owner (the items editor's "Импорт из CSV" button) while the owner's flag under
     * the title plus "_close" is set; the items view and its details window are drawn beside it.
     */
    @Override
    public void notifyChanged(WindowBase owner) {
        String key = "Импорт из CSV файла_close";
        // The owner's flag is copied only when none is stored yet. This happens on the first call
        // and again after onClose removes the key.
        if (getField(key) == null && owner.getState(key) != null) {
            setField(key, owner.getState(key));
        }
        if (panel == null) {
            panel = createWindow();
        }
        panel.draw((ImBoolean) getField(key));
        if (footer != null) {
            // The view's flag is handed to the preview each frame before it is rebuilt and drawn.
            preview.setField(VIEW_KEY, getField(VIEW_KEY));
            // Rebuilt every frame from the current store, file list and selection, so the view
            // follows a new load or another choice in the combo.
            footer = createItemsViewWindow();
            footer.draw((ImBoolean) getField(VIEW_KEY));
            preview.drawDetails();
        }
    }

    private File csvDir() {
        // CSV_DIR is a relative path resolved against the app's rootDir.
        return new File(AppContext.getInstance().rootDir, CSV_DIR);
    }

    /** Lists the folder's .csv files by name. */
    private void refreshFileList() {
        csvFiles.clear();
        File dir = csvDir();
        // The match ignores case, so "A.CSV" is listed too. listFiles returns null when the folder
        // is missing or cannot be read, and that case is handled below.
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".csv"));
        if (files == null || files.length == 0) {
            itemLogs.add(new LogEntry("CSV файлы не найдены в директории: " + dir.getAbsolutePath(), LogLevel.ERROR));
        } else {
            for (File file : files) {
                csvFiles.add(file.getName());
            }
            // listFiles gives no guaranteed order, so sorting keeps the combo in name order.
            Collections.sort(csvFiles);
            itemLogs.add(new LogEntry("Найдено CSV файлов: " + csvFiles.size(), LogLevel.INFO));
        }
        // Example: the selection is 4 out of 5 files and a refresh finds 3, so it becomes 0. With
        // no files it stays 0, and the disabled load button keeps csvFiles.get from being reached.
        if (csvSelection >= csvFiles.size()) {
            csvSelection = 0;
        }
    }

    /** Reads the chosen file, logs the outcome (every step with detailed logging) and lists the kits of the typed item ID. */
    private void loadSelectedFile() {
        // Needs a non-empty csvFiles, which only the canLoad check in the content lambda ensures.
        File file = new File(csvDir(), csvFiles.get(csvSelection));
        csvPath = file.getPath();
        itemStore = CsvLoader.load(file);
        for (LogEntry entry : itemStore.getLog()) {
            // Errors and successes are always shown. INFO entries are shown only with detailed
            // logging on.
            if (detailedLogging || entry.getValue() != LogLevel.INFO) {
                itemLogs.add(entry);
            }
        }
        itemSets.clear();
        selectedIndex = -1;
        // Each kit's parameter values are copied into its ItemSet, and the first kit is
        // preselected when there is one.
        for (KitData kit : kitsOfItem()) {
            ItemSet set = new ItemSet(kit.getName());
            for (KitParameter parameter : kit.getParameters()) {
                set.setValue(parameter.getName(), parameter.getValue());
            }
            itemSets.add(set);
        }
        if (!itemSets.isEmpty()) {
            selectedIndex = 0;
        }
    }

    /** The kits of the item whose ID is typed; none when the ID is not a number or the item has none. */
    private List<KitData> kitsOfItem() {
        try {
            // " 42 " parses as 42. Text like "abc", an empty ID or a value beyond int range throws
            // and gives the empty list.
            int id = Integer.parseInt(itemIdInput.get().trim());
            if (CallbackRegistry.hasEntries(id)) {
                return CallbackRegistry.getEntries(id);
            }
        } catch (NumberFormatException ignored) {
        }
        return new ArrayList<>();
    }

    /** Writes the values of the row with the item's ID and the chosen kit's name into that kit. */
    private void applyToSelectedItem() {
        // canApply has already ensured this index is valid.
        ItemSet set = itemSets.get(selectedIndex);
        // Lookup steps go into a separate result so they can be dropped when detailed logging is
        // off.
        ParseResult steps = new ParseResult();
        Map<String, String> row = CsvLoader.findLogged(itemStore, itemIdInput.get().trim(), set.getName(), steps);
        if (detailedLogging) {
            itemLogs.addAll(steps.getLog());
        }
        KitData kit = null;
        for (KitData candidate : kitsOfItem()) {
            // If several kits share the name, the last one found is used.
            if (candidate.getName().equals(set.getName())) {
                kit = candidate;
            }
        }
        if (row == null || kit == null) {
            itemLogs.add(new LogEntry("Строка для набора " + set.getName() + " не найдена", LogLevel.ERROR));
            return;
        }
        int applied = 0;
        for (KitParameter parameter : kit.getParameters()) {
            String text = row.get(parameter.getName());
            NamedType type = CallbackRegistry.namedTypes.get(parameter.getName());
            // Empty or missing cells are skipped, so the kit keeps its old value for that
            // parameter.
            if (text == null || text.isEmpty()) {
                continue;
            }
            try {
                Object value = text;
                // The text is converted by the parameter's registered type and kept as a String
                // otherwise. For an Integer type, "12" becomes 12, while "1.5" throws, is logged,
                // and the loop moves on to the next parameter.
                if (type != null && type.getType() == Integer.class) value = Integer.parseInt(text);
                else if (type != null && type.getType() == Float.class) value = Float.parseFloat(text);
                else if (type != null && type.getType() == Double.class) value = Double.parseDouble(text);
                parameter.setValue(value);
                // Keeps the ItemSet in step with the kit, so the shown values match what was
                // written.
                set.setValue(parameter.getName(), value);
                applied++;
            } catch (NumberFormatException e) {
                itemLogs.add(new LogEntry("Неверное значение " + parameter.getName() + ": " + text, LogLevel.ERROR));
            }
        }
        // Counts only the parameters actually set, not skipped or failed ones.
        itemLogs.add(new LogEntry("Применено полей: " + applied + " (набор " + set.getName() + ")", LogLevel.SUCCESS));
    }

    /** Sends every kit of the item to the server, as the kit saver does. */
    private void saveAllConfigs() {
        int sent = 0;
        for (KitData kit : kitsOfItem()) {
            // Sends one packet per kit, with the kit serialized by Gson. A non-numeric ID yields
            // no kits, so this parse is never reached for it.
            NetworkChannel.channel.sendToServer(new SaveKitPacket(Integer.parseInt(itemIdInput.get().trim()), JsonUtil.GSON.toJson(kit)));
            sent++;
        }
        // Reports 0 when the typed item has no kits.
        itemLogs.add(new LogEntry("Отправлено наборов: " + sent, LogLevel.SUCCESS));
    }

    /** The items view of the loaded table (CsvPreviewWindow). */
    private WindowBuilder createItemsViewWindow() {
        return preview.show(itemStore, csvFiles, csvSelection);
    }
}
