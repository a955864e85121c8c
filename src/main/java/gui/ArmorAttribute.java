package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Each constant uses one string as its identifier, its Gson serialized name and its name field, so
 * changing only one of them makes them disagree.
 */
@Getter
@AllArgsConstructor
public enum ArmorAttribute implements NamedType {
    /**
     * Gson reads and writes enum constants by their SerializedName value, so this string is the
     * key that gets stored.
     */
    @SerializedName("itemMaxDurability")
    itemMaxDurability("itemMaxDurability", Integer.class),
    @SerializedName("itemDurability")
    itemDurability("itemDurability", Integer.class),
    @SerializedName("itemRarity")
    itemRarity("itemRarity", Integer.class),
    @SerializedName("itemWeight")
    itemWeight("itemWeight", Float.class),
    @SerializedName("armorANTIBIO")
    armorANTIBIO("armorANTIBIO", Float.class),
    @SerializedName("armorANTIPSY")
    armorANTIPSY("armorANTIPSY", Float.class),
    @SerializedName("armorANTIRADIATION")
    armorANTIRADIATION("armorANTIRADIATION", Float.class),
    @SerializedName("armorANTITERMO")
    armorANTITERMO("armorANTITERMO", Float.class),
    @SerializedName("armorSPEED")
    armorSPEED("armorSPEED", Float.class),
    @SerializedName("armorREGENERATION")
    armorREGENERATION("armorREGENERATION", Float.class),
    @SerializedName("armorHIMBURN")
    armorHIMBURN("armorHIMBURN", Float.class),
    @SerializedName("armorBURN")
    armorBURN("armorBURN", Float.class),

    @SerializedName("armorBULLET")
    armorBULLET("armorBULLET", Float.class),
    @SerializedName("armorRAZRIV")
    armorRAZRIV("armorRAZRIV", Float.class),
    @SerializedName("armorELECTRO")
    armorELECTRO("armorELECTRO", Float.class),
    @SerializedName("armorOUTBIO")
    armorOUTBIO("armorOUTBIO", Float.class),
    @SerializedName("armorOUTPSY")
    armorOUTPSY("armorOUTPSY", Float.class),
    @SerializedName("armorOUTRADIATION")
    armorOUTRADIATION("armorOUTRADIATION", Float.class),
    @SerializedName("armorOUTTERMO")
    armorOUTTERMO("armorOUTTERMO", Float.class),

    @SerializedName("armorMAXWEIGHT")
    armorMAXWEIGHT("armorMAXWEIGHT", Float.class),
    @SerializedName("armorContainers")
    armorContainers("armorContainers", String.class),
    @SerializedName("armorHydraResist")
    armorHydraResist("armorHydraResist", Float.class),
    @SerializedName("itemType")
    itemType("itemType", String.class),;

    @Setter
    @SerializedName("name")
    private String name;
    /**
     * Boxed class of the stat's value: Integer for durability and rarity, String for containers
     * and item type, and Float for the rest.
     */
    @Setter
    @SerializedName("type")
    private Class type;
}
