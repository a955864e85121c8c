package gui;
import imgui.type.ImInt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigLoader extends GuiPanel implements GuiRenderable {
    private ImInt rotationFloat = new ImInt(0);
    private TableDataSet tableData = null;
    private List<LogEntry> logEntries = new ArrayList<>();
    private boolean verboseLogging = false;

    /**
     * Sends one update packet per changed item found in the loaded tables, and logs the counts.
     * Without loaded table data it only logs an error and returns.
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
                        // The lowercase key wins over the capitalised one. If both are missing the
                        // value is "", which sends the row to the empty-row skip below.
                        String idText = (String) row.getOrDefault("id", (String) row.getOrDefault("ID", ""));
                        String name = (String) row.getOrDefault("name", (String) row.getOrDefault("Name", ""));
                        if (!idText.isEmpty() && !name.isEmpty()) {
                            int itemId;
                            try {
                                // strip leading zeros, keeping a lone "0"
                                itemId = Integer.parseInt(idText.replaceFirst("^0+(?!$)", ""));
                            } catch (NumberFormatException e) {
                                // Per-row messages appear only in verbose mode, but skippedCount
                                // always increases.
                                if (this.verboseLogging) {
                                    this.logEntries.add(new LogEntry("\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u0430 \u0441\u0442\u0440\u043e\u043a\u0430 " + rowCount + ": \u043d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 ID '" + idText + "'", LogLevel.ERROR));
                                }
                                skippedCount++;
                                continue;
                            }
                            // The lookup uses both id and name, so a matching id with a different
                            // name also gives null and the row is skipped.
                            ItemEntry item = ItemRegistry.findItem(itemId, name);
                            if (item == null) {
                                if (this.verboseLogging) {
                                    this.logEntries.add(new LogEntry("\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d \u043f\u0440\u0435\u0434\u043c\u0435\u0442 ID=" + itemId + ", Name='" + name + "': \u043d\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442 \u043d\u0430 \u043a\u043b\u0438\u0435\u043d\u0442\u0435", LogLevel.ERROR));
                                }
                                skippedCount++;
                                continue;
                            }
                            // Rows where nothing changed are counted as neither saved nor skipped,
                            // so rowCount can be more than savedCount + skippedCount.
                            if (updateItemFromRow(item, row)) {
                                try {
                                    NetworkHandler.CHANNEL.sendToServer(new UpdateItemPacket(itemId, JsonHelper.GSON.toJson(item)));
                                    packetCount++;
                                    savedCount++;
                                    if (this.verboseLogging) {
                                        this.logEntries.add(new LogEntry("  \u2713 \u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d: ID=" + itemId + ", Name='" + name + "'", LogLevel.SUCCESS));
                                    }
                                } catch (Exception e) {
                                    // A failed send is logged even when verbose is off, and the
                                    // loop goes on to the next row.
                                    this.logEntries.add(new LogEntry("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0438 ID=" + itemId + ", Name='" + name + "': " + e.getMessage(), LogLevel.ERROR));
                                    skippedCount++;
                                }
                            }
                            // Keeps handled rows from reaching the empty-row branch below.
                            continue;
                        }
                        if (this.verboseLogging) {
                            this.logEntries.add(new LogEntry("\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u0430 \u0441\u0442\u0440\u043e\u043a\u0430 " + rowCount + ": \u043f\u0443\u0441\u0442\u043e\u0439 ID \u0438\u043b\u0438 Name", LogLevel.ERROR));
                        }
                        skippedCount++;
                    }
                }
                // The summary appears only if at least one item was saved. Otherwise a single
                // error entry is logged even when rows were read.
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
                // Any other exception stops all remaining tables. Packets already sent stay sent.
                this.logEntries.add(new LogEntry("\u041a\u0420\u0418\u0422\u0418\u0427\u0415\u0421\u041a\u0410\u042f \u041e\u0428\u0418\u0411\u041a\u0410: " + e.getMessage(), LogLevel.ERROR));
                e.printStackTrace();
            }
            return;
        }
        this.logEntries.add(new LogEntry("\u041e\u0448\u0438\u0431\u043a\u0430: \u0414\u0430\u043d\u043d\u044b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u044b", LogLevel.ERROR));
    }

}
