/*
 * Lists item and artefact properties as enum constants, each pairing a key string with the boxed
 * Java type of its value. Integer is used for itemMaxDurability, itemDurability, itemRarity and
 * artefactLevel, and Float for every other constant. Gson writes and reads each constant by its
 * SerializedName value, and here that value always equals both the constant name and the stored
 * name. Lombok generates the getters and the (name, type) constructor that each constant calls.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@AllArgsConstructor
public enum ArtefactProperty implements NamedType
{
    /**
     * The annotation fixes the JSON key, so renaming a constant without changing its
     * SerializedName keeps old JSON readable.
     */
    @SerializedName("itemMaxDurability")
    itemMaxDurability("itemMaxDurability", Integer.class),
    @SerializedName("itemDurability")
    itemDurability("itemDurability", Integer.class),
    @SerializedName("itemRarity")
    itemRarity("itemRarity", Integer.class),
    @SerializedName("itemWeight")
    itemWeight("itemWeight", Float.class),
    @SerializedName("artefactLevel")
    artefactLevel("artefactLevel", Integer.class),
    @SerializedName("artefactANTIBIO")
    artefactANTIBIO("artefactANTIBIO", Float.class),
    @SerializedName("artefactANTIPSY")
    artefactANTIPSY("artefactANTIPSY", Float.class),
    @SerializedName("artefactANTIRADIATION")
    artefactANTIRADIATION("artefactANTIRADIATION", Float.class),
    @SerializedName("artefactANTITERMO")
    artefactANTITERMO("artefactANTITERMO", Float.class),
    @SerializedName("artefactSPEED")
    artefactSPEED("artefactSPEED", Float.class),
    @SerializedName("artefactREGENERATION")
    artefactREGENERATION("artefactREGENERATION", Float.class),
    @SerializedName("artefactHIMBURN")
    artefactHIMBURN("artefactHIMBURN", Float.class),
    @SerializedName("artefactBURN")
    artefactBURN("artefactBURN", Float.class),
    @SerializedName("artefactBULLET")
    artefactBULLET("artefactBULLET", Float.class),
    @SerializedName("artefactRAZRIV")
    artefactRAZRIV("artefactRAZRIV", Float.class),
    @SerializedName("artefactELECTRO")
    artefactELECTRO("artefactELECTRO", Float.class),
    @SerializedName("artefactOUTBIO")
    artefactOUTBIO("artefactOUTBIO", Float.class),
    @SerializedName("artefactOUTPSY")
    artefactOUTPSY("artefactOUTPSY", Float.class),
    @SerializedName("artefactOUTRADIATION")
    artefactOUTRADIATION("artefactOUTRADIATION", Float.class),
    @SerializedName("artefactOUTTERMO")
    artefactOUTTERMO("artefactOUTTERMO", Float.class),
    @SerializedName("artefactMAXWEIGHT")
    artefactMAXWEIGHT("artefactMAXWEIGHT", Float.class),
    @SerializedName("artefactSTAMINA")
    artefactSTAMINA("artefactSTAMINA", Float.class),
    @SerializedName("artefactREGENSTAMINA")
    artefactREGENSTAMINA("artefactREGENSTAMINA", Float.class);

    /**
     * Enum constants are single shared instances, so calling setName or setType on a constant
     * changes it for every user of that constant for the rest of the run.
     */
    @Setter
    @SerializedName("name")
    private String name;
    /**
     * The raw Class carries no generic check, so code that casts values based on it must expect
     * Integer or Float as declared for each constant.
     */
    @Setter
    @SerializedName("type")
    private Class type;

}
