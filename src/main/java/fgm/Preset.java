package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A spot preset the client knows by name (ModClient.presets): which spot it is, its name and
 * description, whether the spot has a texture and a map marker, the NPC configurations it names, and
 * its items.
 */
@Getter
@Setter
public class Preset {
    private String spotId;
    private String name;
    private String description;
    private boolean textured;
    private boolean marked;
    private List<String> presetLabels = new ArrayList<>();
    private List<NpcConfigEntry> npcEntries = new ArrayList<>();
}
