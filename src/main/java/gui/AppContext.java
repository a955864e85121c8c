package gui;

import java.io.File;

import fgm.GizmoHandle;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The editors' context (the admin panel's): opens an editor screen in the game and keeps the one
 * opened last, the model the gizmo editor moves (none until one is chosen), and the game folder
 * the editors read their assets and configs from.
 */
public class AppContext {
    private static AppContext instance;

    /** The editor screen opened last. */
    public GuiScreen activeTarget;
    /** The placed model the gizmo editor moves; null while none is chosen. */
    public GizmoHandle gizmo;
    public final File rootDir;
    public final File assetsRoot;

    private AppContext() {
        rootDir = Minecraft.getMinecraft().mcDataDir;
        assetsRoot = rootDir;
    }

    public static AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    public void open(GuiScreen screen) {
        activeTarget = screen;
        Minecraft.getMinecraft().displayGuiScreen(screen);
    }
}
