/*
 * Shows a notes screen: a column of title buttons, one per stored note, and, for the selected
 * note, its wrapped title, scrollable body text and caption, drawn over a background and a tablet
 * image chosen by world time. initGui rebuilds the buttons from NoteStorage.notes and creates two
 * ScrollBar objects, one for the button column and one for the body text. drawScreen looks up the
 * note at selectedIndex and redraws everything each frame. Clicks go first to the buttons to
 * change the selection, then to both scroll bars, then to the superclass. initGui must run before
 * any drawing or input, since it creates the buttons and scroll bars those methods use.
 */
package fgm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiButton;
import gui.Drawer;
import gui.Dimens;
import gui.GlState;
import gui.ModClient;
import gui.Note;
import gui.NoteStorage;
import gui.NotesButton;
import gui.RgbaColor;
import gui.ScrollBar;
import net.minecraft.util.ResourceLocation;

public class NotesScreen extends GuiScreen {

    /**
     * layout scrolls the button column; drawer scrolls the body text of the selected note.
     */
    ScrollBar layout;
    ScrollBar drawer;

    /**
     * Filled by initGui in the order of NoteStorage.notes, so a button's id equals its position
     * here and in the notes list.
     */
    List<NotesButton> buttons = new ArrayList<>();

    /**
     * Indexes both buttons and NoteStorage.notes; kept across initGui calls, and reset to 0 there
     * when it is past the end.
     */
    private int selectedIndex = 0;


    /**
     * Running vertical offset shared by initGui (22 per button row) and drawScreen (36 per title
     * line, then 24 per body line); each use resets it to 0 first.
     */
    private int offsetY = 0;

    private boolean isDay;
    /**
     * dividerColor colours the title and body text and borderColor the caption; both are static,
     * so every instance shares them.
     */
    public static RgbaColor dividerColor = new RgbaColor(53, 53, 53,0);
    public static RgbaColor borderColor = new RgbaColor(47, 47, 47,0);

    /**
     * The four textures this screen draws; drawScreen binds them directly rather than through this
     * list.
     */
    private static final List<ResourceLocation> tabStyles = Arrays.asList(
            GuiTextures.NOTES_BG,
            GuiTextures.NOTES_TABLET_DAY,
            GuiTextures.NOTES_TABLET_NIGHT,
            GuiTextures.NOTES_SCROLL
    );

    public List<ResourceLocation> getTabStyles() {
        return tabStyles;
    }

