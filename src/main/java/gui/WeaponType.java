/*
 * Weapon and armor categories for Gson; each SerializedName equals its constant's name, so JSON
 * uses the same strings, for example "AUTO_SNIPER".
 */
package gui;

import com.google.gson.annotations.SerializedName;

public enum WeaponType {
    @SerializedName("PISTOL")
    PISTOL,
    @SerializedName("SNIPER")
    SNIPER,
    @SerializedName("AUTO_SNIPER")
    AUTO_SNIPER,
    @SerializedName("RIFLE")
    RIFLE,
    @SerializedName("SMG")
    SMG,
    @SerializedName("MACHINEGUN")
    MACHINEGUN,
    @SerializedName("SHOTGUN")
    SHOTGUN,
    @SerializedName("MELEE")
    MELEE,
    /**
     * Clothing and armor types share this enum with the weapon types above.
     */
    @SerializedName("SPECIAL_CLOTHING")
    SPECIAL_CLOTHING,
    @SerializedName("BATTLE_ARMOR")
    BATTLE_ARMOR,
    @SerializedName("SCIENCE_ARMOR")
    SCIENCE_ARMOR,
    @SerializedName("EXPLORATION_ARMOR")
    EXPLORATION_ARMOR,
    @SerializedName("HEAVY_ARMOR")
    HEAVY_ARMOR,
    @SerializedName("NONE")
    NONE
}
