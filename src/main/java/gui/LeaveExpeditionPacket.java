package gui;

/** The client asks to leave the expedition it is in (ExpeditionScreen2's leave dialog). */
public class LeaveExpeditionPacket extends EmptyMessage {
}
