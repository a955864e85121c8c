package gui;

/**
 * The reply to a button's request through gui/MessageCodec (discriminator 2); no line gives it more
 * than the block position that BasePacket writes and reads.
 */
public class ButtonReplyMessage extends BasePacket {
}
