/*
 * Keeps markers in three in-memory groups (local, server, and per-channel admin), each keyed by
 * UUID, behind one lazily created shared instance, and writes only the local group to disk as
 * pretty-printed JSON files under FGMData/markers/. Loading clears the local group and rebuilds it
 * from every .json file in that folder, remembering which file each marker came from. Saving
 * writes each local marker to a file named from its coordinates and name, and deletes the marker's
 * earlier file when that name has changed. Merged views combine the groups by UUID, and the update
 * pass calls update on every task element of every merged marker.
 */
package fgm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Data;
import lombok.SneakyThrows;
import net.minecraft.item.ItemStack;
import gui.Element;
import gui.ElementType;
import gui.HiddenElement;
import gui.ProgressBarElement;
import gui.TextElement;
import gui.TimerElement;

/**
 * Lombok generates getters and setters for the three instance maps, so callers can read or replace
 * them directly.
 */
@Data
public class MarkerManager {

    /**
     * Built once in the static initializer and used for both reading and writing marker files, so
     * both directions share the same subtype and ItemStack handling.
     */
    private static final Gson gson;

    private static MarkerManager instance;

    // The file each local marker was last loaded from or saved to.
    private static final Map<UUID, File> localMarkerFiles = new HashMap<>();

    private Map<UUID, Marker> serverMarkers;
    /**
     * Local markers are the only group written to disk here; the server and admin groups live only
     * in memory.
     */
    private Map<UUID, Marker> localMarkers = new HashMap<>();
    /**
     * Admin markers are grouped by channel name, each channel with its own UUID map.
     */
    private Map<String, Map<UUID, Marker>> adminMarkers;

    static {
        // Element subclasses are told apart by their "type" field
        RuntimeTypeAdapterFactory elementFactory = RuntimeTypeAdapterFactory.of(Element.class, "type")
                .registerSubtype(TextElement.class, ElementType.TEXT.name())
                .registerSubtype(ProgressBarElement.class, ElementType.PROGRESS_BAR.name())
                .registerSubtype(TimerElement.class, ElementType.TIMER.name())
                .registerSubtype(HiddenElement.class, ElementType.HIDDEN.name())
                .registerSubtype(ItemStackList.class, ElementType.ITEM_STACK.name());

        gson = new GsonBuilder()
                .registerTypeAdapterFactory(elementFactory)
                .registerTypeAdapter(ItemStack.class, new ElementAdapter())
                .setPrettyPrinting()
                .create();
    }

    private MarkerManager() {
        serverMarkers = new HashMap<>();
        adminMarkers = new HashMap<>();
    }

    public static MarkerManager getInstance() {
        // Created on the first call and returned unchanged afterwards.
        if (instance == null) instance = new MarkerManager();

        return instance;
    }

    public void addLocalMarker(Marker marker) {
        localMarkers.put(marker.getUuid(), marker);
    }

    public void removeLocalMarker(Marker marker) {
        localMarkers.remove(marker.getUuid());
        // Forgetting and deleting the recorded file keeps a removed marker from reappearing on the
        // next load; a marker that was never saved or loaded has no entry, so it only leaves
        // memory.
        File markerFile = localMarkerFiles.remove(marker.getUuid());
        if (markerFile != null) markerFile.delete();
    }

    public Marker getLocalMarker(UUID uuid) {
        return localMarkers.get(uuid);
    }

    public Collection<Marker> getLocalMarkerCollection() {
        return localMarkers.values();
    }

    public void addServerMarker(Marker marker) {
        serverMarkers.put(marker.getUuid(), marker);
    }

    public void addAdminMarker(String channel, Marker marker) {
        // The channel's map is created on first use, and a marker whose UUID is already in that
        // channel replaces the old one.
        if (adminMarkers.containsKey(channel)) {
            adminMarkers.get(channel).put(marker.getUuid(), marker);
        } else {
            adminMarkers.put(channel, new HashMap<>());
            adminMarkers.get(channel).put(marker.getUuid(), marker);
        }
    }

