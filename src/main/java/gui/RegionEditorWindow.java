package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImBoolean;
import imgui.type.ImFloat;
import imgui.type.ImInt;
import imgui.type.ImString;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.Supplier;

import org.lwjglx.input.Keyboard;

/**
 * Window for browsing, filtering, editing and deleting the regions of a location.
 */
public class RegionEditorWindow extends StatefulWindow implements GuiDrawable {

    /**
     * The selected region id, or -1 if no region is selected.
     */
    private int selectedRegionId = -1;

    /**
     * The search text as <code>ImString</code> with length limit 64.
     */
    private final ImString searchText = new ImString(64);

    /**
     * The region type index in type options.
     */
    private final ImInt typeIndex = new ImInt(0);

    /**
     * The current filter by <code>INFECTION</code> attribute.
     */
    private final ImString attrFilter = new ImString(64);

    /**
     * The current filter by <code>ARTEFACTS</code> <code>props</code> name.
     */
    private final ImString propsFilter = new ImString(64);

    public RegionEditorWindow() {}

    /**
     * Opens the editor with a region preselected, first by id and then by name.
     *
     * @param id   the region id.
     * @param name the region name, used if no region has the given id.
     */
    public RegionEditorWindow(int id, String name) {
        // The id wins. The name is looked up only when no region has that id, and the selection
        // stays -1 if neither matches.
        if (LocationRegion.byId(id) != null) {
            selectedRegionId = id;
        } else if (name != null) {
            LocationRegion region = LocationRegion.byName(name);
            if (region != null) {
                selectedRegionId = region.getId();
            }
        }
    }

