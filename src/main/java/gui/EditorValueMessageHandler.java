package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class EditorValueMessageHandler implements IMessageHandler
{

   /**
    * Only handles the message when it is addressed to the local player.
    */
   @SideOnly( Side.CLIENT )
   public IMessage handleClient( EditorValueMessage message, MessageContext context )
   {
      // Throws if the message carries a null player name.
      if ( message.playerName.equals( Minecraft.getMinecraft().thePlayer.getCommandSenderName() ) )
      {
         Callback.getInstance();
         EditorScreen.forPlayer( Minecraft.getMinecraft().thePlayer )
            .setText( String.valueOf( message.value ) );
      }
      // Returning null sends no reply message.
      return null;
   }

   @Override
   @SideOnly( Side.CLIENT )
   public IMessage onMessage( IMessage message, MessageContext ctx )
   {
      // The cast fails unless this handler is registered only for EditorValueMessage messages.
      return handleClient( (EditorValueMessage) message, ctx );
   }
}
