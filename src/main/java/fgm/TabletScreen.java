package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.TextureResource;
import net.minecraft.client.gui.GuiScreen;

/**
 * A screen of buttons drawn from textures: ScreenLoader shows the placeholder until every button
 * texture is cached.
 */
public class TabletScreen extends GuiScreen {

    private final List<TextureResource> buttons = new ArrayList<TextureResource>();

    /** The textures of its buttons. */
    public List<TextureResource> buttons() {
        return buttons;
    }
}
