/*
 * Shows and edits the spawn settings of one spot tile entity in an ImGui window, then sends them
 * to the server. The constructor fills a fixed list of spot ids and the sorted preset names, then
 * preselects the preset the entity already names. Each frame, drawEditor first calls
 * loadSpawnSettings, which reloads every shown field only when the preset combo index differs from
 * the one last loaded. Position edits change the configPositions map in memory, and a set of
 * editing fields tracks the one position under edit. Nothing reaches the server until applyAndSave
 * builds a SpotSpawnRequest from the current fields.
 */
package fgm;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiCol;
import imgui.flag.ImGuiCond;
import imgui.flag.ImGuiDataType;
import imgui.type.ImBoolean;
import imgui.type.ImDouble;
import imgui.type.ImInt;
import imgui.type.ImLong;
import imgui.type.ImString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.EditorScreen;
import gui.ModClient;
import gui.NetworkChannel;
import gui.SpotPosition;
import gui.SpotSourceInfo;
import gui.SpotTileEntity;

public class SpotSettingsScreen extends EditorScreen {
    /**
     * Entity being edited; when it is null the constructor loads nothing and applyAndSave returns
     * without sending.
     */
    private SpotTileEntity spotSource;

    /**
     * Block coordinates copied from the entity at construction; they are shown in the header and
     * sent in the request, and are never changed afterwards.
     */
    private int spotX = 0;
    private int spotY = 0;
    private int spotZ = 0;
    /**
     * Parallel lists: index i of spotIds and spotLabels describes the same spot, and spotIndex
     * selects into both. The labels are only displayed, while the ids are matched against a
     * preset's spot id.
     */
    private List<String> spotIds = new ArrayList<>();
    private List<String> spotLabels = new ArrayList<>();

    /**
     * Index into spotIds and spotLabels; it is set from the loaded preset and otherwise keeps its
     * previous value or is reset to 0.
     */
    private ImInt spotIndex = new ImInt(0);

    /**
     * Buffers with capacities 100 and 200, filled from the preset and only displayed read-only.
     */
    private ImString spotName = new ImString("", 100);
    private ImString spotDescription = new ImString("", 200);

    private List<String> presetNames = new ArrayList<>();

    /**
     * Combo selection that ImGui writes each frame; selectedPresetIndex holds the index last
     * loaded and starts at -1, so the first frame always loads.
     */
    private ImInt presetIndex = new ImInt(0);

    private int selectedPresetIndex = -1;

    /**
     * Name of the preset whose data is loaded, or null. Null hides the NPC and position section
     * and is sent as an empty string on apply.
     */
    private String selectedPresetName = null;

    /**
     * Config labels copied from the preset; they are shown as a list and also seed npcConfigNames.
     */
    private List<String> presetLabels = new ArrayList<>();

    private List<NpcConfigEntry> npcSpawnEntries = new ArrayList<>();

    /**
     * Flags copied from the preset's isTextured and isMarked; they are displayed only.
     */
    private boolean spotHasTexture = false;
    private boolean spotHasMarker = false;

    /**
     * Loaded from the entity when a preset loads, edited in the NPC settings section, and sent on
     * apply; the reset defaults are true, false, 0 and empty.
     */
    private ImBoolean randomSpawnEnabled = new ImBoolean(true);
    private ImBoolean priorityEnabled = new ImBoolean(false);
    private ImLong spawnTimeMs = new ImLong(0);
    private ImString clanBase = new ImString(256);

    /**
     * Positions per config name. putAll copies the map entries, but the list values are the same
     * objects the entity's getNpcConfigs map returned, so adding, removing or replacing positions
     * here changes those lists.
     */
    private Map<String, List<SpotPosition>> configPositions = new HashMap<>();

    /**
     * Config names for both combos, with preset labels first and then any extra keys from
     * configPositions; a name is removed when its last position is removed. npcConfigIndex picks
     * which config's positions are listed.
     */
    private List<String> npcConfigNames = new ArrayList<>();
    private ImInt npcConfigIndex = new ImInt(0);

    /**
     * Target config for the add-position form, indexing npcConfigNames; it is bounds-checked in
     * addPositionToConfig because the list can shrink.
     */
    private ImInt newPositionConfigIndex = new ImInt(0);

