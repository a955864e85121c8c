package gui;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

/** The client's chest markers: the entities they are looked for among, and their file. */
public class MarkerRegistry {
    /** Where ChestMarkerHandler's markers are kept between games. */
    public static final File FILE = new File("FGMData/chestMarkers.json");

    /** The entities of the client's world. */
    public static List<Entity> getEntities() {
        Minecraft mc = Minecraft.getMinecraft();
        return mc.theWorld == null ? new ArrayList<>() : new ArrayList<>(mc.theWorld.loadedEntityList);
    }

    /** Writes every marker: name, position and importance. */
    @SneakyThrows
    public static void save() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Marker marker : ChestMarkerHandler.markers.values()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("name", marker.getName());
            entry.put("x", marker.getPosition().x);
            entry.put("y", marker.getPosition().y);
            entry.put("z", marker.getPosition().z);
            entry.put("importance", marker.getImportance());
            list.add(entry);
        }
        FileUtils.writeStringToFile(FILE, JsonUtil.GSON.toJson(list));
    }
}
