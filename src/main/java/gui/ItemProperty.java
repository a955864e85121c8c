package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public enum ItemProperty implements NamedType {
    /**
     * Each constant pairs its key with the value class expected for it.
     */
    @SerializedName("itemRarity")
    itemRarity("itemRarity", Integer.class),
    @SerializedName("itemWeight")
    itemWeight("itemWeight", Float.class);

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private Class type;
}
