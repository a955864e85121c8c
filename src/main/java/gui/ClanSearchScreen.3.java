package gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.opengl.GL11;

/**
 * This screen shows the clan list with search and the selected clan's details.
 */
public class ClanSearchScreen implements Renderable {

    private ClanInfo clan;
    private int rank = 0;
    private int scrollOffset = 0;
    private boolean found;
    private boolean applied = false;
    private ScrollPanel panel;
    private SearchState searchState;
    ScreenContext context;
    int clanCount;
    private List<ClanEntry> clanEntries = new ArrayList<>();
    private List<ClanButton> clanButtons = new ArrayList<>();
    private List<ClanRow> clanRows = new ArrayList<>();
    ClanListButton listButton;

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        scrollOffset = 0;
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        Textures.bind("clans_bg", ButtonSkin.TEXTURE_BG);
        RenderUtils.drawQuad(Dimens.x(408), Dimens.y(192), Dimens.y(1104), Dimens.y(768), 1, 1, 1, 1);
        // The scroll track appears only when there are more than 8 clans.
        if (Client.data.clans.size() > 8) {
            Textures.bind("clans_scroll", ButtonSkin.TEXTURE_SCROLL);
            RenderUtils.drawQuad(Dimens.x(803), Dimens.y(280), Dimens.y(4), Dimens.y(656), 1, 1, 1, 1);
        }
        panel.drawBackground();
        // Entries are drawn between drawBackground and endBackground, and each takes the panel's
        // current scroll offset before drawing.
        clanEntries.forEach((entry) -> {
            entry.setScrollOffset(panel.getScrollOffset());
            entry.drawButton(context, mouseX, mouseY);
        });
        panel.endBackground();

