/*
 * Client-side handler that prints a received message's text and value to standard output, but only
 * when the message's channel matches the local player's name.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class ClientMessagePrintHandler
        implements IMessageHandler {

    @SideOnly(value = Side.CLIENT)
    public IMessage handleClientMessage(ClientMessage message, MessageContext ctx) {

        // Сообщение предназначено другому игроку — игнорируем
        if (!message.channel.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) return null;

        // Выводим текст сообщения
        System.out.println(message.text);

        // ...и полученное значение
        System.out.println("Получено" + message.value);

        //возвращаем null, так как отправлять ответ не нужно
        return null;
    }

    @Override
    @SideOnly(value = Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // The cast means this handler may be registered only for ClientMessage; any other message
        // type fails here.
        return handleClientMessage((ClientMessage) message, ctx);
    }
}
