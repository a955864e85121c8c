package gui;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A model's animation clip: its name, its length in seconds and its keyframes in time order.
 */
@Getter
@AllArgsConstructor
public class Animation {
    private final String name;
    private final double duration;
    private final List<Keyframe> keyframes;

    public boolean isEmpty() {
        return keyframes.isEmpty();
    }
}
