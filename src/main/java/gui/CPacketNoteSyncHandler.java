package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import net.minecraft.client.Minecraft;

public class CPacketNoteSyncHandler implements IMessageHandler<CPacketNoteSync, IMessage> {
    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(CPacketNoteSync message, MessageContext ctx) {
        return handle(message, ctx);
    }

    @SideOnly(Side.CLIENT)
    public IMessage handle(CPacketNoteSync message, MessageContext ctx) {
        // Only notes sent for the local player's name are kept; the message target must be
        // non-null.
        if (!message.target.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
            return null;
        }

        // The copy is built first so its id drives removal, and every stored note with that id is
        // replaced by this one.
        Note copyNote = NoteStorage.createNote(message.getNote());
        Iterator iterator = NoteStorage.notes.iterator();
        // Drop any stored note with the same id before adding the new copy
        while (iterator.hasNext()) {
            Note note = (Note) iterator.next();
            if (note.getId() == copyNote.getId()) {
                iterator.remove();
            }
        }
        NoteStorage.notes.add(copyNote);
        return null;
    }
}
