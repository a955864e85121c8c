/*
 * Lists named item and ammo stat keys, each paired with the Java class of its value. Gson uses
 * each SerializedName as the JSON name. Lombok makes the fields private, generates a constructor
 * that takes the name and type, and adds getters for both.
 */
package fgm;

import com.google.gson.annotations.SerializedName;
import gui.NamedType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
public enum Tier implements NamedType {
    @SerializedName("itemRarity") itemRarity("itemRarity", Integer.class),

    @SerializedName("itemWeight") itemWeight("itemWeight", Float.class),
    @SerializedName("ammoRecoilHorizontal") ammoRecoilHorizontal("ammoRecoilHorizontal", Float.class),
    @SerializedName("ammoRecoilVertical") ammoRecoilVertical("ammoRecoilVertical", Float.class),
    @SerializedName("ammoAccuracy") ammoAccuracy("ammoAccuracy", Float.class),
    @SerializedName("ammoDamage") ammoDamage("ammoDamage", Float.class),
    /**
     * Both distance keys hold Double values, unlike the Float-typed stats around them.
     */
    @SerializedName("ammoDistance") ammoDistance("ammoDistance", Double.class),
    @SerializedName("ammoEffectiveDistance") ammoEffectiveDistance("ammoEffectiveDistance", Double.class),

    @SerializedName("hydraShock") hydraShock("hydraShock", Float.class),
    @SerializedName("ammoBullet") ammoBullet("ammoBullet", Float.class);

    @SerializedName("name")
    String name;
    @SerializedName("type")
    Class type;
}
