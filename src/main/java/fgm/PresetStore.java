package fgm;

import java.util.ArrayList;
import java.util.List;

/** The presets picked on the preset list (PresetListScreen) and not yet sent. */
public class PresetStore {
    public static final List<PresetEntry> selectedPresets = new ArrayList<>();
}