    public void removeServerMarker(Marker marker) {
        serverMarkers.remove(marker.getUuid());
    }

    public Marker getServerMarker(UUID uuid) {
        return serverMarkers.get(uuid);
    }

    public Collection<Marker> getServerMarkerCollection() {
        return serverMarkers.values();
    }

    public Collection<Marker> getAllMarkers() {
        Map<UUID, Marker> allMarkers = new HashMap<>();

        // Later putAll calls overwrite earlier ones, so for a shared UUID a server marker wins
        // over a local one and an admin marker wins over both; the result comes from a fresh map,
        // not from the stored ones.
        allMarkers.putAll(localMarkers);
        allMarkers.putAll(serverMarkers);
        adminMarkers.values().forEach(allMarkers::putAll);

        return allMarkers.values();
    }

    /** The markers of every admin channel. */
    public Collection<Marker> getAdminMarkers() {
        Map<UUID, Marker> markers = new HashMap<>();
        // Channels are merged by UUID, so a marker in two channels appears once, taken from the
        // channel visited last.
        adminMarkers.values().forEach(markers::putAll);
        return markers.values();
    }

    public void runAllMarkerTasks() {
        // Iterating the merged view means a UUID present in several groups has its tasks updated
        // only once.
        Collection<Marker> markers = getAllMarkers();

        for (Marker marker : markers) {
            for (Element element : marker.getTasks()) {
                element.update();
            }
        }
    }

    // Util Stuff

    public void saveLocalMarkers() {
        for (Marker marker : localMarkers.values()) {
            saveMarker(marker);
        }
    }

    public void loadLocalMarkers() {
        File markerFolder = new File("FGMData/markers/");

        // Both maps are cleared first, so a missing folder leaves no local markers, and a reload
        // fully replaces the previous set.
        localMarkers.clear();
        localMarkerFiles.clear();

        if (!markerFolder.exists() || !markerFolder.isDirectory()) return;

        File[] files = markerFolder.listFiles((dir, name) -> name.endsWith(".json"));

        // listFiles returns null when the folder cannot be listed.
        if (files == null) return;

        for (File file : files) {
            Marker marker = readMarker(file);
            // Gson yields null for an empty file, which is skipped; a read or parse failure is
            // thrown instead and ends the loop.
            if (marker == null) continue;

            addLocalMarker(marker);
            localMarkerFiles.put(marker.getUuid(), file);
        }
    }

    private void saveMarker(Marker marker) {
        String fileName = getMarkerFileName(marker);
        File markerFileLocation = new File("FGMData/markers/" + fileName);

        // The folder is not created here; if it is missing, opening fails, the exception is
        // printed, and the marker's file record stays unchanged.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(markerFileLocation), StandardCharsets.UTF_8)) {
            gson.toJson(marker, writer);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The new path is recorded only after a successful write; when a marker has moved or been
        // renamed, its old file is deleted so the next load does not read it twice.
        File previousFile = localMarkerFiles.put(marker.getUuid(), markerFileLocation);
        if (previousFile != null && !previousFile.equals(markerFileLocation)) {
            previousFile.delete();
        }
    }

    private String getMarkerFileName(Marker marker) {
        // String.valueOf turns a null name into the text null.
        String markerName = sanitizeFileName(String.valueOf(marker.getName()));

        // Example: x=10, y=-5 and name "My Base!" give marker_x10_y-5_My_Base_.json.
        return String.format("marker_x%d_y%d_%s", marker.getX(), marker.getY(), markerName) + ".json";
    }

    /**
     * Rethrows the checked IOException from opening or reading without declaring it.
     */
    @SneakyThrows
    private Marker readMarker(File file) {
        Type markerType = new TypeToken<Marker>() {}.getType();

        try (Reader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, markerType);
        }
    }

    private String sanitizeFileName(String fileName) {
        // Every character other than an ASCII letter, digit, hyphen or underscore becomes an
        // underscore, so dots and slashes cannot change the folder or the extension.
        return fileName.replaceAll("[^a-zA-Z0-9\\-_]", "_");
    }
}
