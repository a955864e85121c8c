package gui;

public class SpawnPotentialsGui extends AbstractSpawnGui {
    public SpawnPotentialsGui() {
    }

    private final SpawnProxies buttonId = new SpawnProxiesImpl(this);
    private static final String CLASS_ID = "CL_00000360";

    @Override
    public void initTab(SpawnTab p_initTab_1_) {
        super.initTab(p_initTab_1_);
        this.buttonId.initTab(p_initTab_1_);
    }

    @Override
    public void setupTab(SpawnTab p_setupTab_1_) {
        super.setupTab(p_setupTab_1_);
        this.buttonId.setupTab(p_setupTab_1_);
    }

    @Override
    public void updateScreen() {
        this.buttonId.update();
        super.updateScreen();
    }

    @Override
    public Page createPage() {
        SpawnTab tab = new SpawnTab();
        // This also prepares the proxies for the new tab before it is named and wrapped.
        this.setupTab(tab);
        tab.setName("SpawnPotentials");
        return new SpawnPage(this.focused, this.SpawnPotionsFactory, this.FaceDirection, 1, tab);
    }

    @Override
    public boolean isVisible(int p_isVisible_0_, int p_isVisible_1_) {
        // Visible when the proxies accept the first coordinate alone; only otherwise does the base
        // check, which also gets the second, decide.
        return this.buttonId.isVisible(p_isVisible_0_) ? true : super.isVisible(p_isVisible_0_, p_isVisible_1_);
    }

    public SpawnProxies getProxies() {
        return this.buttonId;
    }

    }