    @Override
    public void render(ImGuiIO io) {
        // The window is 70 % of the display and centred. A 1920x1080 display gives 1344x756 at
        // (288, 162).
        final int wflags = ImGuiWindowFlags.NoCollapse;
        float w = io.getDisplaySizeX() * 0.7f;
        float h = io.getDisplaySizeY() * 0.7f;

        // Position and size are set before every begin, so the window is placed again each frame.
        ImGui.setNextWindowPos((io.getDisplaySizeX() - w) * 0.5f, (io.getDisplaySizeY() - h) * 0.5f);
        ImGui.setNextWindowSize(w, h);


        ImGui.begin("Редактор регионов", wflags);
        ImGui.pushStyleVar(2, 10f, 10f);


        // This is the usable width shared by the list, the splitter and the editor pane.
        final float wSize = ImGui.getWindowSize().x - ImGui.getStyle().getWindowPaddingX();

        final float ratio = 0.33f;
        putState("regions_splitter", ratio);

        // LEFT
        ImGui.beginChild("left_list", Math.max(220, (int) (wSize * (Float) getState("regions_splitter"))), 0, true);

        ImGui.inputTextWithHint("##search", "Поиск по имени/ID/типу", searchText);

        ImGui.text("Тип:");
        ImGui.sameLine();
        final String[] opts = typeOptions();

        // Index 0 is the "all" entry, so typeIndex runs from 0 to RegionType.values().length
        // inclusive.
        if (ImGui.beginCombo("##type_combo", opts[typeIndex.get()])) {
            for (int i = 0; i < opts.length; i++) {
                final boolean sel = (typeIndex.get() == i);
                if (ImGui.selectable(opts[i], sel)) {
                    // Switching the type clears both sub-filters. Otherwise a filter left over
                    // from another type would stay in effect.
                    typeIndex.set(i);
                    attrFilter.set("");
                    propsFilter.set("");
                }
                if (sel) ImGui.setItemDefaultFocus();
            }
            ImGui.endCombo();
        }

        ZoneType selType = selectedType();
        if (selType == ZoneType.INFECTION) {
            final String[] attrs = infectionAttributes();

            ImGui.text("Атрибут:");
            ImGui.sameLine();
            // An empty attrFilter stands for "all", so the combo preview shows "Все" then.
            if (ImGui.beginCombo("##attr_combo", attrFilter.get().isEmpty() ? "Все" : attrFilter.get())) {
                if (ImGui.selectable("Все", attrFilter.get().isEmpty())) attrFilter.set("");
                for (String a : attrs) {
                    boolean sel = a.equals(attrFilter.get());
                    if (ImGui.selectable(a, sel)) attrFilter.set(a);
                    if (sel) ImGui.setItemDefaultFocus();
                }
                ImGui.endCombo();
            }
        } else if (selType == ZoneType.ARTEFACTS) {
            final String[] props = artefactProps();

            ImGui.text("Props:");
            ImGui.sameLine();
            // An empty propsFilter stands for "all", so the combo preview shows "Все" then.
            if (ImGui.beginCombo("##props_combo", propsFilter.get().isEmpty() ? "Все" : propsFilter.get())) {
                if (ImGui.selectable("Все", propsFilter.get().isEmpty())) propsFilter.set("");
                for (String p : props) {
                    boolean sel = p.equals(propsFilter.get());
                    if (ImGui.selectable(p, sel)) propsFilter.set(p);
                    if (sel) ImGui.setItemDefaultFocus();
                }
                ImGui.endCombo();
            }
        }

        ImGui.separator();
        ImGui.text("Регионы локации");
        ImGui.separator();

        // Rows are ordered by the RegionType declaration order, then by id. The filter does not
        // change that order.
        LocationRegion.regions.stream()
                .sorted(Comparator.comparing(LocationRegion::getType)
                        .thenComparingInt(LocationRegion::getId))
                .filter(this::matchesFilter)
                .forEach(region -> {

                    // Only BARD rows show the name, falling back to "<no-name>". All other types
                    // show the id.
                    final String displayName = region.getType() == ZoneType.BARD
                            ? String.format("%s",
                            region.getName() == null ? "<no-name>" : region.getName()
                    )
                            : String.format("ID %d", region.getId());

                    // The part after "##" is the ImGui ID, so rows stay distinct even when two
                    // BARD regions share a name. Region 7 of type TRIGGER gives the label "ID 7  |
                    // TRIGGER##region_7".
                    String rowLabel = String.format("%s  |  %s##region_%d",
                            displayName,
                            region.getType().name(),
                            region.getId()
                    );

                    boolean selectedRow = (selectedRegionId == region.getId());
                    if (ImGui.selectable(rowLabel, selectedRow)) {
                        selectedRegionId = region.getId();
                    }
                });

        ImGui.endChild();
        ImGui.sameLine();
        drawSplitter("regions_splitter", 4f, wSize, ImGui.getItemRectMaxY());
        ImGui.sameLine();

        // The editor pane is never narrower than 300 px before the 2 px are taken off.
        ImGui.beginChild("right_editor", Math.max(300, (int) (wSize * (1f - (Float) getState("regions_splitter")))) - 2, 0, true);

        if (selectedRegionId == -1) {
            ImGui.text("Выберите регион в списке слева");
        } else {
            LocationRegion region = LocationRegion.byId(selectedRegionId);
            if (region == null) {
                ImGui.text("Регион не найден");
            } else {
                // This creates the edit state only once per region id, so unsaved edits survive
                // across frames and when switching to another region and back.
                initEditState(region);

                drawRegionHeader(region);

                ImGui.separator();
                // applyRegionFields runs first so the local region already holds the edited
                // values. buildRegionUpdate then falls back to the region only where the edit
                // state is null.
                if (ImGui.button("Сохранить", 140, 32)) {
                    applyRegionFields(region);

                    final PropertyMap update = buildRegionUpdate(region, getEditState(region));
                    NetworkChannel.channel.sendToServer(new RegionUpdatePacket(region.getId(), update));
                }
                ImGui.sameLine();
                if (ImGui.button("Отмена", 120, 32)) {
                    resetEditState(region);
                }
                ImGui.sameLine();
                // The delete packet carries the name only for BARD regions, and "" otherwise. The
                // region is also removed locally and the window closes without waiting for the
                // server.
                if (ImGui.button("Удалить", 120, 32)) {
                    final boolean isBard = region.getType() == ZoneType.BARD;
                    final String name = isBard && region.getName() != null
                            ? region.getName() : "";
                    NetworkChannel.channel.sendToServer(new RegionDeletePacket(region.getId(), isBard, name));
                    LocationRegion.regions.remove(region);
                    selectedRegionId = -1;
                    GuiManager.getInstance().setCurrentWindow((GuiWindow) null);
                }
            }
        }

        ImGui.endChild();
        // This pops the style pushed after begin. Push and pop must stay paired inside the same
        // window.
        ImGui.popStyleVar();
        ImGui.end();

        // Escape is polled after the window has ended, so the frame is complete before the window
        // is closed.
        if (Keyboard.isKeyDown(Keyboard.KEY_ESCAPE))
            GuiManager.getInstance().setCurrentWindow((GuiWindow) null);
    }


