package gui;

/**
 * The kind of a packet: PacketHelper writes its ordinal as the packet's header.
 */
public enum PacketType {
    Dialog,
    CheckQuestCompletion
}