    private ImDouble newPosX = new ImDouble(0);
    private ImDouble newPosY = new ImDouble(0);
    private ImDouble newPosZ = new ImDouble(0);

    /**
     * Edit state: editingConfig and editingIndex point at one position in configPositions, whose
     * coordinates are staged in editPosX/Y/Z until saved. cancelEdit resets these to false, null,
     * -1 and zeros.
     */
    private boolean editing = false;
    private String editingConfig = null;
    private int editingIndex = -1;
    private ImDouble editPosX = new ImDouble(0);
    private ImDouble editPosY = new ImDouble(0);
    private ImDouble editPosZ = new ImDouble(0);

    /**
     * selectSourcePreset searches presetNames, so loadPresetList must run before it; the actual
     * preset data is loaded on the first drawEditor frame, not here.
     */
    public SpotSettingsScreen(SpotTileEntity source) {
        this.spotSource = source;
        if (source != null) {
            this.spotX = source.xCoord;
            this.spotY = source.yCoord;
            this.spotZ = source.zCoord;
            loadSpotList();
            saveSpotStateStub();
            loadPresetList();
            selectSourcePreset();
        }
    }

    @Override
    public void initGui() {
        // Clears the vanilla button list so only the ImGui window takes input; key repeat is
        // enabled here and turned off again in onGuiClosed.
        this.buttonList.clear();
        Keyboard.enableRepeatEvents(true);
    }

    /**
     * Clearing first keeps a repeated call from duplicating entries; the order of the addSpot
     * calls fixes the index each id gets, which spotIndex relies on.
     */
    private void loadSpotList() {
        spotIds.clear();
        spotLabels.clear();

        addSpot("cargo", "Cargo");
        addSpot("airdrop", "Airdrop");
        addSpot("map_zone_artefact", "Zone Artefact");
        addSpot("map_zone_bio", "Zone Bio");
        addSpot("map_zone_blowout", "Zone Blowout");
        addSpot("map_zone_psy", "Zone Psy");
        addSpot("map_zone_rad", "Zone Rad");
        addSpot("map_zone_savezone", "Zone Savezone");
        addSpot("map_zone_termo", "Zone Termo");
        addSpot("map_zone_transition", "Zone Transition");
        addSpot("map_zone_trigger", "Zone Trigger");
        addSpot("decor_harvest", "Decor Harvest");
        addSpot("death_icon", "Death Icon");
        addSpot("Anomaly", "Anomaly");
        addSpot("Bandit", "Bandit");
        addSpot("Box", "Box");
        addSpot("CwBase", "CwBase");
        addSpot("Dungeon", "Dungeon");
        addSpot("Monster", "Monster");
        addSpot("Perehod", "Perehod");
        addSpot("Razlom", "Razlom");
        addSpot("Spot", "Spot");
        addSpot("Stalker", "Stalker");
        addSpot("Torg", "Torg");
        addSpot("Spot1", "Spot1");
        addSpot("SpotStalker", "Spot Stalker");
        addSpot("SpotBandit", "Spot Bandit");
        addSpot("SpotDolg", "Spot Dolg");
        addSpot("SpotMerc", "Spot Merc");
        addSpot("SpotZombie", "Spot Zombie");
        addSpot("SpotMil", "Spot Mil");
        addSpot("SpotAnon", "Spot Anon");
        addSpot("SpotElite", "Spot Elite");
        addSpot("SpotStalker1", "Spot Stalker 1");
        addSpot("SpotStalker2", "Spot Stalker 2");
        addSpot("SpotStalker3", "Spot Stalker 3");
        addSpot("SpotStalker4", "Spot Stalker 4");
        addSpot("SpotBandit1", "Spot Bandit 1");
        addSpot("SpotBandit2", "Spot Bandit 2");
        addSpot("SpotBandit3", "Spot Bandit 3");
        addSpot("SpotBandit4", "Spot Bandit 4");
        addSpot("SpotMutant1", "Spot Mutant 1");
        addSpot("SpotMutant2", "Spot Mutant 2");
        addSpot("SpotMutant3", "Spot Mutant 3");
        addSpot("SpotMutant4", "Spot Mutant 4");
        addSpot("SpotNeutral1", "Spot Neutral 1");
        addSpot("SpotNeutral2", "Spot Neutral 2");
        addSpot("SpotNeutral3", "Spot Neutral 3");
        addSpot("SpotNeutral4", "Spot Neutral 4");
    }

