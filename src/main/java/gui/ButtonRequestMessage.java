package gui;

/**
 * A button's request through gui/MessageCodec (discriminator 1); no line gives it more
 * than the block position that BasePacket writes and reads.
 */
public class ButtonRequestMessage extends BasePacket {
}
