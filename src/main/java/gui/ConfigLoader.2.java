package gui;

import imgui.ImGui;
import imgui.type.ImBoolean;
import imgui.type.ImString;
import java.util.Map;

public class ConfigLoader extends BaseGui implements GuiComponent {

    ImString inputBuffer = new ImString("", 128);
    boolean detailsOpen = false;
    GuiWindow detailWindow;
    private boolean initialized = false;
    private String itemId = "";
    private String itemName = "";
    private Map<String, String> details = null;
    private ItemData itemNbt = null;

    private GuiWindow buildWindow() {
        return GuiWindow.create("Детальное сравнение предмета")
                .onRender(() -> {
                    if (!initialized) {
                        // The size is set only on the first frame after opening, so the user can
                        // resize afterwards. Any failure is ignored and the window is still marked
                        // initialized.
                        try { ImGui.setWindowSize(900, 700); } catch (Throwable ignored) {}
                        initialized = true;
                    }
                    
                    ImGui.text("ID: " + itemId + " | Name: " + itemName);
                    ImGui.separator();
                    
                    // Without details, only a close button is drawn, and the return skips both
                    // child regions.
                    if (details == null) {
                        ImGui.text("Нет данных для отображения");
                        if (ImGui.button("Закрыть", 100, 25)) {
                            // The close state may be absent, in which case the button does
                            // nothing.
                            ImBoolean ib = (ImBoolean) getState("Детальное сравнение предмета_close");
                            if (ib != null) ib.set(false);
                        }
                        return;
                    }

                    // Блок названия и описания
                    if (ImGui.beginChild("NameDescSection", 0, 120, true)) {
                        String srvName = details.getOrDefault("itemName", "");
                        String srvDesc = details.getOrDefault("desc", "");
                        
                        // With no item data, the client name and description are empty and show as
                        // N/A.
                        String clientName = itemNbt != null ? itemNbt.getDisplayName() : "";
                        String clientDesc = itemNbt != null ? itemNbt.getDescription() : "";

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
                            boolean isSame = clientName != null && clientName.equals(srvName);
                            // The server name turns green only when it differs from the client
                            // name.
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
                        
                        // Returns to a single column before the child ends, so the column layout
                        // doesn't carry over.
                        ImGui.columns(1);
                    }
                    // ImGui needs endChild after every beginChild, even when beginChild returns
                    // false, so this stays outside the if.
                    ImGui.endChild();
                    ImGui.separator();
                    ImGui.text("NBT Характеристики:");

                    // A height of -40 leaves 40 pixels at the bottom for the colour legend.
                    if (ImGui.beginChild("DetailTable", 0, -40, true)) {
                        ImGui.columns(3, "DetailColumns", true);

                        ImGui.text("Характеристика"); ImGui.nextColumn();
                        ImGui.text("Текущее значение"); ImGui.nextColumn();
                        ImGui.text("Новое значение (CSV)"); ImGui.nextColumn();
                        ImGui.separator();

                        // An exception partway through stops the remaining rows, while rows
                        // already drawn stay. columns(1) below still runs because it is outside
                        // this try.
                        try {
                            // Strips leading zeros but keeps the last digit, so "007" becomes "7"
                            // and "000" becomes "0". A non-numeric id makes parseInt throw, and
                            // the catch below leaves the table with only its header.
                            String cleanId = itemId.replaceFirst("^0+(?!$)", "");
                            ItemTemplate template = ItemTemplate.byId(Integer.parseInt(cleanId));
                            
                            if (template != null) {
                                for (StatField field : collectFields(new TemplateReader(template))) {
                                    String paramName = field.getName();
                                    
                                    // Tries the exact key, then all lower case, then all upper
                                    // case. A key in any other mixed case is not found and the row
                                    // is marked as missing.
                                    String csvValue = details.get(paramName);
                                    if (csvValue == null) csvValue = details.get(paramName.toLowerCase());
                                    if (csvValue == null) csvValue = details.get(paramName.toUpperCase());

                                    String currentValueStr = null;
                                    AttributeValue valFromServer = null;
                                    
                                    if (itemNbt != null) {
                                        valFromServer = itemNbt.getAttribute(paramName);

                                        if (valFromServer != null) {
                                            currentValueStr = String.valueOf(valFromServer.getValue());
                                        }
                                    }

                                    boolean valuesMatch = false;
                                    // A match needs a non-empty CSV value and a server attribute.
                                    // A failed parse, a cast to the wrong boxed type or a null
                                    // value throws, and the catch turns that into no match.
                                    if (csvValue != null && !csvValue.isEmpty() && valFromServer != null) {
                                        try {
                                            if (field.getType() == Integer.class) {
                                                // The Integer is unboxed, so this compares the
                                                // numbers, not the object references.
                                                valuesMatch = Integer.parseInt(csvValue) == (Integer) valFromServer.getValue();
                                            } else if (field.getType() == Double.class) {
                                                // Uses a tolerance, so "1.5" matches a stored
                                                // 1.50005 even though the text differs.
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
                                        // With no CSV value, the current value (or N/A) is shown
                                        // red, to match the "Не найдено" in the third column.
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
                                                // Commas become dots, so "1,5" parses as 1.5. A
                                                // value that still isn't numeric falls back to
                                                // uncoloured text.
                                                double clientW = Double.parseDouble(currentValueStr.replace(",", "."));
                                                double serverW = Double.parseDouble(csvValue.replace(",", "."));
                                                // Green means the CSV value is higher and orange
                                                // means it is lower. Numerically equal text such as
                                                // "2" against "2.0" is shown yellow here.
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

                        // Restores a single column inside the table child before endChild.
                        ImGui.columns(1);
                    }
                    // Same pairing rule as the first child region: endChild runs whether or not
                    // the table was drawn.
                    ImGui.endChild();

                    ImGui.separator();
                    // The legend colours must stay the same as the RGBA values used in the table
                    // above.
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
                    // Clears everything, so the next open sets the window size again and shows no
                    // stale data.
                    detailsOpen = false;
                    detailWindow = null; 
                    initialized = false; 
                    details = null;
                    itemNbt = null;
                    closeWindow("Детальное сравнение предмета_close");
                });
    }
}
