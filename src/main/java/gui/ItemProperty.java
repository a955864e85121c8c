/*
 * Lists item properties, each pairing a Gson-serialized name with the Java type of its value;
 * Lombok generates the getters, the constructor, and setters for both fields.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@AllArgsConstructor
public enum ItemProperty implements NamedType {
    @SerializedName("itemRarity")
    itemRarity("itemRarity", Integer.class),
    @SerializedName("itemWeight")
    itemWeight("itemWeight", Float.class);

    @Setter
    @SerializedName("name")
    private String name;
    @Setter
    @SerializedName("type")
    private Class type;
}
