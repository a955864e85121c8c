/*
 * Builds a fixed main menu layout once, at construction. Each addComponents call hands its lambda
 * an entity, which gets a WidgetState and then images, labelled widgets or nested widget trees
 * using textures under textures/ui/mainmenu. The blocks cover a background, wings, a text
 * backdrop, the logo, a top bar with ESC and exit labels, a general-information panel, a
 * character-selection panel, a settings icon, an add-user button and a start button. Only the two
 * buttons carry PressEvent listeners, and each of those just prints a line to standard output.
 */
package gui;

import org.joml.Vector3f;
import fgm.PressEvent;
import fgm.Texture;

/**
 * No method of this class changes the widget tree after buildUi returns, so every element and
 * position is decided in that one method.
 */
public class MainMenuScreen3 extends BaseScreen {

    /**
     * Game map supplied by the caller and kept for the life of the screen.
     */
    private final GameMap map;

    /**
     * Assigns the map before building the layout, so the screen is fully populated as soon as the
     * constructor returns.
     */
    public MainMenuScreen3(GameMap map) {
        this.map = map;
        buildUi();
    }

    /**
     * Registers ten blocks, one addComponents call each, in a fixed sequence from background to
     * start button. Every lambda adds its WidgetState first and only then its visual parts.
     */
    private void buildUi() {
        //background
        addComponents(entity -> {
            // The first three blocks use the boolean WidgetState form and an ImageComponent
            // created in place, not child widgets.
            entity.addComponent(new WidgetState(true));
            entity.createComponent(ImageComponent.class, i -> i
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/background.png")));
        });
        //wings
        addComponents(entity -> {
            entity.addComponent(new WidgetState(true));
            entity.createComponent(ImageComponent.class, i -> i
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/wing.png")));
        });
        //tilda text
        addComponents(entity -> {
            entity.addComponent(new WidgetState(true));
            entity.createComponent(ImageComponent.class, i -> i
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/tilda_bg.png")));
        });
        //game logo
        addComponents(entity -> {
            entity.addComponent(new WidgetState(true));
            entity.addChild(Widget.builder()
                    .setSize(133, 99)
                    .setHorizontalAnchor(Anchor.START)
                    .setVerticalAnchor(Anchor.START)
                    .setPosition(new Vector3f(63, 48, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/logo.png"))
                    .setName("logo")
                    .build()
            );
        });

        //menu topbar
        addComponents(entity -> {
            // Unlike the other blocks, the top bar uses the four-number WidgetState form, and its
            // Panel is built with scale 0. The two labels are 50 and 150 wide, 200 in total, and
            // both are 24 high, the same as the last WidgetState argument.
            entity.addComponent(new WidgetState(59, 84, 300, 24));
            entity.addComponent(Panel.builder()
                    .setVisible(true)
                    .setScale(0)
                    .build());
            // Both top bar labels build their Text with setVisible(false). ESC gets a light
            // outline and top alignment, while the exit label, reading " | Exit", is
            // bottom-aligned with no outline set.
            Widget escLabel = Widget.builder()
                    .setSize(50, 24)
                    .setLabel(Text.builder()
                            .setText("ESC")
                            .setScale(24)
                            .setAlignment(Alignment.TOP)
                            .setOutline(OutlineStyle.LIGHT)
                            .setVisible(false))
                    .build();
            Widget exitLabel = Widget.builder()
                    .setSize(150, 24)
                    .setLabel(Text.builder()
                            .setText(" | Выход")
                            .setScale(24)
                            .setAlignment(Alignment.BOTTOM)
                            .setVisible(false))
                    .build();
            entity.addChild(escLabel);
            entity.addChild(exitLabel);
        });

        //stats panel
        addComponents(entity -> {
            // The last two arguments, 435 and 538, match the area the corners frame. Corners are
            // 20 wide, so the right pair sits at 435 - 20 = 415 and the bottom pair at 538 - 20 =
            // 518.
            entity.addComponent(new WidgetState(62, 126, 435, 538));
            // Heading reading "General information", with a dark outline, placed at (74, 32)
            // without an explicit size.
            Widget title = Widget.builder()
                    .setPosition(new Vector3f(74, 32, 0))
                    .setLabel(Text.builder()
                            .setText("ОБЩАЯ ИНФОРМАЦИЯ")
                            .setScale(24)
                            .setAlignment(Alignment.BOTTOM)
                            .setOutline(OutlineStyle.DARK)
                            .setVisible(true))
                    .build();

            // The 400 by 400 backing image at (20, 76) ends at x 420 and y 476. It stays inside
            // the 435 by 538 frame and below the title at y 32.
            Widget background = Widget.builder()
                    .setSize(400, 400)
                    .setPosition(new Vector3f(20, 76, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_bg.png"))
                    .setName("stats_bg")
                    .build();

            Widget cornerTopLeft = Widget.builder()
                    .setSize(20, 20)
                    .setPosition(new Vector3f(0, 0, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_up_left.png"))
                    .setName("stats_up_left")
                    .build();

            Widget cornerTopRight = Widget.builder()
                    .setSize(20, 20)
                    .setPosition(new Vector3f(415, 0, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_up_right.png"))
                    .setName("stats_up_right")
                    .build();

            Widget cornerBottomLeft = Widget.builder()
                    .setSize(20, 20)
                    .setPosition(new Vector3f(0, 518, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_down_left.png"))
                    .setName("stats_down_left")
                    .build();

            Widget cornerBottomRight = Widget.builder()
                    .setSize(20, 20)
                    .setPosition(new Vector3f(415, 518, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_down_right.png"))
                    .setName("stats_down_right")
                    .build();

            // Title first, then background, then the four corners. All six are direct children of
            // the entity rather than of an inner widget.
            entity.addChild(title);
            entity.addChild(background);
            entity.addChild(cornerTopLeft);
            entity.addChild(cornerTopRight);
            entity.addChild(cornerBottomLeft);
            entity.addChild(cornerBottomRight);
        });


        //user panel
        addComponents(entity -> {
            entity.addComponent(new WidgetState(true));

            // Same 435 by 538 size and the same y offset of 126 as the stats block. It is anchored
            // at END on both axes and held in a widget named user_panel.
            Widget panel = Widget.builder()
                    .setSize(435, 538)
                    .setHorizontalAnchor(Anchor.END)
                    .setVerticalAnchor(Anchor.END)
                    .setPosition(new Vector3f(344, 126, 0))
                    .setName("user_panel")
                    .build();

            // Heading reading "Character selection", styled like the stats title but placed at x
            // 86.
            Widget title = Widget.builder()
                    .setPosition(new Vector3f(86, 32, 0))
                    .setLabel(Text.builder()
                            .setText("ВЫБОР ПЕРСОНАЖА")
                            .setScale(24)
                            .setAlignment(Alignment.BOTTOM)
                            .setOutline(OutlineStyle.DARK)
                            .setVisible(true))
                    .build();

            // These corners reuse the stats textures and the same 415 and 518 offsets, since the
            // frame size is identical.
            Widget cornerTopLeft = Widget.builder()
                    .setSize(20, 20)
                    .setPosition(new Vector3f(0, 0, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_up_left.png"))
                    .setName("stats_up_left")
                    .build();

            Widget cornerTopRight = Widget.builder()
                    .setSize(20, 20)
                    .setPosition(new Vector3f(415, 0, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_up_right.png"))
                    .setName("stats_up_right")
                    .build();

            Widget cornerBottomLeft = Widget.builder()
                    .setSize(20, 20)
                    .setPosition(new Vector3f(0, 518, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_down_left.png"))
                    .setName("stats_down_left")
                    .build();

            Widget cornerBottomRight = Widget.builder()
                    .setSize(20, 20)
                    .setPosition(new Vector3f(415, 518, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/stats_down_right.png"))
                    .setName("stats_down_right")
                    .build();

            // The title and corners hang under user_panel, and only that widget is attached to the
            // entity, unlike the stats block.
            panel.addChild(title);
            panel.addChild(cornerTopLeft);
            panel.addChild(cornerTopRight);
            panel.addChild(cornerBottomLeft);
            panel.addChild(cornerBottomRight);
            entity.addChild(panel);
        });

        //settings button
        addComponents(entity -> {
            entity.addComponent(new WidgetState(true));
            // A 30 by 30 icon with END anchors on both axes and a negative x offset of -63. No
            // listener is attached, so pressing it does nothing here.
            entity.addChild(Widget.builder()
                    .setSize(30, 30)
                    .setHorizontalAnchor(Anchor.END)
                    .setVerticalAnchor(Anchor.END)
                    .setPosition(new Vector3f(-63, 54, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/settings.png"))
                    .setName("settings")
                    .build());
        });

        //add user button
        addComponents(entity -> {
            entity.addComponent(new WidgetState(true));
            // A 90 by 90 square with CENTER anchors on both axes, placed at (-4, 30).
            Widget userButton = Widget.builder()
                    .setSize(90, 90)
                    .setHorizontalAnchor(Anchor.CENTER)
                    .setVerticalAnchor(Anchor.CENTER)
                    .setPosition(new Vector3f(-4, 30, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/button_user.png"))
                    .setName("user_button")
                    .build();
            // Pressing it only prints "Add User" to standard output; no other action is wired to
            // this button.
            userButton.addListener(PressEvent.class, event -> System.out.println("Add User"));
            userButton.setVisible(true);

            entity.addChild(userButton);
        });


        //start game button
        addComponents(entity -> {
            entity.addComponent(new WidgetState(true));
            // FILL anchors on both axes together with an explicit 520 by 90 size and offset (254,
            // 30). The y offset 30 and height 90 match the add-user button.
            Widget startButton = Widget.builder()
                    .setSize(520, 90)
                    .setHorizontalAnchor(Anchor.FILL)
                    .setVerticalAnchor(Anchor.FILL)
                    .setPosition(new Vector3f(254, 30, 0))
                    .setTexture(Texture.fromTexture("textures/ui/mainmenu/button_start.png"))
                    .setName("start_button")
                    .build();
            // Label reading "Enter the game" at (150, 32) inside the 520 by 90 button. Its scale
            // of 32 is larger than the 24 used by every other text on the screen.
            Widget startLabel = Widget.builder()
                    .setPosition(new Vector3f(150, 32, 0))
                    .setLabel(Text.builder()
                            .setText("ВОЙТИ В ИГРУ")
                            .setScale(32)
                            .setAlignment(Alignment.BOTTOM)
                            .setOutline(OutlineStyle.LIGHT)
                            .setVisible(true))
                    .build();

            // Like the add-user button, its only reaction to a press is a console line.
            startButton.addListener(PressEvent.class, event -> System.out.println("Start"));
            startButton.setVisible(true);
            // The label is attached to the button before the button is attached to the entity, so
            // the whole subtree goes in as one child.
            startButton.addChild(startLabel);
            entity.addChild(startButton);
        });
    }

}
