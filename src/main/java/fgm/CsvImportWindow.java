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

// ====================================
// Окно импорта данных из CSV файла
// ====================================
public class CsvImportWindow extends BaseWindow implements WindowContent {
    private ImString keyText = new ImString("0", 16);
    private ImInt csvIndex = new ImInt(0);
    private List<ItemSet> itemSets = new ArrayList<>();
    private int selectedIndex = -1;
    WindowBuilder windowBuilder; String csvPath = null; Map<String, DialogState> dialogs = new LinkedHashMap<>(); Map<String, Boolean> dialogFlags = new LinkedHashMap<>(); boolean resetPending = false;
    WindowBuilder panel;

    private boolean sizeApplied = false;

    private ItemStore itemStore = null;
    private List<LogEntry> itemLogs = new ArrayList<>();
    private boolean detailedLogging = false;

    private List<String> csvFiles = new ArrayList<>();
    private int csvSelection = 0;

    boolean saveRequested = false;
    WindowBuilder footer;

    private WindowBuilder createWindow() {
        return WindowBuilder.create()
            .setTitle("Импорт из CSV файла")

            .setContent(() -> {
                // Runs only on the first frame after opening: the size is applied once so the user
                // can resize freely afterwards, and the file list is scanned once. The flag is set
                // even if resizing throws, so it is never retried every frame.
                if (!sizeApplied) {
                    try {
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
                    // The combo writes into an ImInt, so csvSelection is updated only when the
                    // combo reports a change.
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

                // Кнопки управления
                boolean canLoad = !csvFiles.isEmpty();

                // canLoad is read once before the push, so the same value decides the matching pop
                // even if loadSelectedFile changes csvFiles. Every pushStyleVar needs exactly one
                // popStyleVar in the same frame.
                if (!canLoad) {
                    ImGui.pushStyleVar(imgui.flag.ImGuiStyleVar.Alpha, 0.5f);
                }

                // A dimmed button still reports clicks, so the click is checked against canLoad
                // again.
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

                if (ImGui.beginChild("ImportLogs", 0, 300, true)) {
                    for (LogEntry log : itemLogs) {
                        switch (log.getStatus()) {
                            case SUCCESS:
                                ImGui.textColored(0.2f, 1.0f, 0.2f, 1.0f, log.getMessage());
                                break;
                            case ERROR:
                                ImGui.textColored(1.0f, 0.2f, 0.2f, 1.0f, log.getMessage());
                                break;
                            default:
                                ImGui.textWrapped(log.getMessage());
                        }
                    }

                    // Автоскролл вниз
                    if (ImGui.getScrollY() >= ImGui.getScrollMaxY()) {
                        ImGui.setScrollHereY(1.0f);
                    }
                }
                // endChild is called whether or not beginChild returned true, as ImGui requires.
                ImGui.endChild();

                ImGui.separator();

                // Информация о текущем выбранном предмете
                ImGui.text("Текущий предмет:");
                ImGui.sameLine();
                // selectedIndex is -1 when nothing is chosen. The bounds check also covers an
                // index left over after itemSets shrinks.
                ImGui.textColored(0.2f, 1.0f, 0.2f, 1.0f,
                    "ID: " + keyText.get() +
                        " | Набор: " + ((selectedIndex >= 0 && selectedIndex < itemSets.size()) ?
                        itemSets.get(selectedIndex).getName() : "не выбран"));

                ImGui.separator();

                // Кнопка применения данных к текущему предмету
                boolean canApply = itemStore != null && itemStore.isReady() && selectedIndex >= 0 && selectedIndex < itemSets.size();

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
                boolean canSave = itemStore != null && itemStore.isReady();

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
                if (itemStore != null && itemStore.isReady()) {
                    if (ImGui.button("Просмотр всех предметов", 200, 30)) {
                        // The view window is built on the first click and reused afterwards.
                        if (footer == null) {
                            footer = createItemsViewWindow();
                        }
                        // Dialog visibility is keyed by window title plus "_close". An existing
                        // flag is reopened in place rather than replaced.
                        String titleView = "Просмотр всех предметов из CSV_close";
                        ImBoolean stateView = (ImBoolean) getDialog(titleView);
                        if (stateView == null) {
                            putDialog(titleView, new ImBoolean(true));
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
                    // If the dialog was never registered, there is nothing to close and the click
                    // does nothing.
                    ImBoolean stateClose = (ImBoolean) getDialog("Импорт из CSV файла_close");
                    if (stateClose != null) stateClose.set(false);
                }
            })

            .setOnClose(() -> {
                // Clearing sizeApplied makes the next opening resize the window and rescan the
                // files again.
                resetPending = false; panel = null; sizeApplied = false; removeDialog("Импорт из CSV файла_close");
            });
    }
}
