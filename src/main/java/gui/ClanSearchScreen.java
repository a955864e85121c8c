package gui;

import java.util.ArrayList;
import java.util.List;

public class ClanSearchScreen
        implements ClanSearchHandler {
    private ClientClan clientClan;
    private int actionSlot = 0;
    private int dirty = 0;
    private boolean ButtonSkin;
    private boolean Renderer = true;

    private boolean buttonTextTwo = false;

    private ClanSearchFilter filter;
    private ClanListState state;

    ModClient buttonId;
    int Callback;

    int scrollOffset;

    private List<ClanListButton> clanListButtons = new ArrayList<>();
    private List<MainMenuButton> activeSlot = new ArrayList<>();

    private List<Overlay> overlays = new ArrayList<>();


    LabelSpec labelSpec;
    String defaultText = "0";

    public ClanSearchScreen(ModClient ii) {
        buttonId = ii;
        // init() runs after buttonId is stored and after the field initializers create the empty
        // lists, so it can use both.
        init();
    }
}
