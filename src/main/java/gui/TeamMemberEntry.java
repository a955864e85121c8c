package gui;

import fgm.ButtonIcon;

/**
 * A row of the FPDA's players list: a player's name, where he is, and whether he is online.
 */
public class TeamMemberEntry {
    private final TeamMember member;

    public TeamMemberEntry(TeamMember member) {
        this.member = member;
    }

    public static TeamMemberEntry fromMember(TeamMember member) {
        return new TeamMemberEntry(member);
    }

    public TeamMember getMember() {
        return member;
    }

    public void draw(float x, float y) {
        int color = member.isOnline() ? Colors.TEXT.getRGB() : Colors.TEXT_SECONDARY.getRGB();
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), member.getName(), x, y, Dimens.y(2), color);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), member.getLocation(), x + Dimens.y(400), y,
                Dimens.y(2), color);
    }
}
