package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

/**
 * Finds what a target name names: the entity of the client's world with that name.
 */
public class TargetResolver {
	/** The entity named so; null when the client has no world or no entity has the name. */
	public static Entity getTarget(String name) {
		if (Minecraft.getMinecraft().theWorld == null) {
			return null;
		}
		for (Object entity : Minecraft.getMinecraft().theWorld.loadedEntityList) {
			if (((Entity) entity).getCommandSenderName().equals(name)) {
				return (Entity) entity;
			}
		}
		return null;
	}
}
