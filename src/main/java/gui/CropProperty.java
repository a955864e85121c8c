/*
 * Lists the properties a crop can have, pairing each key with the Java type of its value: a String
 * display name, Float harvest time and cooldown, and ten String item drop slots. Each constant
 * uses one string as its constant name, its Gson serialized name and its name field.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public enum CropProperty implements NamedType {
    @SerializedName("displayName")
    displayName("displayName", String.class),
    @SerializedName("harvestTime")
    harvestTime("harvestTime", Float.class),
    @SerializedName("cooldown")
    cooldown("cooldown", Float.class),
    @SerializedName("itemDrop1")
    itemDrop1("itemDrop1", String.class),
    @SerializedName("itemDrop2")
    itemDrop2("itemDrop2", String.class),
    @SerializedName("itemDrop3")
    itemDrop3("itemDrop3", String.class),
    @SerializedName("itemDrop4")
    itemDrop4("itemDrop4", String.class),
    @SerializedName("itemDrop5")
    itemDrop5("itemDrop5", String.class),
    @SerializedName("itemDrop6")
    itemDrop6("itemDrop6", String.class),
    @SerializedName("itemDrop7")
    itemDrop7("itemDrop7", String.class),
    @SerializedName("itemDrop8")
    itemDrop8("itemDrop8", String.class),
    @SerializedName("itemDrop9")
    itemDrop9("itemDrop9", String.class),
    @SerializedName("itemDrop10")
    itemDrop10("itemDrop10", String.class);

    /**
     * Lombok setters make these fields writable, and since each constant is one shared instance, a
     * change is seen everywhere that constant is used.
     */
    @Getter
    @Setter
    @SerializedName("name")
    private String name;

    @Getter
    @Setter
    @SerializedName("type")
    private Class type;

    CropProperty(String name, Class type) {
        this.name = name;
        this.type = type;
    }
}
