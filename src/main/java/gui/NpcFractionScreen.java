/*
 * Backs an NPC editor screen: when opened it fills name and description inputs from the target NPC
 * and rebuilds a fraction-to-texture cache from the "npcTexture" text field. The cache is parsed
 * from a backtick-separated list of "fraction;texture" pairs and can be serialized back into the
 * same format. When serializing, per-fraction input fields, if present, override the cached
 * values, so on-screen edits win over what was loaded. Much of the remaining state (popups,
 * dropdowns, scroll, rows) is only declared here.
 */
package gui;

import imgui.type.ImInt;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

/**
 * Screen state is kept in ImGui value holders (ImString, ImInt), each mutable and bound to an
 * input widget; the ImString capacities (16, 100, 1024, 128) cap how much text each input holds.
 */
public class NpcFractionScreen extends GuiScreen implements ScreenListener {
    public static final ResourceLocation EDITOR_BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/editor/editor_background.png");
    private ImString idInput = new ImString("0", 16);
    private ImString customNameInput = new ImString("", 100);
    private ImString customDescInput = new ImString("", 1024);
    private ImInt dropTypeIndex = new ImInt(0);
    private ImInt placeIndex = new ImInt(0);
    private ImInt amountInput = new ImInt(1);
    private NpcEntity targetNpc;
    private List<DropEntry> dropEntries = new ArrayList<>();
    private Map<String, ImString> textureFields = new LinkedHashMap<>();
    private List<NpcSlot> npcSlots = new ArrayList<>();
    private int selectedSlotIndex = -1;

    private final String[] fractionLabels = {"Выпад.", "Невыпад.", "Перс.юз", "Перс.инв"};
    private final String[] locationLabels = {"На земле", "Креат.инв", "Новый.инв"};

    ConcurrentHashMap<String, String> textureCache = new ConcurrentHashMap<>();
    boolean loaded = false;
    GuiElement popup;

    private boolean dirtyFlag = false;
    private boolean popupOpen = false;
    boolean scrollBarVisible = false;
    GuiElement scrollBar;
    int scrollOffset = -1;

    String selectedFraction = "";
    boolean dropdownOpen = false;
    GuiElement dropdown;

    String pendingKey = null;
    ImString searchInput = new ImString("", 128);
    Map<String, FractionInfo> fractionMap = new LinkedHashMap<>();
    Map<String, Boolean> fractionVisible = new LinkedHashMap<>();
    private boolean fractionsLoaded = false;

    /**
     * Builds a string of exactly 38 'W' characters by replacing the null chars of a fresh char
     * array.
     */
    private final String placeholder = new String(new char[38]).replace('\0', 'W');
    private int frameCounter = 0;
    private boolean initialized = false;
    boolean menuOpen = false;
    GuiElement menuBar;

    private boolean contextMenuOpen = false;
    private ContextMenu contextMenu = null;
    private List<Row> rows = new ArrayList<>();
    private boolean rowsLoaded = false;
    private List<String> fractionKeys = new ArrayList<>();
    private int rowCount = 0;
    private String configPath = "../game/config/";
    boolean editorOpen = false;
    GuiElement dialog;
    private boolean dialogPending = false;

    boolean ready = false;
    GuiElement tooltip;
    private boolean tooltipShown = false;
    private String selectedTexture = "";
    private String selectedName = "";
    private Map<String, String> loadedTextures = null;

    private NpcSlot selectedNpc = null;

    @Override
    public void initGui() {
        this.buttonList.clear();
        Keyboard.enableRepeatEvents(true);
        // An emptied ID field is reset to "0" so it never stays blank across re-inits.
        if (this.idInput.get().isEmpty()) this.idInput.set("0");
        this.syncFields();
        if (targetNpc != null) {
            String effectiveName = targetNpc.getEntityName();
            String effectiveDesc = "";
            // Name falls back to the entity's own name and the description to empty unless the NBT
            // holds non-empty custom values; stored values encode spaces as "%20", so "Old%20Man"
            // shows as "Old Man".
            if (targetNpc.nbt != null) {
                if (!targetNpc.nbt.getString("customName").isEmpty())
                    effectiveName = targetNpc.nbt.getString("customName").replace("%20", " ");
                if (!targetNpc.nbt.getString("customDesc").isEmpty())
                    effectiveDesc = targetNpc.nbt.getString("customDesc").replace("%20", " ");
            }
            this.customNameInput.set(effectiveName);
            this.customDescInput.set(effectiveDesc);
        }
        // Runs last, after syncFields, so the cache is rebuilt from whatever textureFields holds
        // at that point.
        loadTextureMap();
    }

    // The "npcTexture" value holds "fraction;texture" pairs separated by backticks.
    private void loadTextureMap() {
        // Cleared first so fractions removed since the last load do not linger.
        textureCache.clear();
        for (Map.Entry<String, ImString> entry : textureFields.entrySet()) {
            if (entry.getKey().equals("npcTexture")) {
                String val = entry.getValue().get();
                // "0" is treated like an empty value, meaning no textures.
                if (val != null && !val.isEmpty() && !val.equals("0")) {
                    String[] entries = val.split("`");
                    try {
                        for (String e : entries) {
                            String[] parts = e.split(";");
                            String fraction = parts[0];
                            // An entry without ';' throws here; the catch sets loaded to false,
                            // but pairs already put into the cache before it stay. Parts after the
                            // second are ignored, so "a;b;c" maps a to b.
                            String texture = parts[1];
                            textureCache.put(fraction, texture);
                        }
                    } catch (Exception e) {
                        loaded = false;
                    }
                }
            }
        }
    }

    private String buildTextureString() {
        // Sorting by key makes the output order stable regardless of the concurrent map's
        // iteration order.
        List<Map.Entry<String, String>> entries = textureCache.entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .collect(Collectors.toList());

        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : entries) {
            // Missing input fields yield null, and then the cached key or value is kept unchanged.
            ImString f = (ImString) findInput("fraction_" + entry.getKey());
            ImString t = (ImString) findInput("texture_" + entry.getKey());

            String fr = f != null && f.get() != null ? f.get().trim() : entry.getKey();
            String tx = t != null && t.get() != null ? t.get().trim() : entry.getValue();

            // Pairs whose fraction or texture is blank after trimming are dropped; if two edited
            // fractions trim to the same name, the later one's texture replaces the earlier while
            // keeping the first position.
            if (!fr.isEmpty() && !tx.isEmpty()) {
                result.put(fr, tx);
            }
        }
        // Every pair, including the last, ends with a backtick: {a=x, b=y} gives "a;x`b;y`". This
        // still round-trips, because split("`") drops the trailing empty piece.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : result.entrySet()) {
            sb.append(e.getKey())
                    .append(";")
                    .append(e.getValue())
                    .append("`");
        }
        return sb.toString();
    }
}
