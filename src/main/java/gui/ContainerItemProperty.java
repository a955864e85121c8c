/*
 * Enumerates the item and container properties a container can carry. Each constant pairs the key
 * it is stored under with the boxed Java class of its value, Integer or Float. Lombok supplies the
 * constructor and getters, and setters that change the shared constant itself.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@AllArgsConstructor
public enum ContainerItemProperty implements NamedType {
	
	@SerializedName("itemMaxDurability")
	itemMaxDurability("itemMaxDurability", Integer.class),
	
	@SerializedName("itemDurability")
	itemDurability("itemDurability", Integer.class),
	
	@SerializedName("itemRarity")
	itemRarity("itemRarity", Integer.class),
	
	@SerializedName("itemWeight")
	itemWeight("itemWeight", Float.class),
	
	@SerializedName("containerSPEED")
	containerSPEED("containerSPEED", Float.class),
	
	@SerializedName("containerMAXWEIGHT")
	containerMAXWEIGHT("containerMAXWEIGHT", Float.class),
	
	@SerializedName("countSlots")
	countSlots("countSlots", Integer.class),
	
	@SerializedName("protection")
	protection("protection", Float.class)
	
	;
	
	@Setter
	@SerializedName("name")
	private String name;
	
	@Setter
	@SerializedName("type")
	private Class type;

}
