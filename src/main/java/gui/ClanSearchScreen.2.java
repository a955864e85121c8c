package gui;

import java.util.ArrayList;
import java.util.List;

public class ClanSearchScreen implements Screen {

    private ClanEntry selectedClan;
    private int selectedIndex = 0;
    private ModeSelector modeSelector;
    private ButtonIcon buttonIcon;
    Item item;
    int font;
    int fontHeight;
    private List<ButtonClan> clanList = new ArrayList<>();
    private List<Button2> preallocatedRowItems = new ArrayList<>();
    Clan ownClan;

    @Override
    public void onInit() {
        this.font = FontPreset.FONT_2;
        this.fontHeight = FontPreset.height2;
        // Both lists are cleared so that calling onInit again rebuilds the rows instead of adding
        // duplicates.
        clanList.clear();
        preallocatedRowItems.clear();

        // selectedIndex starts at 0, so the first clan is selected on open; an empty clan list
        // makes this get throw IndexOutOfBoundsException.
        selectedClan = Client.clans.list.get(selectedIndex);

        buttonIcon = new ButtonIcon(Fonts.FONT_RobotoMedium_16, Dimens.posX(432.0F), Dimens.dp(216.0F),
                Dimens.dp(305.0F), Dimens.dp(48.0F),
                Dimens.dp(2.0F));
        buttonIcon.setText("");
        buttonIcon.setEnabled(false);
        buttonIcon.setVisible(true);
        buttonIcon.setSize(50);
        buttonIcon.setSelected(false);
        buttonIcon.setFocus(true);
        buttonIcon.setTitle("Поиск");
        buttonIcon.setPadding(17);
        buttonIcon.setMargin(16);
        buttonIcon.setBorder(true);

        modeSelector = new ModeSelector();
        modeSelector.setEnabled(false);
        modeSelector.setX(432.0F);
        modeSelector.setY(280.0F);
        modeSelector.setWidth(1080.0F);
        modeSelector.setHeight(656.0F);

        // More than 8 clans do not fit, so the area becomes scrollable
        if (Client.clans.list.size() > 8) {
            modeSelector.setMinWidth(803.0F);
            modeSelector.setMinHeight(258.0F);
            modeSelector.setMaxWidth(656.0F);
            modeSelector.setMaxHeight(656.0F);
            // Spacing grows by 80 per clan, e.g. 10 clans give 800.
            modeSelector.setSpacing(Client.clans.list.size() * 80);
        }

        refresh();

        ownClan = Client.clans.findById(FontPreset.player.getClanId());

        // Relation selector between the player's clan and the selected one
        if (ClientClan.size(ownClan.getMembers()) > 1) {
            Button2 b = new Button2(0, "", 1254, 888, 210, 48, 3, false);
            b.setVisible(true);
            b.setEnabled(true);
            b.setSoundClick("button_click2");
            b.setSoundHover("button_hover1");
            preallocatedRowItems.add(b);
            b.addOption(0, "Союз");
            b.addOption(1, "Война");
            b.addOption(2, "Нейтралитет");
            // The preselected option index must match the order added above: 0 alliance, 1 war, 2
            // neutral. Any other faction leaves nothing selected.
            if (selectedClan.getFaction() == Faction.Neutral) {
                b.setOption(2, Boolean.valueOf(true));
            } else if (selectedClan.getFaction() == Faction.War) {
                b.setOption(1, Boolean.valueOf(true));
            } else if (selectedClan.getFaction() == Faction.Alliance) {
                b.setOption(0, Boolean.valueOf(true));
            }
        }
        // Its index is the current size of clanList, so it follows any entries already added.
        ButtonClan entry = new ButtonClan(
                clanList.size(), "",
                (int) Dimens.posX(1528.0F),
                (int) Dimens.dp(192.0F),
                (int) Dimens.dp(53.0F),
                (int) Dimens.dp(48.0F),
                true);
        clanList.add(entry);
        // Runs last so the layout includes every widget created above.
        updateLayout();
    }

}
