/*
 * Lists the item and gun attributes as enum constants, each pairing a name string with the Java
 * class its value is expected to have (Integer, Float, Double or String). Gson writes and reads
 * each constant under its @SerializedName text, which here is the same as the constant's own name
 * and its name field.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public enum ItemAttribute implements NamedType {
    @SerializedName("itemMaxDurability")
    itemMaxDurability("itemMaxDurability", Integer.class),
    @SerializedName("itemDurability")
    itemDurability("itemDurability", Integer.class),
    @SerializedName("itemRarity")
    itemRarity("itemRarity", Integer.class),
    @SerializedName("itemWeight")
    itemWeight("itemWeight", Float.class),
    @SerializedName("gunShootTimeDown")
    gunShootTimeDown("gunShootTimeDown", Float.class),
    @SerializedName("gunDamage")
    gunDamage("gunDamage", Float.class),
    @SerializedName("gunMaxAmmo")
    gunMaxAmmo("gunMaxAmmo", Integer.class),
    @SerializedName("gunAmmo")
    gunAmmo("gunAmmo", Integer.class),
    @SerializedName("gunTickReloadMax")
    gunTickReloadMax("gunTickReloadMax", Float.class),
    /**
     * This is the only Double entry; the other numeric attributes use Integer or Float.
     */
    @SerializedName("gunDistance")
    gunDistance("gunDistance", Double.class),
    @SerializedName("gunEffectiveDistance")
    gunEffectiveDistance("gunEffectiveDistance", Float.class),
    @SerializedName("gunAccuracy")
    gunAccuracy("gunAccuracy", Float.class),
    @SerializedName("gunRecoilVertical")
    gunRecoilVertical("gunRecoilVertical", Float.class),
    @SerializedName("gunRecoilHorizontal")
    gunRecoilHorizontal("gunRecoilHorizontal", Float.class),
    @SerializedName("gunDistanceRatio")
    gunDistanceRatio("gunDistanceRatio", Float.class),
    @SerializedName("gunType")
    gunType("gunType", Integer.class),
    @SerializedName("gunTakeCooldown")
    gunTakeCooldown("gunTakeCooldown", Float.class),
    @SerializedName("gunAmmoList")
    gunAmmoList("gunAmmoList", String.class),
    @SerializedName("itemType")
    itemType("itemType", String.class),
    ;
    /**
     * Each enum constant is one shared instance, so calling the Lombok-made setName changes the
     * name everywhere that constant is used.
     */
    @Getter
    @Setter
    @SerializedName("name")
    private String name;
    @Getter
    @Setter
    @SerializedName("type")
    private Class type;
}
