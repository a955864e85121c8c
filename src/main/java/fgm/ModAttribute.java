package fgm;

import com.google.gson.annotations.SerializedName;
import gui.NamedType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

/**
 * The kit attributes of a weapon mod: the modifiers that a mod's kit gives the gun it is fitted
 * to (read by the gun and its mods under these names).
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
public enum ModAttribute implements NamedType {
    @SerializedName("itemRarity") itemRarity("itemRarity", Integer.class),
    @SerializedName("itemWeight") itemWeight("itemWeight", Float.class),
    @SerializedName("modDamage") modDamage("modDamage", Float.class),
    @SerializedName("modAccuracy") modAccuracy("modAccuracy", Float.class),
    @SerializedName("modRecoilVertical") modRecoilVertical("modRecoilVertical", Float.class),
    @SerializedName("modRecoilHorizontal") modRecoilHorizontal("modRecoilHorizontal", Float.class),
    @SerializedName("modDistance") modDistance("modDistance", Float.class),
    @SerializedName("modEffectiveDistance") modEffectiveDistance("modEffectiveDistance", Float.class),
    @SerializedName("modMaxAmmo") modMaxAmmo("modMaxAmmo", Float.class),
    @SerializedName("modShootTimeDown") modShootTimeDown("modShootTimeDown", Float.class),
    @SerializedName("modTickReloadMax") modTickReloadMax("modTickReloadMax", Float.class);

    @SerializedName("name")
    String name;
    @SerializedName("type")
    Class type;
}