    /**
     * Check if region matches the search text and the selected filters.
     *
     * @param region the region to check.
     * @return boolean flag as <code>true</code> if matches and <code>false</code> otherwise.
     */
    private boolean matchesFilter(LocationRegion region) {
        // The search is case-insensitive and uses Locale.ROOT, so results do not depend on the
        // system locale. Surrounding spaces are ignored.
        String q = searchText.get() == null ? "" : searchText.get().trim().toLowerCase(Locale.ROOT);
        if (!q.isEmpty()) {
            // The id test is a substring match on the decimal digits, so "12" matches ids 12, 112
            // and 1203.
            boolean ok = (region.getName() != null && region.getName().toLowerCase(Locale.ROOT).contains(q))
                        || String.valueOf(region.getId()).contains(q)
                        || region.getType().name().toLowerCase(Locale.ROOT).contains(q);
            if (!ok) return false;
        }

        ZoneType selType = selectedType();
        // A null type means "all types", and then the attribute and props filters are not applied.
        if (selType != null && region.getType() != selType) return false;

        if (selType == ZoneType.INFECTION) {
            if (!attrFilter.get().isEmpty()) {
                // A region with no attribute compares as "". That never equals a non-empty filter,
                // so such regions are hidden once an attribute is chosen.
                String a = region.getAttribute() == null ? "" : region.getAttribute().name();
                if (!attrFilter.get().equals(a)) return false;
            }
        } else if (selType == ZoneType.ARTEFACTS) {
            if (!propsFilter.get().isEmpty()) {
                String p = region.getArtsPropsName() == null ? "" : region.getArtsPropsName();
                if (!propsFilter.get().equals(p)) return false;
            }
        }
        return true;
    }

    /**
     * Build select options array for the region type combo, with "all" first.
     *
     * @return select options array as <code>String[]</code>.
     */
    private String[] typeOptions() {
        ZoneType[] all = ZoneType.values();
        // Slot 0 is "all", so combo index i maps to RegionType.values()[i - 1]. Index 3 selects
        // values()[2].
        String[] out = new String[1 + all.length];
        out[0] = "Все";
        for (int i = 0; i < all.length; i++) out[i + 1] = all[i].name();
        return out;
    }

    /**
     * Get selected region type.
     *
     * @return selected type, or <code>null</code> if all types are shown.
     */
    private ZoneType selectedType() {
        int idx = typeIndex.get();
        if (idx <= 0) return null;
        ZoneType[] all = ZoneType.values();
        idx -= 1;
        // An index past the last type yields null, which behaves like "all".
        return (idx >= 0 && idx < all.length) ? all[idx] : null;
    }

    /**
     * Get distinct string array with all infection <code>attributes</code> names from regions.
     *
     * @return distinct attributes names as <code>String[]</code>.
     */
    private String[] infectionAttributes() {
        // LinkedHashSet drops duplicates and keeps the order in which the names were first seen.
        // With no INFECTION regions the array is empty and only "all" is offered.
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (LocationRegion r : LocationRegion.regions)
            if (r.getType() == ZoneType.INFECTION && r.getAttribute() != null)
                names.add(r.getAttribute().name());
        return names.toArray(new String[0]);
    }

