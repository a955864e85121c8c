package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;

/**
 * The server's word to a client about a connection (gui/ConnectMessageHandler): the name of the
 * server it comes from, the address to connect to, and whether the client is connected to it yet.
 */
public class ConnectMessage implements IMessage {
	public String name;
	private String address;
	public boolean connected;

	public ConnectMessage() {
	}

	public ConnectMessage(String name, String address, boolean connected) {
		this.name = name;
		this.address = address;
		this.connected = connected;
	}

	public String getAddress() {
		return address;
	}

	/** Makes the address the client's server, which the connecting screen resolves and connects to. */
	public static void setAddress(String address) {
		Minecraft.getMinecraft().setServerData(new ServerData("FGM", address));
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, name);
		ByteBufUtils.writeUTF8String(buf, address);
		buf.writeBoolean(connected);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		name = ByteBufUtils.readUTF8String(buf);
		address = ByteBufUtils.readUTF8String(buf);
		connected = buf.readBoolean();
	}
}
