package gui;

import net.minecraft.nbt.NBTTagCompound;

/** Sends an NPC editor screen's data to the server. */
public final class PacketSender {
    private PacketSender() {
    }

    public static void sendPacket(SettingsPacket type, NBTTagCompound data) {
        NetworkChannel.channel.sendToServer(new EditorRequest(type.name(), "", data));
    }
}