    /**
     * Get distinct string array with all artefact <code>props</code> names from regions.
     *
     * @return distinct props names as <code>String[]</code>.
     */
    private String[] artefactProps() {
        LinkedHashSet<String> all = new LinkedHashSet<>();
        for (LocationRegion r : LocationRegion.regions)
            if (r.getType() == ZoneType.ARTEFACTS && r.getArtsPropsName() != null && !r.getArtsPropsName().isEmpty())
                all.add(r.getArtsPropsName());
        return all.toArray(new String[0]);
    }

    /**
     * Draw region type header and the editable fields for its type.
     *
     * @param region the region to display.
     */
    private void drawRegionHeader(LocationRegion region) {
        ImGui.text(String.format("Тип: %s", region.getType().name()));
        ImGui.separator();

        // BLOWOUT takes no edit state because it has no editable fields.
        switch (region.getType()) {
            case BARD: drawBardFields(region, getEditState(region)); break;
            case SAVEZONE: drawSaveZoneFields(region, getEditState(region)); break;
            case INFECTION: drawInfectionFields(region, getEditState(region)); break;
            case BLOWOUT: drawBlowoutFields(region); break;
            case TRANSITION: drawTransitionFields(region, getEditState(region)); break;
            case TRIGGER: drawTriggerFields(region, getEditState(region)); break;
            case ARTEFACTS: drawArtefactFields(region, getEditState(region)); break;
            case QUESTLOC: drawQuestFields(region, getEditState(region)); break;
            default: ImGui.text("Неизвестный тип региона"); break;
        }
    }

    /**
     * Display <code>BARD</code> typed region.
     *
     * @param region the region.
     * @param state  the edit state of the region.
     */
    private void drawBardFields(LocationRegion region, RegionEditState state) {
        drawNameField("Имя", state::getName, state::setName);
        drawNameField("Плейлист", state::getPlaylist, state::setPlaylist);
        drawIntField("X", state::getX, state::setX, 1);
        drawIntField("Y", state::getY, state::setY, 1);
        drawIntField("Z", state::getZ, state::setZ, 1);
    }

    /**
     * Display <code>SAVEZONE</code> typed region.
     *
     * @param region the region.
     * @param state  the edit state of the region.
     */
    private void drawSaveZoneFields(LocationRegion region, RegionEditState state) {
        drawNameField("Имя", state::getName, state::setName);
        drawCheckField("Кланы", state::getSaveClan, state::setSaveClan);
        drawCheckField("Сталкеры", state::getSaveStalkers, state::setSaveStalkers);
        drawCheckField("Бандиты", state::getSaveBandits, state::setSaveBandits);
        drawIntField("X", state::getX, state::setX, 1);
        drawIntField("Y", state::getY, state::setY, 1);
        drawIntField("Z", state::getZ, state::setZ, 1);
    }

    /**
     * Display <code>INFECTION</code> typed region.
     *
     * @param region the region.
     * @param state  the edit state of the region.
     */
    private void drawInfectionFields(LocationRegion region, RegionEditState state) {
        drawFloatField("Мощность", state::getPower, state::setPower, 0.1f);
        drawFloatField("Уровень", state::getLevel, state::setLevel, 0.1f);
        drawNameField("Атрибут", state::getAttribute, state::setAttribute);
    }

    /**
     * Display <code>BLOWOUT</code> typed region.
     *
     * @param region the region.
     */
    private void drawBlowoutFields(LocationRegion region) {
        // No additional params for BLOWOUT type
        ImGui.text("Параметры BLOWOUT отсутствуют для редактирования");
    }

    /**
     * Display <code>TRANSITION</code> typed region.
     *
     * @param region the region.
     * @param state  the edit state of the region.
     */
    private void drawTransitionFields(LocationRegion region, RegionEditState state) {
        drawNameField("Новая локация", state::getNewLocation, state::setNewLocation);
    }

