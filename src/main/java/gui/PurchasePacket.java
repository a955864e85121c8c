package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * A donate page asks the server to buy the row it has selected: the row's price, the page's key
 * and the row's index. prepare sets them for the next packet made, which takes them on creation.
 */
public class PurchasePacket implements IMessage {
    private static int preparedPrice;
    private static String preparedKey = "";
    private static int preparedIndex;

    private int price;
    private String key;
    private int index;

    public PurchasePacket() {
        this.price = preparedPrice;
        this.key = preparedKey;
        this.index = preparedIndex;
    }

    public static void prepare(Row row, String key, int index) {
        preparedPrice = row.getMaxValue();
        preparedKey = key;
        preparedIndex = index;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(price);
        ByteBufUtils.writeUTF8String(buf, key);
        buf.writeInt(index);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        price = buf.readInt();
        key = ByteBufUtils.readUTF8String(buf);
        index = buf.readInt();
    }
}
