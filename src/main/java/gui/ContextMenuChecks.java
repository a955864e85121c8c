package gui;

import net.minecraft.util.ResourceLocation;

/** Whether a mob's texture location can be drawn from: one that names a path. */
public final class ContextMenuChecks {
    private ContextMenuChecks() {
    }

    public static boolean isValid(ResourceLocation location) {
        return location != null && location.getPath() != null;
    }
}
