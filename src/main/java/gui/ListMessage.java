/*
 * Decodes a list of client entries from a network buffer: a kind ordinal, a client count, then per
 * client an id, two UTF-8 strings and a counted list of integer mods. Every decoded client is
 * tagged with the message's single kind, and the list is sorted by id once all are read.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ListMessage implements IMessage {
    public Kind kind;
    public List<ClientInfo> clients;

    @Override
    public void fromBytes(ByteBuf buf) {
        clients = new ArrayList<>();
        Kind[] kinds = Kind.values();
        // The kind arrives as its ordinal; any value outside 0 to values().length - 1 aborts
        // decoding and leaves clients empty.
        int kindIndex = buf.readInt();
        if (kindIndex < 0 || kindIndex >= kinds.length) {
            throw new IndexOutOfBoundsException(
                    "Kind index out of range: " + kindIndex);
        }
        kind = kinds[kindIndex];
        int clientsize = readCount(buf);
        for (int i = 0; i < clientsize; i++) {
            int clientid = buf.readInt();
            String clientname = ByteBufUtils.readUTF8String(buf);
            String modpackname = ByteBufUtils.readUTF8String(buf);
            int modCount = readCount(buf);
            List<Integer> mods = new ArrayList<>();
            for (int j = 0; j < modCount; j++) {
                mods.add(buf.readInt());
            }
            clients
                    .add(new ClientInfo(clientid, kind,
                            clientname,
                            modpackname, mods));
        }
        // Sorting runs after every client is read, so clients ends in ascending id order whatever
        // order they arrived in.
        clients.sort(Comparator.comparingInt(ClientInfo::getId));
    }

    private static int readCount(ByteBuf buf) {
        int count = buf.readInt();
        // Each counted element takes at least four bytes, so a count above readableBytes / 4
        // cannot be met; with 20 bytes left, at most 5 are accepted.
        if (count < 0 || count > buf.readableBytes() / 4) {
            throw new IndexOutOfBoundsException(
                    "Element count out of range: " + count);
        }
        return count;
    }

    @Override
    public void toBytes(ByteBuf buf) {

    }
}
