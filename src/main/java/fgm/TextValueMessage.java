package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class TextValueMessage implements IMessage
{
  public int buttonId;
  public String text;
  int value;

  public TextValueMessage() {
  }

  public TextValueMessage(int id, String input, int energy) {
    this.buttonId = id;
    this.text = input;
    this.value = energy;
  }

  @Override
  public void toBytes(ByteBuf buf) 
  {
    // Write order must match fromBytes exactly (int, UTF-8 string, int), or the reader misreads
    // the stream.
    buf.writeInt(buttonId);
    ByteBufUtils.writeUTF8String(buf, this.text);
    buf.writeInt(this.value);
  }

  @Override
  public void fromBytes(ByteBuf buf)
  {
    buttonId = buf.readInt();
    this.text = ByteBufUtils.readUTF8String(buf);
    this.value = buf.readInt();
  }
}
