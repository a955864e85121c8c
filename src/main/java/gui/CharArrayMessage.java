/*
 * Sends a char array with a text string over the network: toBytes writes the count, the UTF-8
 * text, then the first count chars, and fromBytes must read them in that order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class CharArrayMessage implements IMessage
{
	public char[] chars;
	public int count;
	String text;

	public CharArrayMessage()
	{}

	public CharArrayMessage(char[] array, String text, int count)
	{
		chars = array;
		this.text = text;
		this.count = count;
	}

	@Override
	public void toBytes( ByteBuf buf )
	{
		buf.writeInt(count);
		ByteBufUtils.writeUTF8String(buf, text);
		for (int i=0; i<count; i++)
		{
			buf.writeChar(chars[i]);
		}
	}

	@Override
	public void fromBytes( ByteBuf buf )
	{
		count = buf.readInt();
		text = ByteBufUtils.readUTF8String(buf);
		// Two bytes per char: count 5 needs 10 readable bytes; bad counts fail before allocating.
		if (count < 0 || count > buf.readableBytes() / 2)
		{
			throw new IndexOutOfBoundsException("char count " + count + " exceeds readable bytes " + buf.readableBytes());
		}
		chars = new char[count];
		for (int i=0; i<count; i++)
		{
			chars[i] = buf.readChar();
		}
	}

}