    /**
     * Display <code>TRIGGER</code> typed region.
     *
     * @param region the region.
     * @param state  the edit state of the region.
     */
    private void drawTriggerFields(LocationRegion region, RegionEditState state) {
        drawNameField("Команда", state::getCommand, state::setCommand);
        drawIntField("Время срабатывания", state::getTimeToTrigger, state::setTimeToTrigger, 1);
        drawIntField("ID диалога", state::getDialogId, state::setDialogId, 1);
        drawNameField("Название использования", state::getUseName, state::setUseName);
        drawIntField("Время использования", state::getUseTime, state::setUseTime, 1);
    }

    /**
     * Display <code>ARTEFACTS</code> typed region.
     *
     * @param region the region.
     * @param state  the edit state of the region.
     */
    private void drawArtefactFields(LocationRegion region, RegionEditState state) {
        drawIntField("Мин. артов", state::getMinArts, state::setMinArts, 1);
        drawIntField("Макс. артов", state::getMaxArts, state::setMaxArts, 1);
        drawIntField("Шанс мин.", state::getMinArtsChance, state::setMinArtsChance, 1);
        drawIntField("Шанс макс.", state::getMaxArtsChance, state::setMaxArtsChance, 1);
        drawNameField("Имя пропов", state::getArtsPropsName, state::setArtsPropsName);
    }

    /**
     * Display <code>QUESTLOC</code> typed region.
     *
     * @param region the region.
     * @param state  the edit state of the region.
     */
    private void drawQuestFields(LocationRegion region, RegionEditState state) {
        drawNameField("Имя", state::getName, state::setName);
    }

    // -------- helpers

    /**
     * Helper method for display editable text field by value stored in container.
     *
     * @param label     the label of the text field.
     * @param getter    the getter of text data container.
     * @param setter    the setter of text data container.
     */
    private void drawNameField(String label, Supplier<String> getter, Consumer<String> setter) {
        // The buffer is rebuilt from the state each frame with capacity 128. The setter runs only
        // on frames where the text changed.
        ImString s = new ImString(getter.get() == null ? "" : getter.get(), 128);
        if (ImGui.inputText(label, s)) setter.accept(s.get());
    }

    /**
     * Helper method for display check box field by value stored in container.
     *
     * @param label  the label of the check box.
     * @param getter the getter of check box data container.
     * @param setter the setter of check box data container.
     */
    private void drawCheckField(String label, Supplier<Boolean> getter, Consumer<Boolean> setter) {
        // A null value is shown as unchecked.
        ImBoolean b = new ImBoolean(Boolean.TRUE.equals(getter.get()));
        if (ImGui.checkbox(label, b)) setter.accept(b.get());
    }

    /**
     * Helper method for display editable integer field with -/+ buttons by value stored in container.
     *
     * @param label  the label of the <code>Integer</code> field.
     * @param getter the getter of <code>Integer</code> data container.
     * @param setter the setter of <code>Integer</code> data container.
     * @param step   the step of the -/+ buttons.
     */
    private void drawIntField(String label, Supplier<Integer> getter, IntConsumer setter, int step) {
        // A null value is shown as 0. The value is never clamped to any range.
        ImInt v = new ImInt(getter.get() == null ? 0 : getter.get());
        // Scoping by label keeps the "-" and "+" buttons of different fields from sharing an ImGui
        // ID.
        ImGui.pushID(label);
        // The buttons write through the setter at once. The field does not wait for inputInt to
        // report a change.
        if (ImGui.button("-")) { v.set(v.get() - step); setter.accept(v.get()); }
        ImGui.sameLine();

        if (ImGui.inputInt(label, v)) setter.accept(v.get());

        ImGui.sameLine();
        if (ImGui.button("+")) { v.set(v.get() + step); setter.accept(v.get()); }
        ImGui.popID();
    }

