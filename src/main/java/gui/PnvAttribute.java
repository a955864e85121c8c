package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Item attributes with their serialized name and value type.
 */
@Getter
@AllArgsConstructor
public enum PnvAttribute implements NamedType {

	/**
	 * Each name string repeats its constant's identifier. Only itemRarity is Integer; the rest are
	 * Float. Enum constants are shared, so a setter call changes them for every user.
	 */
	@SerializedName("itemRarity") itemRarity("itemRarity", Integer.class),
	@SerializedName("itemWeight") itemWeight("itemWeight", Float.class),
	@SerializedName("red") red("red", Float.class),
	@SerializedName("green") green("green", Float.class),
	@SerializedName("blue") blue("blue", Float.class),
	@SerializedName("alpha") alpha("alpha", Float.class),
	@SerializedName("noise") noise("noise", Float.class),
	@SerializedName("brightnessMult") brightnessMult("brightnessMult", Float.class);

	// Attribute name value holder.
	@Setter
	@SerializedName("name")
	private String name;

	// Attribute type value holder.
	@Setter
	@SerializedName("type")
	private Class type;
}
