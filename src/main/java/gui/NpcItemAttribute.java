package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@AllArgsConstructor
public enum NpcItemAttribute implements NamedType{
	/**
	 * Each constant's name argument matches its serialized name; type is the value class stored
	 * under it.
	 */
	@SerializedName("itemRarity") itemRarity("itemRarity", Integer.class),
	@SerializedName("itemWeight") itemWeight("itemWeight", Float.class);
	
	/** The name of the item attribute. */
	@Setter
	@SerializedName("name") private String name;
	
	/** The type of the item attribute. */
	@Setter
	@SerializedName("type") private Class type;
}
