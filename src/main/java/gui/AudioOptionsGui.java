/*
 * Builds an audio options screen with one volume slider per listed sound category, stacked in a
 * scrollable column. initGui rebuilds the category list and sliders and gives the ScrollBar its
 * view height, scroll step and content height. drawScreen applies the current scroll offset to
 * each slider, then draws each slider's title, divider and control between the layout's begin and
 * end calls. Clicks and wheel input go to the base screen and the ScrollBar, while drags and
 * releases go to every slider and then the ScrollBar.
 */
package gui;

import java.util.ArrayList;
import net.minecraft.client.audio.SoundCategory;
import fgm.ButtonIcon;
import net.minecraft.client.gui.GuiButton;
import fgm.OptionsScreen;

public class AudioOptionsGui extends OptionsScreen
{
    /**
     * Created once in the constructor and reused across initGui calls; only view height, scroll
     * step and content height are reset there.
     */
    private ScrollBar layout;
    private final ArrayList<SoundCategory> categories = new ArrayList<>();

    public AudioOptionsGui()
    {
        this.layout = new ScrollBar();
        this.layout.setVisible(false);
        this.layout.setX(880.0F);
        this.layout.setY(197.0F);
        this.layout.setWidth(1000.0F);
        this.layout.setHeight(590.0F);
        this.layout.setMaxX(1765.0F);
        this.layout.setMaxY(300.0F);
        this.layout.setMinY(567.0F);
    }

    @Override
    public void initGui()
    {
        // Without this clear, each re-initialisation would append five more categories and so
        // build five more sliders.
        categories.clear();

        this.selectedId = 1;
        super.initGui();

        float x = 1365.0F;
        float y = 300.0F + 0.0F;
        float ysp = 89.0F;

        // The visible window is seven rows of 89 units, 623 units tall.
        this.layout.setViewHeight(ysp * 7.0F);
        this.layout.setScrollStep(Dimens.scale(200.0F));

        categories.add(SoundCategory.MASTER);
        categories.add(SoundCategory.MUSIC);
        categories.add(SoundCategory.ANIMALS);
        categories.add(SoundCategory.PLAYERS);
        categories.add(SoundCategory.AMBIENT);

        for (SoundCategory category : categories)
        {
            // Every slider gets the same id, MASTER's id plus 5, and a fixed x; y is 10 below its
            // row, giving 310, 399, 488 and so on before scaling.
            SoundSlider slider = new SoundSlider(
                    SoundCategory.MASTER.getCategoryId() + 5,
                    "",
                    (int)Dimens.scaleX(x),
                    (int)Dimens.scale(y + 10.0F),
                    (int)Dimens.scale(227.0F),
                    (int)Dimens.scale(16.0F),
                    category
            );
            slider.withFont(ButtonIcon.FONT_EuropeNormal);
            slider.withIcon(this.colorNormal);
            slider.withSound(this.colorHover);
            slider.withEnable(true);
            slider.withClick("button_click2");
            slider.withHover("button_hover1");

            this.buttonList.add(slider);
            y += ysp;
        }

        // After five rows y is 300 + 5 × 89 = 745, so content height is 656, the top of the last
        // row.
        this.layout.setContentHeight(y - ysp);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        super.drawScreen(mouseX, mouseY, partialTicks);
        this.layout.begin();

        for(Object obj : this.buttonList)
        {
            if(obj instanceof SoundSlider)
            {
                SoundSlider slider = (SoundSlider)obj;
                // The offset is negated and scaled here so that every slider gets this frame's
                // offset before the loop below draws it.
                slider.setScroll(Dimens.scale(-this.layout.getScrollOffset()));
            }
        }

        for(int i = 0; i < this.buttonList.size(); ++i)
        {
            if(this.buttonList.get(i) instanceof SoundSlider)
            {
                GuiButton slider = this.buttonList.get(i);

                if (slider instanceof SoundSlider)
                {
                    // The title sits at a fixed x and 2 units above the slider's current y, so it
                    // follows the slider when scrolled.
                    Drawer.drawString(
                            ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                            ((SoundSlider) slider).getTitle(),
                            Dimens.scaleX(880.0F),
                            slider.yPosition + Dimens.scale(-2.0F),
                            Dimens.scale(2.0F),
                            Colors.TEXT.getRGB()
                    );

                    // A 712-unit divider is drawn 51 units below each slider to separate rows.
                    Drawer.drawQuad(
                            Dimens.scaleX(881.0F),
                            slider.yPosition + Dimens.scale(51.0F),
                            Dimens.scale(712.0F),
                            Dimens.scale(2.0F),
                            Colors.TEXT_COLOR
                    );
                }

                slider.drawButton(this.mc, mouseX, mouseY);
            }
        }

        // Pairs with begin above, so everything drawn in between is inside the layout's begin and
        // end calls.
        this.layout.end();
    }

    @Override
    protected void actionPerformed(GuiButton button)
    {
        super.actionPerformed(button);
    }

    @Override
    protected void actionPerformedSelector(GuiButton button, int x, int y)
    {
        super.actionPerformedSelector(button, x, y);
    }

    @Override
    public void mouseClicked(int x, int y, int button)
    {
        super.mouseClicked(x, y, button);
        // The click reaches both the base screen's handling and the scroll bar.
        this.layout.mouseClicked(x, y, button);
    }


    @Override
    public void mouseClickMove(int x, int y, int button, long time)
    {
        // No base-class call here; drags are delivered only to the sliders and then to the scroll
        // bar.
        for(GuiButton guiButton : this.buttonList)
        {
            if(guiButton instanceof SoundSlider)
            {
                ((SoundSlider) guiButton).mouseDragged(x, y, button, time);
            }
        }

        this.layout.mouseDragged(x, y, button, time);
    }

    @Override
    public void mouseMovedOrUp(int x, int y, int which)
    {
        for(int i = 0; i < this.buttonList.size(); ++i)
        {
            if(this.buttonList.get(i) instanceof SoundSlider)
            {
                GuiButton slider = this.buttonList.get(i);

                if (slider instanceof SoundSlider)
                {
                    ((SoundSlider) slider).mouseReleased(x, y, which);
                }
            }
        }

        // Runs after every slider has received the release.
        this.layout.mouseReleased(x, y, which);
    }

    @Override
    public void handleMouseInput()
    {
        super.handleMouseInput();
        // The screen height is passed so the scroll bar can use it when handling mouse input.
        this.layout.handleMouseInput(height);
    }
}
