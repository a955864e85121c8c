package gui;

/** A claim of an item from the character window ("Модифицировать"): sent once, then awaited. */
public class ClaimEvent {
    public static boolean pendingClaim;

    /** Sends the claim of the item of that button's slot. */
    public static void sendClaim(ButtonItem button) {
        NetworkChannel.channel.sendToServer(new PacketData("claim-" + button.getItemUUID(), button.getTargetId()));
    }
}