        Textures.bind("clans_search", ButtonSkin.TEXTURE_SEARCH);
        RenderUtils.drawQuad(Dimens.x(432), Dimens.y(216), Dimens.y(355), Dimens.y(48), 1, 1, 1, 1);
        if (!clanEntries.isEmpty()) {
            // Only the first entry decides whether the leader icon is drawn.
            if (clanEntries.get(0).isLeader()) {
                Textures.bind("clans_leader", ButtonSkin.TEXTURE_LEADER);
                RenderUtils.drawQuad(Dimens.x(1444), Dimens.y(241), Dimens.y(20), Dimens.y(16), 1, 1, 1, 1);
            }
        }
        RenderUtils.drawText(FontPreset.FONT_RobotoBold_24.getFontContainer(), clan.getName(), Dimens.x(855),
                Dimens.y(241), Dimens.y(2), Colors.TEXT.getRGB());
        // the top three ranks are highlighted while no search query is entered
        if (searchState.getQuery().isEmpty() && rank + 1 < 4) {
            RenderUtils.drawText(FontPreset.FONT_RobotoMedium_18.getFontContainer(), "#" + (rank + 1), Dimens.x(855),
                    Dimens.y(272), Dimens.y(2), Colors.HIGHLIGHT.getRGB());
        } else {
            RenderUtils.drawText(FontPreset.FONT_RobotoMedium_18.getFontContainer(), "#" + (rank + 1), Dimens.x(855),
                    Dimens.y(272), Dimens.y(2), Colors.TEXT.getRGB());
        }
        Textures.bind("clans_line", ButtonSkin.TEXTURE_LINE);
        RenderUtils.drawQuad(Dimens.x(855), Dimens.y(312), Dimens.y(609), Dimens.y(2), 1, 1, 1, 1);
        // This reset is needed because scrollOffset keeps its value between frames and between
        // uses within a frame.
        scrollOffset = 0;
        // scrollOffset doubles as the running vertical offset of the description. Each wrapped
        // line adds 24, so three lines push every later element down by 72.
        for (String line : RenderUtils.splitLines(clan.getDescription(), 52)) {
            RenderUtils.drawText(FontPreset.FONT_RobotoMedium_16.getFontContainer(), line, Dimens.x(855),
                    Dimens.y(336 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
            scrollOffset += 24;
        }
        Textures.bind("clans_line", ButtonSkin.TEXTURE_LINE);
        RenderUtils.drawQuad(Dimens.x(855), Dimens.y(351 + scrollOffset), Dimens.y(609), Dimens.y(2), 1, 1, 1, 1);
        String text1 = "" + clan.getTerritories();
        String text2 = "/" + clan.getMaxTerritories();
        // The widths are measured with the 14 font, doubled, and used to right-align both parts
        // against x 1464. For example, widths 10 and 15 give size1 20 and size2 30, so the value
        // starts at 1414 and "/max" at 1434.
        float size1 = FontPreset.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text1) * 2.0f;
        float size2 = FontPreset.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text2) * 2.0f;
        RenderUtils.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(), "ЗАХВАЧЕННЫЕ ТЕРРИТОРИИ", Dimens.x(853),
                Dimens.y(375 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
        RenderUtils.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(), "" + clan.getTerritories(),
                Dimens.x(1464 - size1 - size2), Dimens.y(375 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
        RenderUtils.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(), "/" + clan.getMaxTerritories(),
                Dimens.x(1464 - size2), Dimens.y(375 + scrollOffset), Dimens.y(2), Colors.MUTED.getRGB());
        Textures.bind("clans_br_max", ButtonSkin.TEXTURE_BR_MAX);
        RenderUtils.drawQuad(Dimens.x(855), Dimens.y(399 + scrollOffset), Dimens.y(609), Dimens.y(8), 1, 1, 1, 1);
        Textures.bind("clans_br", ButtonSkin.TEXTURE_BR);
        // The fill is drawn over the full-width track bound just before it, so this order must
        // stay. A progress of 0.5 gives a width of 304.5.
        RenderUtils.drawQuad(Dimens.x(855), Dimens.y(399 + scrollOffset), Dimens.y(609 * clan.getTerritoryProgress()),
                Dimens.y(8), 1, 1, 1, 1);
        text1 = "" + clan.getMembers();
        text2 = "/" + clan.getMaxMembers();
        size1 = FontPreset.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text1) * 2.0f;
        size2 = FontPreset.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text2) * 2.0f;
        RenderUtils.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(), "КОЛИЧЕСТВО УЧАСТНИКОВ", Dimens.x(853),
                Dimens.y(423 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
        RenderUtils.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(), "" + clan.getMembers(),
                Dimens.x(1464 - size1 - size2), Dimens.y(423 + scrollOffset), Dimens.y(2), Colors.TEXT.getRGB());
        RenderUtils.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(), "/" + clan.getMaxMembers(),
                Dimens.x(1464 - size2), Dimens.y(423 + scrollOffset), Dimens.y(2), Colors.MUTED.getRGB());
        Textures.bind("clans_br_max", ButtonSkin.TEXTURE_BR_MAX);
        RenderUtils.drawQuad(Dimens.x(855), Dimens.y(447 + scrollOffset), Dimens.y(609), Dimens.y(8), 1, 1, 1, 1);
        Textures.bind("clans_br", ButtonSkin.TEXTURE_BR);
        RenderUtils.drawQuad(Dimens.x(855), Dimens.y(447 + scrollOffset), Dimens.y(609 * clan.getMemberProgress()),
                Dimens.y(8), 1, 1, 1, 1);
        if (!found) {
            RenderUtils.drawText(FontPreset.FONT_RobotoMedium_16.getFontContainer(), "Ничего не найдено", Dimens.x(535),
                    Dimens.y(576), Dimens.y(2), Colors.MUTED.getRGB());
        }
        if (applied) {
            RenderUtils.drawText(FontPreset.FONT_RobotoMedium_16.getFontContainer(), "Заявка отправлена", Dimens.x(1092),
                    Dimens.y(900), Dimens.y(2), Colors.ACCENT.getRGB());
        }
        // pending relation offer from the shown clan
        ClanRelation r = Client.data.getRelation(clan.getName());
        // The offer line appears only for roles above 1 with a relation present. Any type other
        // than Alliance or Neutral leaves the word empty.
        if (ClanRoles.getRole(Account.current()) > 1 && r != null) {
            String text = "";
            if (r.type == Relation.Alliance)
                text = "союз";
            else if (r.type == Relation.Neutral)
                text = "нейтралитет";
            float size3 = FontPreset.FONT_RobotoMedium_16.getFontContainer().getStringWidth(text) * 2.0f;

            RenderUtils.drawText(FontPreset.FONT_RobotoMedium_16.getFontContainer(), "Вам предлагают " + text,
                    Dimens.x(1100 - size3), Dimens.y(900), Dimens.y(2), Colors.ACCENT.getRGB());
        }
        scrollOffset = 0;
        searchState.update();
        // clanButtons must hold at least one element, or get(0) throws on every frame.
        clanButtons.get(0).drawButton(context, mouseX, mouseY);
        // The row control is drawn only for roles above 1, and only when the shown clan is not the
        // player's own clan. In that case clanRows must be non-empty.
        if (ClanRoles.getRole(Account.current()) > 1 && !clan.getName().equals(Client.data.ownClan))
            clanRows.get(0).drawButton(context, mouseX, mouseY);

    }

    @Override
    public void postDraw(int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public void onEvent(Event event) {

    }
}