    /**
     * Helper method for display editable float field with -/+ buttons by value stored in container.
     *
     * @param label  the label of the <code>Float</code> field.
     * @param getter the getter of <code>Float</code> data container.
     * @param setter the setter of <code>Float</code> data container.
     * @param step   the step of the -/+ buttons.
     */
    private void drawFloatField(String label, Supplier<Float> getter, Consumer<Float> setter, float step) {
        // A null value is shown as 0. Repeated 0.1 steps are float sums, so ten "+" clicks from 0
        // may not give exactly 1.0.
        ImFloat f = new ImFloat(getter.get() == null ? 0f : getter.get());
        ImGui.pushID(label);
        if (ImGui.button("-")) { f.set(f.get() - step); setter.accept(f.get()); }
        ImGui.sameLine();
        if (ImGui.inputFloat(label, f)) setter.accept(f.get());
        ImGui.sameLine();
        if (ImGui.button("+")) { f.set(f.get() + step); setter.accept(f.get()); }
        ImGui.popID();
    }

    /**
     * One edit state is kept per region id, for example "editor_state_42" for id 42. These keys
     * share the state store with "regions_splitter".
     */
    private String editorStateKey(LocationRegion region) {
        return "editor_state_" + region.getId();
    }

    private RegionEditState getEditState(LocationRegion region) {
        return (RegionEditState) getState(editorStateKey(region));
    }

    /**
     * Creates the edit state of the region from its current values, if it does not exist yet.
     */
    private void initEditState(LocationRegion region) {
        // Any field added to RegionEditState must also be added here, in resetEditState, in
        // applyRegionFields and in buildRegionUpdate.
        if (getEditState(region) != null) return;

        RegionEditState data = new RegionEditState();
        data.setName(region.getName());
        data.setPlaylist(region.getPlaylist());
        data.setX(region.getX());
        data.setY(region.getY());
        data.setZ(region.getZ());

        data.setPower(Float.valueOf(region.getPower()));
        data.setLevel(Float.valueOf(region.getLevel()));
        data.setAttribute(region.getAttribute() == null ? null : region.getAttribute().name());
        data.setSaveClan(Boolean.valueOf(region.isSaveClan()));
        data.setSaveStalkers(Boolean.valueOf(region.isSaveStalkers()));
        data.setSaveBandits(Boolean.valueOf(region.isSaveBandits()));

        data.setNewLocation(region.getNewLocation());

        data.setCommand(region.getCommand());
        data.setTimeToTrigger(region.getTimeToTrigger());
        data.setDialogId(region.getDialogId());
        data.setUseName(region.getUseName());
        data.setUseTime(region.getUseTime());

        data.setMinArts(region.getMinArts());
        data.setMaxArts(region.getMaxArts());
        data.setMinArtsChance(region.getMinArtsChance());
        data.setMaxArtsChance(region.getMaxArtsChance());
        data.setArtsPropsName(region.getArtsPropsName());

        putState(editorStateKey(region), data);
    }

    /**
     * Discards the edits by copying the current region values back into its edit state.
     */
    private void resetEditState(LocationRegion region) {
        // This does nothing if the state was never created. Otherwise it mirrors initEditState so
        // Cancel restores the region's current values.
        RegionEditState data = getEditState(region);
        if (data == null) return;

        data.setName(region.getName());
        data.setPlaylist(region.getPlaylist());
        data.setX(region.getX());
        data.setY(region.getY());
        data.setZ(region.getZ());

        data.setPower(Float.valueOf(region.getPower()));
        data.setLevel(Float.valueOf(region.getLevel()));
        data.setAttribute(region.getAttribute() == null ? null : region.getAttribute().name());
        data.setSaveClan(Boolean.valueOf(region.isSaveClan()));
        data.setSaveStalkers(Boolean.valueOf(region.isSaveStalkers()));
        data.setSaveBandits(Boolean.valueOf(region.isSaveBandits()));

        data.setNewLocation(region.getNewLocation());

        data.setCommand(region.getCommand());
        data.setTimeToTrigger(region.getTimeToTrigger());
        data.setDialogId(region.getDialogId());
        data.setUseName(region.getUseName());
        data.setUseTime(region.getUseTime());

        data.setMinArts(region.getMinArts());
        data.setMaxArts(region.getMaxArts());
        data.setMinArtsChance(region.getMinArtsChance());
        data.setMaxArtsChance(region.getMaxArtsChance());
        data.setArtsPropsName(region.getArtsPropsName());
    }

