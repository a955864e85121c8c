/*
 * Plays weapon sounds on the client as FMOD Studio events from PacketWeaponSound messages.
 * onMessage casts the message and hands it to handleClient. handleClient skips non-material sounds
 * sent by the local player, picks an event path, places the instance at the packet's coordinates
 * and sets the material parameter for material sounds. For reloads, it makes the sound follow the
 * sending player's entity.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.function.Supplier;

import org.joml.Vector3f;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class GunSoundHandler implements IMessageHandler {

	@SideOnly(Side.CLIENT)
	public IMessage handleClient(PacketWeaponSound message, MessageContext context){
		if(message.isMaterial || message.getPlayerID() != Minecraft.getMinecraft().thePlayer.getEntityId()){
			EntityPlayer player;

		 	// Only reload sounds look up the sender entity, so only they track a moving source.
		 	if(message.isReload){
				player = (EntityPlayer) Minecraft.getMinecraft().theWorld.getEntityByID(message.playerID);
			} else {
				player = null;
			}
			
			float s = 0;
			String name;

			if (message.isMaterial) {
				// Maps the material name to the event parameter, e.g. "iron" gives 3 and an
				// unknown name gives 0.
				s = getMaterialValue(message.getSound());
				name = "event:/SFX/ShootMaterialType";
			} else {
				name = "event:/Guns/" + message.getSound();
			}
			EventInstance inst = FmodStudio.createInstance(name);
			inst.setPosition(new Vector3f((float)message.getX(), (float)message.getY(), (float)message.getZ()));


			if (message.isMaterial) {
				inst.setParameter("ShootMaterialType", s);
			}
			if(player != null){
				// The supplier replaces the fixed packet position, so the reload sound follows the
				// player's current coordinates.
				inst.setPosition((Supplier<Vector3f>) () -> {
					return new Vector3f((float)player.posX, (float)player.posY, (float)player.posZ);
				});
			}
			inst.start();
		}
		return null;

	}

	private float getMaterialValue(String s) {
		switch (s) {
			case "grass":
				return 1;
			case "wood":
				return 2;
			case "iron":
				return 3;
			case "glass":
				return 4;
			case "stone":
				return 5;
			default:
				return 0;
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx)
	{
		// Any message routed to this handler must be a PacketWeaponSound, or the cast throws
		// ClassCastException.
		return this.handleClient((PacketWeaponSound)message, ctx);
	}

}
