package fgm;

import java.util.LinkedHashMap;
import java.util.Map;

import gui.ArmorItem;

public interface ModifierSource {
    Map<StatModifier, Boolean> height2 = new LinkedHashMap<>();

    void addModifiers(ArmorItem armor);
}
