package gui;

import lombok.Getter;
import net.minecraft.util.ResourceLocation;

/**
 * A sound by its name ("domain:path").
 */
@Getter
public class SoundId {
    private final ResourceLocation location;

    public SoundId(String name) {
        this.location = new ResourceLocation(name);
    }
}