    /**
     * Label example: addSpot("map_zone_psy", "Zone Psy") stores the id map_zone_psy and the label
     * "Zone Psy (map_zone_psy)".
     */
    private void addSpot(String id, String label) {
        spotIds.add(id);
        spotLabels.add(label + " (" + id + ")");
    }

    private void saveSpotStateStub() { }

    /**
     * Copies the keys of ModClient.presets and sorts them, so combo indices follow alphabetical
     * order rather than map order; keys b and a become [a, b].
     */
    private void loadPresetList() {
        presetNames.clear();
        presetNames.addAll(ModClient.presets.keySet());
        Collections.sort(presetNames);

        // Resets an out-of-range selection to the first preset, so index 5 with two presets
        // becomes 0. An empty list leaves the index untouched, and the draw code then shows no
        // combo.
        if (!presetNames.isEmpty() && presetIndex.get() >= presetNames.size()) {
            presetIndex.set(0);
        }
    }

    // Preselects the preset the spot source already uses.
    private void selectSourcePreset() {
        // Leaves presetIndex unchanged when the entity names no preset or names one missing from
        // presetNames.
        if (spotSource != null && spotSource.getPresetSpot() != null
                && !spotSource.getPresetSpot().isEmpty()) {
            String configName = spotSource.getPresetSpot();
            int configIndex = presetNames.indexOf(configName);
            if (configIndex != -1) {
                presetIndex.set(configIndex);
            }
        }
    }

    // Reloads the displayed preset data whenever the selected preset changes.
    private void loadSpawnSettings() {
        // Runs every frame but does work only when the combo index changed since the last load, so
        // widget edits are not overwritten each frame.
        if (presetIndex.get() != selectedPresetIndex) {
            selectedPresetIndex = presetIndex.get();

            // A missing name (empty list or index past the end) and a name absent from
            // ModClient.presets both fall to the reset branches, which clear every field to the
            // same defaults.
            String currentPresetName = null;
            if (!presetNames.isEmpty() && presetIndex.get() < presetNames.size()) {
                currentPresetName = presetNames.get(presetIndex.get());
            }

            if (currentPresetName != null) {
                Preset preset = ModClient.presets.get(currentPresetName);
                if (preset != null) {
                    selectedPresetName = currentPresetName;

                    // An unknown or empty spot id leaves spotIndex at its previous value instead
                    // of resetting it.
                    String presetSpotId = preset.getSpotId();
                    if (presetSpotId != null && !presetSpotId.isEmpty()) {
                        int spotIdx = spotIds.indexOf(presetSpotId);
                        if (spotIdx != -1) {
                            spotIndex.set(spotIdx);
                        }
                    }

                    spotName.set(preset.getName() != null ? preset.getName() : "");
                    spotDescription.set(preset.getDescription() != null ? preset.getDescription() : "");
                    spotHasTexture = preset.isTextured();
                    spotHasMarker = preset.isMarked();

                    presetLabels.clear();
                    if (preset.getPresetLabels() != null) {
                        presetLabels.addAll(preset.getPresetLabels());
                    }

                    npcSpawnEntries.clear();
                    if (preset.getNpcEntries() != null) {
                        npcSpawnEntries.addAll(preset.getNpcEntries());
                    }

                    // Config names start with the preset labels, then each entity config key not
                    // already listed is appended, in HashMap iteration order.
                    configPositions.clear();
                    npcConfigNames.clear();
                    if (!presetLabels.isEmpty()) {
                        npcConfigNames.addAll(presetLabels);
                    }
                    if (spotSource.getNpcConfigs() != null) {
                        configPositions.putAll(spotSource.getNpcConfigs());
                        for (String s : configPositions.keySet()) {
                            if (!npcConfigNames.contains(s)) {
                                npcConfigNames.add(s);
                            }
                        }
                    }

                    // These four values come from the entity, not the preset, so switching presets
                    // reloads them and drops any unsent edits to them.
                    randomSpawnEnabled.set(spotSource.isRandomSpawn());
                    priorityEnabled.set(spotSource.isSpotPriority());
                    spawnTimeMs.set(spotSource.getTimeForSpawn());
                    clanBase.set(spotSource.getClanBase());
                } else {
                    selectedPresetName = null;
                    spotIndex.set(0);
                    spotName.set("");
                    spotDescription.set("");
                    spotHasTexture = false;
                    spotHasMarker = false;
                    presetLabels.clear();
                    npcSpawnEntries.clear();
                    configPositions.clear();
                    npcConfigNames.clear();
                    randomSpawnEnabled.set(true);
                    priorityEnabled.set(false);
                    spawnTimeMs.set(0);
                    clanBase.set("");
                }
            } else {
                selectedPresetName = null;
                spotIndex.set(0);
                spotName.set("");
                spotDescription.set("");
                spotHasTexture = false;
                spotHasMarker = false;
                presetLabels.clear();
                npcSpawnEntries.clear();
                configPositions.clear();
                npcConfigNames.clear();
                randomSpawnEnabled.set(true);
                priorityEnabled.set(false);
                spawnTimeMs.set(0);
                clanBase.set("");
            }
        }
    }

