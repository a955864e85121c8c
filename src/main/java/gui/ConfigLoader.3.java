package gui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigLoader extends AbstractConfigLoader implements ConfigSource  {

    Map<String, ConfigRow> rowItems = new LinkedHashMap<>();
    private List<NamedValue> messages = new ArrayList<>();
    private List<String> csvFiles = new ArrayList<>();
    private int balanceFileIndex = 0;

    private String configDir = "../game/config/";

    // Parses the first argument as a kit type id (leading zeros allowed) and returns the kit
    // of that type whose name equals the second argument, or null.
    private KitData findKit(String name, String typeStr) {
        try {
            // The pattern strips leading zeros but keeps a lone zero, so "007" becomes "7" and
            // "000" becomes "0". Text that is not a number, or an int that overflows, throws and
            // ends in null.
            int typeInt = Integer.parseInt(name.replaceFirst("^0+(?!$)", ""));
            if (KitRegistry.isValid(typeInt)) {
                List<KitData> kitsForType = KitRegistry.getKits(typeInt);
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
    private List<ConfigKind> kindsFor(ConfigEntry it) {
        List list = new ArrayList<>();
        // Checks run in order and the first matching node type wins. A node that matches none of
        // them gives an empty list.
        if (it.getNode() instanceof NodeType1) list.addAll(Arrays.asList(ConfigKind1.values()));
        else if (it.getNode() instanceof NodeType2) list.addAll(Arrays.asList(ConfigKind2.values()));
        else if (it.getNode() instanceof NodeType3) list.addAll(Arrays.asList(ConfigKind3.values()));
        else if (it.getNode() instanceof NodeType4) list.addAll(Arrays.asList(ConfigKind4.values()));
        else if (it.getNode() instanceof NodeType5) list.addAll(Arrays.asList(ConfigKind5.values()));
        else if (it.getNode() instanceof NodeType6) list.addAll(Arrays.asList(ConfigKind6.values()));
        else if (it.getNode() instanceof NodeType7) list.addAll(Arrays.asList(ConfigKind7.values()));
        else if (it.getNode() instanceof NodeType8) list.addAll(Arrays.asList(ConfigKind8.values()));
        else if (it.getNode() instanceof NodeType9) list.addAll(Arrays.asList(ConfigKind9.values()));
        else if (it.getNode() instanceof NodeType10) list.addAll(Arrays.asList(ConfigKind10.values()));
        else if (it.getNode() instanceof NodeType11) list.addAll(Arrays.asList(ConfigKind11.values()));
        else if (it.getNode() instanceof NodeType12) list.addAll(Arrays.asList(ConfigKind12.values()));
        return list;
    }

    private void loadCsvFiles() {
        // Only the file list is reset; messages keep piling up across calls.
        csvFiles.clear();
        try {
            File dir = new File(AppContext.getInstance().rootDir, configDir);
            if (!dir.exists() || !dir.isDirectory()) {
                messages.add(new NamedValue("Директория не найдена: " + dir.getAbsolutePath(), LogLevel.ERROR));
                // Returns without changing the previous balanceFileIndex.
                return;
            }

            // The extension check ignores case, so ".CSV" files are included. listFiles returns
            // null on an I/O error, hence the null check below.
            File[] files = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".csv"));
            if (files != null && files.length > 0) {
                for (File file : files) {
                    csvFiles.add(file.getName());
                }
                messages.add(new NamedValue("Найдено CSV файлов: " + csvFiles.size(), LogLevel.INFO));

                // шукаємо файл balance.csv
                int balanceIndex = csvFiles.indexOf("balance.csv");
                // The name must match "balance.csv" exactly. Otherwise the first listed file is
                // used, and listFiles gives no fixed order.
                if (balanceIndex >= 0) {
                    balanceFileIndex = balanceIndex;
                } else if (!csvFiles.isEmpty()) {
                    balanceFileIndex = 0;
                }
            } else {
                messages.add(new NamedValue("CSV файлы не найдены в директории: " + dir.getAbsolutePath(), LogLevel.ERROR));
            }
        } catch (Exception e) {
            messages.add(new NamedValue("Ошибка сканирования директории: " + e.getMessage(), LogLevel.ERROR));
            e.printStackTrace();
        }
    }


}
