package gui;

public class DecorPacket {
}