    /**
     * Adds the staged coordinates as a new position under the chosen config, creating its list on
     * first use, then zeroes the inputs. It returns with no change when the index is out of range,
     * for example after names were removed.
     */
    private void addPositionToConfig() {
        if (newPositionConfigIndex.get() < 0 || newPositionConfigIndex.get() >= npcConfigNames.size()) {
            return;
        }

        String selectedConfig = npcConfigNames.get(newPositionConfigIndex.get());

        SpotPosition newPos = new SpotPosition(
            newPosX.get(),
            newPosY.get(),
            newPosZ.get()
        );

        configPositions.computeIfAbsent(selectedConfig, k -> new ArrayList<>()).add(newPos);

        newPosX.set(0.0);
        newPosY.set(0.0);
        newPosZ.set(0.0);
    }

    /**
     * Removes one position, ignoring an unknown config or an out-of-range index.
     */
    private void removePosition(String configName, int index) {
        List<SpotPosition> positions = configPositions.get(configName);
        if (positions != null && index >= 0 && index < positions.size()) {
            positions.remove(index);
            // Keeps the edit pointer on the same position. Removing an earlier entry shifts later
            // ones down, so editing index 3 becomes 2 after index 1 is removed. Removing the
            // edited entry itself ends the edit.
            if (editing && configName.equals(editingConfig)) {
                if (index < editingIndex) {
                    editingIndex--;
                } else if (index == editingIndex) {
                    cancelEdit();
                }
            }
            // An emptied config is dropped from both the map and the name list, so it vanishes
            // from the combos even if it came from the preset labels.
            if (positions.isEmpty()) {
                configPositions.remove(configName);
                npcConfigNames.remove(configName);
            }
        }
    }

    /**
     * Sets the edit state even when the index is out of range, in which case the staged
     * coordinates keep their previous values.
     */
    private void startEditPosition(String configName, int index) {
        editing = true;
        editingConfig = configName;
        editingIndex = index;

        List<SpotPosition> positions = configPositions.get(configName);
        if (positions != null && index >= 0 && index < positions.size()) {
            SpotPosition pos = positions.get(index);
            editPosX.set(pos.getX());
            editPosY.set(pos.getY());
            editPosZ.set(pos.getZ());
        }
    }

    /**
     * Stores a new SpotPosition at editingIndex rather than mutating the old one, then always
     * clears the edit state, so an index that no longer fits just discards the edit.
     */
    private void saveEditedPosition() {
        if (editingConfig != null && editingIndex >= 0) {
            List<SpotPosition> positions = configPositions.get(editingConfig);
            if (positions != null && editingIndex < positions.size()) {
                positions.set(editingIndex, new SpotPosition(
                    editPosX.get(),
                    editPosY.get(),
                    editPosZ.get()
                ));
            }
        }
        cancelEdit();
    }

