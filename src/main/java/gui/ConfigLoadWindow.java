/*
 * Loads one CSV file, picked from a list of names, into a table data set and records every step as
 * log entries for the window. loadFile checks in turn that the list is non-empty, that the index
 * is in range and that the file exists, then hands parsing to BatchParser. Every early failure
 * sets loadedFile to null. fileNames and selectedIndex must be filled before it is called.
 */
package gui;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class ConfigLoadWindow extends ToolWindow implements WindowContract{
	Map<String, Boolean> action = new LinkedHashMap<String, Boolean>();

	// Данные окна
	private TableDataSet loadedFile = null;
	private List<LogEntry> logEntries = new ArrayList<>();
	private List<String> fileNames = new ArrayList<>();
	private int selectedIndex = 0;
	/**
	 * The file name is appended directly, so the trailing slash is required; the path is resolved
	 * against the Minecraft data directory.
	 */
	private String configDir = "../game/config/"; // папка с CSV файлами

	/**
	 * Загружает выбранный файл
	 */
	private void loadFile() {
		// Clearing first makes the log show only the latest attempt.
		logEntries.clear();
		logEntries.add(new LogEntry("=== Начало загрузки файла ===", LogLevel.INFO));

		try {
			if (fileNames.isEmpty()) {
				logEntries.add(new LogEntry("Список CSV файлов пуст. Нажмите 'Обновить список'", LogLevel.ERROR));
				loadedFile = null;
				return;
			}

			if (selectedIndex < 0 || selectedIndex >= fileNames.size()) {
				logEntries.add(new LogEntry("Некорректный индекс выбранного файла", LogLevel.ERROR));
				loadedFile = null;
				return;
			}

			String fileName = fileNames.get(selectedIndex);
			File file = new File(Minecraft.getMinecraft().mcDataDir, configDir + fileName);

			if (!file.exists()) {
				logEntries.add(new LogEntry("Файл не найден: " + file.getAbsolutePath(), LogLevel.ERROR));
				loadedFile = null;
				return;
			}

			logEntries.add(new LogEntry("Загрузка файла: " + fileName, LogLevel.INFO));
			logEntries.add(new LogEntry("Полный путь: " + file.getAbsolutePath(), LogLevel.INFO));
			// Integer division truncates, so 1500 bytes shows as 1 KB and files under 1024 bytes
			// show 0 KB.
			logEntries.add(new LogEntry("Размер файла: " + (file.length() / 1024L) + " KB", LogLevel.INFO));

			loadedFile = BatchParser.parse(file);
			logEntries.addAll(loadedFile.getEntries());

			// An invalid result stays in loadedFile, unlike the early returns, which null it.
			if (loadedFile.isValid()) {
				logEntries.add(new LogEntry("=== Файл успешно загружен ===", LogLevel.SUCCESS));
			} else {
				logEntries.add(new LogEntry("=== Не удалось загрузить данные ===", LogLevel.ERROR));
			}

		} catch (Exception e) {
			// Any exception from parsing or logging ends here and resets loadedFile.
			logEntries.add(new LogEntry("КРИТИЧЕСКАЯ ОШИБКА: " + e.getMessage(), LogLevel.ERROR));
			e.printStackTrace();
			loadedFile = null;
		}
	}
}