    /**
     * Stores the client, font renderer and size, then calls initGui, so every resize rebuilds the
     * buttons and both scroll bars.
     */
    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRendererObj = mc.fontRenderer;
        this.height = height;
        this.width = width;
        initGui();
    }

    @Override
    public void initGui() {
        Dimens.reset();
        // Buttons are recreated from scratch each time, so changes to NoteStorage.notes show up
        // after the next initGui.
        buttons.clear();

        // Rows stack 22 units apart from y 612: the third note's button sits at dp(612 + 44) =
        // dp(656).
        offsetY = 0;
        for (Note note : NoteStorage.notes) {
            // buttons.size() is read before the add, which gives each button an id equal to its
            // index; mouseClicked relies on this to set selectedIndex.
            NotesButton button = new NotesButton(
                    buttons.size(),
                    note.getTitle(),
                    (int)Dimens.scaledX(540),
                    (int)Dimens.dp(612 + offsetY),
                    (int)Dimens.dp(147),
                    (int)Dimens.dp(20),
                    ButtonIcon.FONT_RobotoMedium_14,
                    new RgbaColor(217, 217, 217,0));
            buttons.add(button);
            offsetY += 22;
        }

        // With no notes nothing is selected; otherwise the previous selection is restored, falling
        // back to the first note when the list got shorter.
        if (buttons.size() > 0) {
            if (selectedIndex >= buttons.size()) {
                selectedIndex = 0;
            }
            buttons.get(selectedIndex).setSelected(true);
        }

        layout = new ScrollBar();
        layout.setEnabled(false);
        layout.setX(540);
        layout.setY(612);
        layout.setWidth(143);
        layout.setHeight(240);
        // The column's scroll track is set up only above 11 notes; for 15 notes the content height
        // is 15 * 22 = 330 against a visible height of 240.
        if (buttons.size() > 11) {
            layout.setScrollBarX(696);
            layout.setScrollBarY(590);
            layout.setScrollBarHeight(240);
            layout.setScrollTrackHeight(240);
            layout.setContentHeight(NoteStorage.notes.size() * 22);
        }

        // The text scroll bar's track is set each frame in drawScreen, because it depends on how
        // long the selected note's body is.
        drawer = new ScrollBar();
        drawer.setEnabled(false);
        drawer.setX(764);
        drawer.setY(458);
        drawer.setWidth(575);
        drawer.setHeight(275);


        // Ticks 0..13000 of the 24000-tick day count as daytime
        isDay = mc.theWorld.getWorldTime() % 24000L <= 13000L;
        super.initGui();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Resets the model-view matrix and pushes everything 2000 units back along z before
        // drawing.
        GL11.glLoadIdentity();
        GL11.glTranslatef( 0f, 0f, -2000f);

        GlState.clear(0, 1.0f);

        TextureManager.bindTexture("bg", GuiTextures.NOTES_BG);
        Drawer.drawQuad(
                Dimens.dp(0),
                Dimens.dp(0),
                Dimens.screenWidth,
                Dimens.screenHeight,
                1.0f,
                1.0f,
                1.0f,
                1.0f
        );

        // The night tablet uses a different position and size than the day one.
        if (isDay) {
            TextureManager.bindTexture("tablet_day", GuiTextures.NOTES_TABLET_DAY);
            Drawer.drawQuad(
                    Dimens.scaledX(487),
                    Dimens.dp(167),
                    Dimens.dp(946),
                    Dimens.dp(746),
                    1.0f,
                    1.0f,
                    1.0f,
                    1.0f
            );
        } else {
            TextureManager.bindTexture("tablet_night", GuiTextures.NOTES_TABLET_NIGHT);
            Drawer.drawQuad(
                    Dimens.scaledX(487),
                    Dimens.dp(24),
                    Dimens.dp(977),
                    Dimens.dp(889),
                    1.0f,
                    1.0f,
                    1.0f,
                    1.0f
            );
        }

        // note stays null when there are no notes, and every later text draw checks for that.
        Note note = null;
        if (!NoteStorage.notes.isEmpty()) {
            note = NoteStorage.notes.get(selectedIndex);
        }

        // In daytime the background and day tablet are drawn a second time, over the same areas as
        // the first pass.
        if (isDay) {
            TextureManager.bindTexture("bg", GuiTextures.NOTES_BG);
            Drawer.drawQuad(
                    Dimens.dp(0),
                    Dimens.dp(0),
                    Dimens.screenWidth,
                    Dimens.screenHeight,
                    1.0f,
                    1.0f,
                    1.0f,
                    1.0f
            );

            TextureManager.bindTexture("tablet_day", GuiTextures.NOTES_TABLET_DAY);
            Drawer.drawQuad(
                    Dimens.scaledX(487),
                    Dimens.dp(167),
                    Dimens.dp(946),
                    Dimens.dp(746),
                    1.0f,
                    1.0f,
                    1.0f,
                    1.0f
            );
        }

        // Same 11-button threshold as initGui, so the track image shows only when the column is
        // scrollable.
        if (buttons.size() > 11) {
            TextureManager.bindTexture("notes_scroll", GuiTextures.NOTES_SCROLL);
            Drawer.drawQuad(
                    Dimens.scaledX(696),
                    Dimens.dp(612),
                    Dimens.dp(4),
                    Dimens.dp(240),
                    1.0f,
                    1.0f,
                    1.0f,
                    1.0f
            );
        }

        // Titles wrap at 28 per line, spaced 36 apart. offsetY is left after the title so the body
        // starts below it: with two title lines the first body line is at dp(424 + 72 - scroll).
        offsetY = 0;
        if (!NoteStorage.notes.isEmpty() && note != null) {
            for (String s : Drawer.wrap(note.getTitle(), 28)) {
                Drawer.drawString(
                        ButtonIcon.FONT_RobotoBold_32.getFontContainer(),
                        s,
                        Dimens.scaledX(764),
                        Dimens.dp(398 + offsetY),
                        Dimens.dp(2),
                        dividerColor.getRGB()
                );
                offsetY += 36;
            }
        }


        // Counts the wrapped body lines (width 54); more than 11 lines need scrolling.
        int i = 0;
        if (!NoteStorage.notes.isEmpty() && note != null) {
            for (String s : Drawer.wrap(note.getText(), 54)) {
                i++;
            }
        }

        if (i > 11) {
            TextureManager.bindTexture("notes_scroll", GuiTextures.NOTES_SCROLL);
            Drawer.drawQuad(
                    Dimens.scaledX(1346),
                    Dimens.dp(454),
                    Dimens.dp(4),
                    Dimens.dp(275),
                    1.0f,
                    1.0f,
                    1.0f,
                    1.0f
            );

            drawer.setScrollBarX(1346);
            drawer.setScrollBarY(432);
            drawer.setScrollBarHeight(275);
            drawer.setScrollTrackHeight(275);
            // 24 units per line, so 20 lines give a content height of 480 against the visible 275.
            drawer.setContentHeight(i * 24);
        } else {
            // When the text fits, the track geometry and content height are zeroed so the bar has
            // nothing to scroll.
            drawer.setScrollBarX(0);
            drawer.setScrollBarY(0);
            drawer.setScrollBarHeight(0);
            drawer.setScrollTrackHeight(0);
            drawer.setContentHeight(0);
        }

        // Updated before the body is drawn so getScroll returns this frame's position.
        drawer.update();
        if (!NoteStorage.notes.isEmpty() && note != null) {
            for (String s : Drawer.wrap(note.getText(), 54)) {
                Drawer.drawString(
                        ButtonIcon.FONT_NoteMedium_16.getFontContainer(),
                        s,
                        Dimens.scaledX(764),
                        Dimens.dp(424 + offsetY - drawer.getScroll()),
                        Dimens.dp(2),
                        dividerColor.getRGB()
                );
                offsetY += 24;
            }
        }


        drawer.draw();

        // The caption is drawn at a fixed y of 806, whatever the title and body lengths are.
        if (!NoteStorage.notes.isEmpty() && note != null) {
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_32.getFontContainer(),
                    note.getCaption(),
                    Dimens.scaledX(764),
                    Dimens.dp(806),
                    Dimens.dp(2),
                    borderColor.getRGB()
            );
        }
        // The column scroll bar is updated first, and its scroll is passed to each button as an
        // offset before the button draws.
        layout.update();
        buttons.forEach(button -> {
            button.setScrollOffset(layout.getScroll());
            button.drawButton(mc, mouseX, mouseY);
        });
        layout.draw();

        // Restores full alpha before the superclass draws its own controls.
        GlState.setAlpha(1.0f);
        super.drawScreen(mouseX, mouseY, ticks);
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

    @Override
    public void actionPerformed(GuiButton button) {
        super.actionPerformed(button);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType) {
        // A hit clears every selection, selects the clicked button and uses its id as the note
        // index. It also zeroes the text scroll position and target, so the new note starts at the
        // top.
        buttons.forEach(button -> {
            if (button.isWithin(mouseX, mouseY, button.getX(), button.getY(), button.getWidth(), button.getHeight())) {
                for (NotesButton other : buttons) {
                    if (other.isSelected()) {
                        other.setSelected(false);
                    }
                }
                selectedIndex = button.getId();
                button.setSelected(true);
                drawer.setScroll(0);
                drawer.setScrollTarget(0);
            }
        });

        // Both scroll bars get every click, whether or not it hit a button.
        layout.mouseClicked(mouseX, mouseY, mouseType);
        drawer.mouseClicked(mouseX, mouseY, mouseType);
        super.mouseClicked(mouseX, mouseY, mouseType);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        // Drags go to both scroll bars before the superclass.
        layout.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        drawer.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        super.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        layout.mouseMovedOrUp(mouseX, mouseY, which);
        drawer.mouseMovedOrUp(mouseX, mouseY, which);
        super.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        // Each scroll bar receives the screen height with every mouse event before the superclass
        // handles it.
        layout.handleMouseInput(height);
        drawer.handleMouseInput(height);
        super.handleMouseInput();
    }

    @Override
    public void onGuiClosed() {
        // Raises ModClient.closing before the superclass's close handling runs.
        ModClient.closing = true;
        super.onGuiClosed();
    }
}
