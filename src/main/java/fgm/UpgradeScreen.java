package fgm;

import org.joml.Vector3d;

// Builds the upgrade and synthesis screen: its tabs and the specification panel.
public class UpgradeScreen extends Entity {

    private void buildLayout() {
        configure(screen -> {
            screen.addComponent(new ModalComponent(true));
            screen.createComponent(UpgradeBackground.class, background -> background
                    .setTexture(TextureResource.fromTexture("textures/ui/upgrade_background.png")));
            // The upgrade tab stacks the top-right specification panel, a top-left column with the
            // upgrade button and applied label, and a centred panel named "success".
            Widget upgradeTabContent = Panel.create()
                    .size(1200.0f, 900.0f)
                    .layout(Alignment.create()
                            .anchor(AnchorPoint.CENTER))
                    .children(createSpecificationPanel(),
                            Panel.create()
                                    .size(400.0f, 800.0f)
                                    .layout(Alignment.create()
                                            .anchor(AnchorPoint.TOP_LEFT))
                                    .children(new Widget[]{createUpgradeButton(),
                                            createAppliedLabel()}),
                            Panel.create()
                                    .size(1022.6667f, 518.6667f)
                                    .anchor(AnchorPoint.CENTER)
                                    .texture(TextureResource.fromTexture("textures/obj/armor/null.png"))
                                    .name("success"));
            // The synthesis tab holds only two text panels under a hidden scrollbar. Its pivot of
            // 0.5 by 0.4 places it centred horizontally and slightly above centre vertically.
            Widget synthesisTabContent = Panel.create()
                    .size(1120.0f, 768.0f)
                    .background(Palette.BACKGROUND.withAlpha(0.8))
                    .border(Palette.BORDER,
                            2.0f)
                    .scrollbar((ScrollbarStyle) Scrollbar.builder()
                            .visible(false)
                            .width(20.0f)
                            .layout(Alignment.create()
                                    .anchor(AnchorPoint.CENTER)
                                    .build()))
                    .children(new Widget[]{Panel.create()
                            .text(Text.builder()
                                    .font(Font.DEFAULT)
                                    .size(40.0f)
                                    .content("В разработке")),
                            Panel.create()
                                    .text(Text.builder()
                                            .font(Font.DEFAULT)
                                            .size(25.0f)
                                            .content("Появится в следующих обновлениях"))})
                    .pivot(new Vector3d(0.5, 0.4, 0.0));
            // The id passed to select() must match one given to tab(), so the screen opens on the
            // upgrade tab. Renaming a tab id means changing both places.
            screen.addChild(TabView.builder()
                    .tab("upgrade_tab",
                            "Улучшения", upgradeTabContent)
                    .tab("synthesis_tab",
                            "Синтез", synthesisTabContent)
                    .select("upgrade_tab")
                    .build());
            screen.addChild(ScreenControls.builder()
                    .defaults()
                    .build());
        });
    }

    /**
     * The alpha 0.8999999761581421 is the float 0.9f widened to double. Foreground and background
     * use the same value, so keep them in step if the opacity changes.
     */
    private Widget createSpecificationPanel() {
        return Panel.create()
                .size(440.0f, 640.0f)
                .anchor(AnchorPoint.TOP_RIGHT)
                .foreground(Palette.ACCENT.withAlpha(0.8999999761581421))
                .background(Palette.BACKGROUND.withAlpha(0.8999999761581421))
                .scrollbar((ScrollbarStyle) Scrollbar.builder()
                        .visible(false))
                .children(new Widget[]{createHeader(),
                        createBody()})
                .name("specification");
    }
}
