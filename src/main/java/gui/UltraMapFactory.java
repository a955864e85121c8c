package gui;

import java.util.HashMap;

import lombok.Getter;
import lombok.Setter;

/**
 * The client's expedition missions: the expedition slot chosen (-1: none), its mission sequence,
 * and the sequences by id.
 */
public final class UltraMapFactory {
    @Getter
    @Setter
    private static int selectedSlot = -1;
    @Getter
    @Setter
    private static MissionSequence sequence;
    @Getter
    private static final HashMap<Integer, MissionSequence> sequences = new HashMap<>();

    private UltraMapFactory() {
    }
}
