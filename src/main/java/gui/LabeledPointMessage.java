/*
 * A network message that carries a point and a label. toBytes writes two doubles and then a UTF-8
 * string, and fromBytes reads them back in the same order, so the two methods must change
 * together.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.Getter;

public class LabeledPointMessage implements IMessage {

  @Getter
  private double xCoord;
  
  @Getter
  private double yCoord;

  @Getter
  String label;

  @Override
  public void toBytes(ByteBuf buf) {
    buf.writeDouble(xCoord);
    buf.writeDouble(yCoord);
    ByteBufUtils.writeUTF8String(buf, label);
  }
  
  @Override
  public void fromBytes(ByteBuf buf) {
    xCoord = buf.readDouble();
    yCoord = buf.readDouble();
    label = ByteBufUtils.readUTF8String(buf);
  }
  
  /**
   * Lets the framework create an empty message before calling fromBytes.
   */
  public LabeledPointMessage() {}
  
  public LabeledPointMessage(double xCoord, double yCoord, String label) {
    super();
    this.xCoord = xCoord;
    this.yCoord = yCoord;
    this.label = label;
  }

}