    private void cancelEdit() {
        editing = false;
        editingConfig = null;
        editingIndex = -1;
        editPosX.set(0.0);
        editPosY.set(0.0);
        editPosZ.set(0.0);
    }

    /**
     * Sends a snapshot: the preset name, the entity coordinates, priority, spawn time, clan base,
     * the random flag, and the SpotSourceInfo the entity builds from configPositions. With no
     * preset loaded, the name sent is empty. Nothing local is reset after sending.
     */
    private void applyAndSave() {
        if (spotSource == null) {
            return;
        }

        String presetToSend = selectedPresetName != null ? selectedPresetName : "";

        SpotSourceInfo spotSourceInfo = spotSource.getSpotInfo(configPositions);

        SpotSpawnRequest message = new SpotSpawnRequest(
            presetToSend,
            spotX, spotY, spotZ,
            priorityEnabled.get(),
            spawnTimeMs.get(),
            clanBase.get(),
            randomSpawnEnabled.get(),
            spotSourceInfo
        );

        NetworkChannel.channel.sendToServer(message);
    }

    @Override
    public void drawEditor(ImGuiIO io) {
        // Must run before the widgets are drawn, so a combo change from the previous frame is
        // applied before its fields appear.
        loadSpawnSettings();
        // FirstUseEver applies this size and position only when the window has no saved layout
        // yet.
        ImGui.setNextWindowSize(750, 700, ImGuiCond.FirstUseEver);
        ImGui.setNextWindowPos(100, 100, ImGuiCond.FirstUseEver);

        if (ImGui.begin("Настройка Спота")) {
            ImGui.text("Текущая позиция спота:");
            ImGui.separator();
            ImGui.text("X: " + this.spotX + "  Y: " + this.spotY + "  Z: " + this.spotZ);

            if (spotSource != null && spotSource.getSpotUuid() != null) {
                ImGui.text("UUID: " + spotSource.getSpotUuid().toString());
            }

            ImGui.separator();
            ImGui.spacing();

            ImGui.text("Данные из пресета (только просмотр):");
            ImGui.separator();

            ImGui.text("Имя спота:");
            ImGui.text(spotName.get().isEmpty() ? "—" : spotName.get());

            ImGui.text("Описание спота:");
            ImGui.text(spotDescription.get().isEmpty() ? "—" : spotDescription.get());

            ImGui.text("Маркер текстуры:");
            if (spotIndex.get() >= 0 && spotIndex.get() < spotLabels.size()) {
                ImGui.text(spotLabels.get(spotIndex.get()));
            } else {
                ImGui.text("—");
            }

            ImGui.text("Метка для сталкеров: " + (spotHasTexture ? "Да" : "Нет"));
            ImGui.text("Метка для бандитов: " + (spotHasMarker ? "Да" : "Нет"));

            ImGui.separator();
            ImGui.spacing();

            ImGui.text("Пресет (опционально):");
            ImGui.separator();

            // The combo writes presetIndex directly; the matching data reload happens at the start
            // of the next frame in loadSpawnSettings.
            if (!presetNames.isEmpty()) {
                String[] items = presetNames.toArray(new String[0]);
                ImGui.pushItemWidth(400);
                ImGui.combo("##presetSelector", presetIndex, items);
                ImGui.popItemWidth();

                ImGui.sameLine();
                ImGui.text(selectedPresetName != null ? "✓ " + selectedPresetName : "");
            } else {
                ImGui.textColored(0.8f, 0.8f, 0.8f, 1.0f, "Нет доступных пресетов");
            }

            ImGui.separator();
            ImGui.spacing();

            if (selectedPresetName != null) {
                ImGui.text("NPC и Предметы пресета:");
                ImGui.separator();

                ImGui.text("Конфигурации NPC:");
                if (!presetLabels.isEmpty()) {
                    for (String label : presetLabels) {
                        ImGui.text("• " + label);
                    }
                } else {
                    ImGui.textColored(0.8f, 0.8f, 0.8f, 1.0f, "Нет конфигураций");
                }

                ImGui.separator();

                ImGui.text("Предметы спота:");
                if (!npcSpawnEntries.isEmpty()) {
                    for (int i = 0; i < npcSpawnEntries.size(); i++) {
                        NpcConfigEntry entry = npcSpawnEntries.get(i);
                        ImGui.text(String.format("%d. ID: %d, Набор: %s, Кол: %d, Дроп: %d",
                            i + 1,
                            entry.getId(),
                            entry.getSetName() != null ? entry.getSetName() : "нет",
                            entry.getCount(),
                            entry.getDrop()));
                    }
                } else {
                    ImGui.textColored(0.8f, 0.8f, 0.8f, 1.0f, "Нет предметов");
                }

                ImGui.separator();
                ImGui.spacing();

                ImGui.text("Настройки спавна NPC:");
                ImGui.separator();

                // Checkboxes and inputs write straight into their ImBoolean, ImLong and ImString
                // holders; the values reach the server only through applyAndSave.
                if (ImGui.checkbox("Случайный спавн##randomSpawnCheck", randomSpawnEnabled)) {

                }

                if (ImGui.checkbox("Приоритетный спот##priorityCheck", priorityEnabled)) {

                }

                ImGui.text("Время спавна (мс):");
                ImGui.pushItemWidth(150);
                // The S64 data type matches the 64-bit long held in spawnTimeMs.
                ImGui.inputScalar("##timeForSpawn", ImGuiDataType.S64, spawnTimeMs);
                ImGui.popItemWidth();

                ImGui.text("Клановая база:");
                ImGui.pushItemWidth(150);
                ImGui.inputText("##clanBase", clanBase);
                ImGui.popItemWidth();

                ImGui.spacing();

                // Positions are managed only when random spawn is off; the stored positions stay
                // in configPositions either way and are still passed to getSpotInfo on apply.
                if (!randomSpawnEnabled.get()) {
                    ImGui.text("Управление позициями:");
                    ImGui.separator();

                    // The add form is hidden while an edit is open, so the two coordinate forms
                    // never show at once.
                    if (!editing) {
                        ImGui.text("Добавить новую позицию:");

                        if (!npcConfigNames.isEmpty()) {
                            String[] configNamesArray =
                                npcConfigNames.toArray(new String[0]);
                            ImGui.combo("Конфигурация##addNewConfig",
                                newPositionConfigIndex, configNamesArray);
                        }

                        ImGui.pushItemWidth(110);
                        ImGui.inputDouble("X##newPosX", newPosX);
                        ImGui.sameLine();
                        ImGui.inputDouble("Y##newPosY", newPosY);
                        ImGui.sameLine();
                        ImGui.inputDouble("Z##newPosZ", newPosZ);
                        ImGui.popItemWidth();

                        ImGui.sameLine();

                        // Copies the player's current coordinates into the inputs; they are added
                        // only when the add button is pressed.
                        if (ImGui.button("Моя поз.", 100, 30)) {
                            if (Minecraft.getMinecraft().thePlayer != null) {
                                newPosX.set(Minecraft.getMinecraft().thePlayer.posX);
                                newPosY.set(Minecraft.getMinecraft().thePlayer.posY);
                                newPosZ.set(Minecraft.getMinecraft().thePlayer.posZ);
                            }
                        }

                        if (ImGui.button("Добавить позицию", 160, 30)) {
                            addPositionToConfig();
                        }

                        ImGui.spacing();
                        ImGui.separator();
                    }

                    ImGui.text("Позиции NPC по конфигурациям:");

                    if (!npcConfigNames.isEmpty()) {
                        String[] configArray =
                            npcConfigNames.toArray(new String[0]);
                        ImGui.combo("##npcConfigSelector",
                            npcConfigIndex, configArray);

                        // Bounds check needed because removing a config's last position can shrink
                        // npcConfigNames below the stored combo index.
                        if (npcConfigIndex.get() < npcConfigNames.size()) {
                            String configName =
                                npcConfigNames.get(npcConfigIndex.get());
                            List<SpotPosition> positions =
                                configPositions.get(configName);

                            if (positions != null && !positions.isEmpty()) {
                                ImGui.text("Конфигурация: " + configName);
                                ImGui.text("Количество позиций: "
                                    + positions.size());
                                ImGui.separator();

                                for (int i = 0; i < positions.size(); i++) {
                                    SpotPosition pos = positions.get(i);
                                    ImGui.text(String.format(
                                        "[%d] X: %.2f, Y: %.2f, Z: %.2f",
                                        i + 1, pos.getX(), pos.getY(), pos.getZ()));

                                    ImGui.sameLine();

                                    ImGui.pushStyleColor(ImGuiCol.Text, 0.2f, 0.5f, 0.8f, 1.0f);
                                    // The ##edit and ##remove suffixes with the row index give
                                    // each button a distinct ImGui id, since the visible labels
                                    // repeat on every row.
                                    if (ImGui.button("Изм##edit" + i, 50, 30)) {
                                        startEditPosition(configName, i);
                                    }
                                    ImGui.popStyleColor();

                                    ImGui.sameLine();

                                    ImGui.pushStyleColor(ImGuiCol.Text, 0.8f, 0.2f, 0.2f, 1.0f);
                                    if (ImGui.button("X##remove" + i, 35, 30)) {
                                        removePosition(configName, i);
                                    }
                                    ImGui.popStyleColor();
                                }

                                // The edit form shows only under the config being edited.
                                // Switching the combo hides it, but the edit stays open, which
                                // also keeps the add form hidden.
                                if (editing && editingConfig != null &&
                                    editingConfig.equals(configName)) {
                                    ImGui.spacing();
                                    ImGui.separator();
                                    ImGui.text("Редактирование позиции #"
                                        + (editingIndex + 1) + ":");

                                    ImGui.pushItemWidth(110);
                                    ImGui.inputDouble("X##editPosX", editPosX);
                                    ImGui.sameLine();
                                    ImGui.inputDouble("Y##editPosY", editPosY);
                                    ImGui.sameLine();
                                    ImGui.inputDouble("Z##editPosZ", editPosZ);
                                    ImGui.popItemWidth();

                                    ImGui.sameLine();

                                    if (ImGui.button("Моя поз.##editMyPos", 100, 30)) {
                                        if (Minecraft.getMinecraft().thePlayer != null) {
                                            editPosX.set(Minecraft.getMinecraft().thePlayer.posX);
                                            editPosY.set(Minecraft.getMinecraft().thePlayer.posY);
                                            editPosZ.set(Minecraft.getMinecraft().thePlayer.posZ);
                                        }
                                    }

                                    if (ImGui.button("Сохранить", 100, 25)) {
                                        saveEditedPosition();
                                    }
                                    ImGui.sameLine();
                                    if (ImGui.button("Отмена", 100, 25)) {
                                        cancelEdit();
                                    }

                                }
                            } else {
                                ImGui.textColored(0.8f, 0.8f, 0.8f, 1.0f,
                                    "Нет позиций для этой конфигурации");
                            }
                        }
                    } else {
                        ImGui.textColored(0.8f, 0.8f, 0.8f, 1.0f,
                            "Нет доступных конфигураций");
                    }
                } else {
                    ImGui.textColored(0.8f, 0.8f, 0.8f, 1.0f,
                        "Позиции не используются при случайном спавне");
                }

                ImGui.separator();
                ImGui.spacing();
            }

            if (ImGui.button("Применить и сохранить", 200, 30)) {
                applyAndSave();
            }

            ImGui.sameLine();

            if (ImGui.button("Закрыть", 100, 30)) {
                Minecraft.getMinecraft().thePlayer.closeScreen();
            }

            ImGui.separator();
            ImGui.text("Статус: Подключено к споту");
        }
        // end is called outside the if, as ImGui requires after every begin whatever begin
        // returned.
        ImGui.end();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        try {
            // While an ImGui text field has focus, the key stays in ImGui and is not passed to the
            // base screen; any error reading the IO is swallowed, and the key then goes to super.
            if (ImGui.getIO().getWantCaptureKeyboard()) return;
        } catch (Throwable ignored) {}
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        // Turns off the key repeat that initGui enabled.
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public boolean doesGuiPauseGame() {
        // Returning false keeps the game running while this screen is open.
        return false;
    }
}