    /**
     * Writes every non-null value of the edit state into the region.
     */
    private void applyRegionFields(LocationRegion region) {
        RegionEditState data = getEditState(region);
        if (data == null) return;

        // A null value in the edit state means "leave the region's value unchanged", not "clear
        // it".
        if (data.getName() != null) region.setName(data.getName());
        if (data.getPlaylist() != null) region.setPlaylist(data.getPlaylist());
        if (data.getX() != null) region.setX(data.getX().intValue());
        if (data.getY() != null) region.setY(data.getY().intValue());
        if (data.getZ() != null) region.setZ(data.getZ().intValue());

        if (data.getPower() != null) region.setPower(data.getPower().floatValue());
        if (data.getLevel() != null) region.setLevel(data.getLevel().floatValue());
        if (data.getAttribute() != null) {
            // valueOf throws for a name that is not an InfectionAttribute constant. The region
            // then keeps its previous attribute.
            try {
                region.setAttribute(InfectionAttribute.valueOf(data.getAttribute()));
            } catch (Exception e) {
                // unknown attribute names are ignored
                data.setAttribute(region.getAttribute() == null ? null : region.getAttribute().name());
            }
        }
        if (data.saveClan != null) region.setSaveClan(data.saveClan.booleanValue());
        if (data.saveStalkers != null) region.setSaveStalkers(data.saveStalkers.booleanValue());
        if (data.saveBandits != null) region.setSaveBandits(data.saveBandits.booleanValue());

        if (data.getNewLocation() != null) region.setNewLocation(data.getNewLocation());

        if (data.getCommand() != null) region.setCommand(data.getCommand());
        if (data.getTimeToTrigger() != null) region.setTimeToTrigger(data.getTimeToTrigger().intValue());
        if (data.getDialogId() != null) region.setDialogId(data.getDialogId().intValue());
        if (data.getUseName() != null) region.setUseName(data.getUseName());
        if (data.getUseTime() != null) region.setUseTime(data.getUseTime().intValue());

        if (data.getMinArts() != null) region.setMinArts(data.getMinArts().intValue());
        if (data.getMaxArts() != null) region.setMaxArts(data.getMaxArts().intValue());
        if (data.getMinArtsChance() != null) region.setMinArtsChance(data.getMinArtsChance().intValue());
        if (data.getMaxArtsChance() != null) region.setMaxArtsChance(data.getMaxArtsChance().intValue());
        if (data.getArtsPropsName() != null) region.setArtsPropsName(data.getArtsPropsName());
    }

