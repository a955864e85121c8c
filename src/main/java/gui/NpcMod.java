package gui;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The NPCs' part of the mod: its proxy opens the screen of a type (NpcGuiType) about an NPC (or
 * none), on the client. The screens are the ones put in the proxy's map; the project has none of
 * them yet, so a type without one opens nothing.
 */
public class NpcMod {
    public static final Proxy proxy = new Proxy();

    public static class Proxy {
        public final Map<NpcGuiType, Function<NpcEntity, GuiScreen>> screens = new EnumMap<>(NpcGuiType.class);

        public void openGui(NpcEntity npc, NpcGuiType type) {
            Function<NpcEntity, GuiScreen> screen = screens.get(type);
            if (screen != null) {
                Minecraft.getMinecraft().displayGuiScreen(screen.apply(npc));
            }
        }
    }
}
