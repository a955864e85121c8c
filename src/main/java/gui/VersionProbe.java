package gui;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import org.lwjglx.Sys;

/**
 * Reports the Sys version string; the Minecraft argument is not kept.
 */
class VersionProbe implements Callable {

    VersionProbe(final Minecraft minecraft) {
    }

    public String getVersion() {
        return Sys.getVersion();
    }

    @Override
    public Object call() {
        return getVersion();
    }

    private static final String srgId = "CL_00000644";
}