    /**
     * Builds the update sent to the server; edited values win over the region's own values.
     */
    private PropertyMap buildRegionUpdate(LocationRegion region, RegionEditState data) {
        PropertyMap update = new PropertyMap();
        update.put("regionType", region.getType().name());
        if (region.getBounds() != null) {
            // Radius is half the box extent, clamped at zero. For minX 10 and maxX 16 it is 3.0;
            // for inverted bounds it is 0.
            float radiusX = Math.max(0.0F, (region.getBounds().maxX - region.getBounds().minX) / 2.0F);
            float radiusY = Math.max(0.0F, (region.getBounds().maxY - region.getBounds().minY) / 2.0F);
            float radiusZ = Math.max(0.0F, (region.getBounds().maxZ - region.getBounds().minZ) / 2.0F);
            update.put("radiusX", radiusX);
            update.put("radiusY", radiusY);
            update.put("radiusZ", radiusZ);
        }
        // Each type sends its own key names. The same edited name goes out as "bardName",
        // "saveName" or "locName" depending on type. Types without a branch send only regionType
        // and the radii.
        ZoneType type = region.getType();
        if (type == ZoneType.BARD) {
            // Strings fall back to the region's value and then to "", so these keys never carry
            // null.
            update.put("bardName", data.getName() == null
                    ? region.getName() == null ? "" : region.getName()
                    : data.getName());
            update.put("playlist", data.getPlaylist() == null
                    ? region.getPlaylist() == null ? "" : region.getPlaylist()
                    : data.getPlaylist());
            update.put("bardX", data.getX() == null ? region.getX() : data.getX().intValue());
            update.put("bardY", data.getY() == null ? region.getY() : data.getY().intValue());
            update.put("bardZ", data.getZ() == null ? region.getZ() : data.getZ().intValue());
        } else if (type == ZoneType.INFECTION) {
            update.put("power", data.getPower() == null ? region.getPower() : data.getPower().floatValue());
            update.put("level", data.getLevel() == null ? region.getLevel() : data.getLevel().floatValue());
            update.put("attribute", data.getAttribute() != null
                    ? data.getAttribute()
                    : region.getAttribute() == null ? "" : region.getAttribute().name());
        } else if (type == ZoneType.SAVEZONE) {
            update.put("saveName", data.getName() == null
                    ? region.getName() == null ? "" : region.getName()
                    : data.getName());
            update.put("saveClan", data.saveClan == null ? region.isSaveClan() : data.saveClan.booleanValue());
            update.put("saveStalkers", data.saveStalkers == null ? region.isSaveStalkers() : data.saveStalkers.booleanValue());
            update.put("saveBandits", data.saveBandits == null ? region.isSaveBandits() : data.saveBandits.booleanValue());
            update.put("saveX", data.getX() == null ? region.getX() : data.getX().intValue());
            update.put("saveY", data.getY() == null ? region.getY() : data.getY().intValue());
            update.put("saveZ", data.getZ() == null ? region.getZ() : data.getZ().intValue());
        } else if (type == ZoneType.QUESTLOC) {
            update.put("locName", data.getName() == null
                    ? region.getName() == null ? "" : region.getName()
                    : data.getName());
        } else if (type == ZoneType.TRANSITION) {
            update.put("newLocation", data.getNewLocation() == null
                    ? region.getNewLocation() == null ? "" : region.getNewLocation()
                    : data.getNewLocation());
        } else if (type == ZoneType.TRIGGER) {
            update.put("command", data.getCommand() == null
                    ? region.getCommand() == null ? "" : region.getCommand()
                    : data.getCommand());
            update.put("timeToTrigger", data.getTimeToTrigger() == null
                    ? region.getTimeToTrigger() : data.getTimeToTrigger().intValue());
            update.put("dialogId", data.getDialogId() == null ? region.getDialogId() : data.getDialogId().intValue());
            update.put("useName", data.getUseName() == null
                    ? region.getUseName() == null ? "" : region.getUseName()
                    : data.getUseName());
            update.put("useTime", data.getUseTime() == null ? region.getUseTime() : data.getUseTime().intValue());
        } else if (type == ZoneType.ARTEFACTS) {
            update.put("minArts", data.getMinArts() == null ? region.getMinArts() : data.getMinArts().intValue());
            update.put("maxArts", data.getMaxArts() == null ? region.getMaxArts() : data.getMaxArts().intValue());
            update.put("minArtsChance", data.getMinArtsChance() == null
                    ? region.getMinArtsChance() : data.getMinArtsChance().intValue());
            update.put("maxArtsChance", data.getMaxArtsChance() == null
                    ? region.getMaxArtsChance() : data.getMaxArtsChance().intValue());
            update.put("artsPropsName", data.getArtsPropsName() == null
                    ? region.getArtsPropsName() == null ? "" : region.getArtsPropsName()
                    : data.getArtsPropsName());
        }
        return update;
    }
}
