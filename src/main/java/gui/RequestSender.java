package gui;

import net.minecraft.nbt.NBTTagCompound;

/** Sends an NPC editor screen's request (with its text argument, if any) to the server. */
public final class RequestSender {
    private RequestSender() {
    }

    public static void send(RequestType type, String... args) {
        NetworkChannel.channel.sendToServer(new EditorRequest(type.name(), args.length > 0 ? args[0] : "", new NBTTagCompound()));
    }
}
