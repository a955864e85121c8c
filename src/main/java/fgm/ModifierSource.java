package fgm;

import java.util.LinkedHashMap;
import java.util.Map;

import gui.ArmorItem;

public interface ModifierSource {
    Map<StatModifier, Boolean> modifiers = new LinkedHashMap<>();

    void addModifiers(ArmorItem armor);
}
