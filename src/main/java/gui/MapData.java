/*
 * Describes each PDA map by its display names, its origin offset, pixel resolution, zoom bounds
 * and texture, and keeps every known map in a static name-keyed registry filled once when the
 * class initializes. Callers look a map up by key and then use subtractHeight and subtractWidth to
 * shift coordinates by that map's offsets.
 */
package gui;

import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import net.minecraft.util.ResourceLocation;

/**
 * The Lombok constructor takes its arguments in field order: name, localName, height, width,
 * mapResX, mapResY, mapMinScale, mapMaxScale, texture.
 */
@Getter
@Setter
@AllArgsConstructor
@EqualsAndHashCode
public class MapData {
    /**
     * Keyed by the same string as each entry's name field; a second put with an existing key
     * replaces the earlier MapData.
     */
    public static HashMap<String, MapData> registry = new HashMap<>();
    private String name,localName;
    /**
     * Despite their names, these hold the origin offsets that the subtract methods remove, not
     * sizes.
     */
    private float height,width;
    private int mapResX, mapResY;
    private float mapMinScale,mapMaxScale;
    private ResourceLocation texture;

    // Converts a world coordinate into one relative to the map origin
    public float subtractHeight(float f) {
        // For KORDON, height is -2046, so an input of 0 gives 2046 and an input of -2046 gives 0.
        return f - height;
    }
    public float subtractWidth(float f) {
        // For SVALKA, width is 0, so the input comes back unchanged.
        return f- width;
    }

    static {
        // Development-only maps
        if (DebugFlags.DEBUG)
        {
            // DebugFlags.DEBUG is read only once, during class initialization, so changing it
            // later adds or removes no entries.
            registry.put("TEST", new MapData("TEST", "DEV", -1024.0F, -1024.0f, 2048, 2048, 1.0F, 2.0F,  new ResourceLocation("starwars", "textures/gui/pda/map.png")));
            registry.put("FLAT", new MapData("FLAT", "DEV", -2046.0F, 134.0F, 1278, 1463, 1.65F, 2.3F, new ResourceLocation("starwars", "textures/gui/pda/kordon.png")));
            registry.put("TEST2", new MapData("TEST2", "DEV", -2046.0F, 134.0F, 1278, 1463, 1.65F, 2.3F, new ResourceLocation("starwars", "textures/gui/pda/kordon.png")));
        }
        registry.put("DITYATKI", new MapData("DITYATKI", "Дитятки", -512.0F, -128.0F, 1024, 640, 1.90F, 3.0F, new ResourceLocation("starwars", "textures/gui/pda/dityatki.png")));
        registry.put("KORDON", new MapData("KORDON", "Кордон", -2046.0F, 134.0F, 1278, 1463, 1.65F, 2.3F, new ResourceLocation("starwars", "textures/gui/pda/kordon.png")));
        registry.put("BOLOTA", new MapData("BOLOTA", "Болота", -1024.0F, -1024.0f, 2048, 2048, 1.00F, 2.0F, new ResourceLocation("starwars", "textures/gui/pda/bolota.png")));
        registry.put("LOSHINA", new MapData("LOSHINA", "Лощина", -512.0F, -512.0F, 1152, 1152, 1.85F, 2.5F, new ResourceLocation("starwars", "textures/gui/pda/loshina.png")));
        registry.put("SVALKA", new MapData("SVALKA", "Свалка", 0.0F, 0.0F, 896, 896, 2.30F, 3.30F, new ResourceLocation("starwars", "textures/gui/pda/svalka.png")));
        registry.put("DOLINA", new MapData("DOLINA", "Темная долина", -600.0F, -512.0F, 1112, 1024, 1.85F, 2.5F, new ResourceLocation("starwars", "textures/gui/pda/dolina.png")));
        registry.put("AGROPROM", new MapData("AGROPROM", "НИИ Агропром", -896.0F, -828.0F, 1920, 1432, 1.00F, 2.0F, new ResourceLocation("starwars", "textures/gui/pda/agroprom.png")));
        registry.put("NEW_BAR", new MapData("NEW_BAR", "Промзона", -640.0F, -640.0F, 1280, 1280, 1.50F, 2.5F, new ResourceLocation("starwars", "textures/gui/pda/newbar.png")));
        registry.put("BAR", new MapData("BAR", "Бар", -768.0F, -550.0F, 1649, 1446, 1.30F, 2.5F, new ResourceLocation("starwars", "textures/gui/pda/bar.png")));
        registry.put("ARMS", new MapData("ARMS", "Арм. склады", -808.0F, -1024.0F, 1832, 2048, 1.15F, 2.0F, new ResourceLocation("starwars", "textures/gui/pda/arms.png")));
        registry.put("SEVER", new MapData("SEVER", "Город 'Л'", -2048.0F, -1152.0F, 4863, 2257, 1.15F, 2.0F, new ResourceLocation("starwars", "textures/gui/pda/sever.png")));
    }

    @Override
    public String toString() {
        // Reports height under the label mapX and width under the label mapZ.
        return "Map(name=" + getName() + ", localName=" + getLocalName() + ", mapX=" + getHeight() + ", mapZ="
                + getWidth() + ", mapResX=" + getMapResX() + ", mapResY=" + getMapResY() + ", mapMinScale="
                + getMapMinScale() + ", mapMaxScale=" + getMapMaxScale() + ", texture=" + getTexture() + ")";
    }
}
