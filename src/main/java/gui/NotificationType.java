package gui;

/**
 * What a notification on the HUD is about: an invitation into a squad (team), into a group (clan),
 * or a trade offer.
 */
public enum NotificationType {
    TEAM,
    CLAN,
    TRADE
}
