package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates the (name, type) constructor that each constant calls, and the Gson names equal
 * the constant names.
 */
@AllArgsConstructor
public enum QuestItemProperty implements NamedType {
    @SerializedName("itemRarity")
    itemRarity("itemRarity", Integer.class),
    @SerializedName("itemWeight")
    itemWeight("itemWeight", Float.class),
    @SerializedName("barter")
    barter("barter", Integer.class),
    @SerializedName("removeOnDeath")
    removeOnDeath("removeOnDeath", Integer.class);

    @Getter
    @Setter
    @SerializedName("name")
    private String name;
    @Getter
    @Setter
    @SerializedName("type")
    private Class  type;
}
