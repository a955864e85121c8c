package fgm;

import com.google.gson.annotations.SerializedName;
import gui.NamedType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

/** The kit attributes of a tool: how long it lasts, and its rarity and weight. */
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
public enum ToolAttribute implements NamedType {
    @SerializedName("itemMaxDurability") itemMaxDurability("itemMaxDurability", Integer.class),
    @SerializedName("itemDurability") itemDurability("itemDurability", Integer.class),
    @SerializedName("itemRarity") itemRarity("itemRarity", Integer.class),
    @SerializedName("itemWeight") itemWeight("itemWeight", Float.class);

    @SerializedName("name")
    String name;
    @SerializedName("type")
    Class type;
}
