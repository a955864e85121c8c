package gui;

import java.util.ArrayList;
import java.util.List;

import fgm.ButtonIcon;

/**
 * The FPDA players tab's list (its page 1): the players of the page the server sent last
 * (TeamMemberMessage), six a page, with the page bar under them.
 */
public class TeamMemberPage extends FpdaPage {
    public final MemberList memberList = new MemberList();

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        float y = Dimens.y(260);
        for (TeamMemberEntry entry : memberList.getMembers()) {
            entry.draw(Dimens.x(460), y);
            y += Dimens.y(48);
        }
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), memberList.getMenuItems().getHeading(),
                Dimens.x(940), Dimens.y(860), Dimens.y(2), ButtonListScreen.HINT_COLOR.getRGB());
    }

    /** The rows shown and their page bar. */
    public static class MemberList {
        private List<TeamMemberEntry> members = new ArrayList<>();
        private final ListPager menuItems = new ListPager();

        public List<TeamMemberEntry> getMembers() {
            return members;
        }

        public void setMembers(List<TeamMemberEntry> members) {
            this.members = members;
        }

        public ListPager getMenuItems() {
            return menuItems;
        }
    }
}
