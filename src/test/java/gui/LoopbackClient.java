package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;

/** The client side of the start, for the tests that run a job over the loopback network. */
final class LoopbackClient {

    private LoopbackClient() {
    }

    /** Starts the client's mods once and logs the player in; gives the player's name. */
    static String join() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        FMLClientHandler.instance().connectToServer(null, new ServerData("loopback", "local"));
        return Minecraft.getMinecraft().thePlayer.getCommandSenderName();
    }

    /**
     * Has the client receive the message as the server writes it: both sides register the same messages in
     * the same order, so what the client writes is the server's message.
     */
    static void fromServer(IMessage message) {
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        NetworkChannel.channel.sendToServer(message);
        assertEquals(1, sent.size());
        Loopback.send("CLIENT", "STALKER", sent.get(0), 0);
    }
}
