package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** How a sound is played: its volume and pitch. */
@Getter
@AllArgsConstructor
public class SoundParams {
    public static final SoundParams DEFAULT = new SoundParams(1.0F, 1.0F);

    private final float volume;
    private final float pitch;
}
