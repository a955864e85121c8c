package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A captured region as the HUD shows it: its name and label, its owner, and when and for how much it was taken. */
@Getter
@AllArgsConstructor
public class HarvestInfo {
    private final String regionName;
    private final String regionLabel;
    private final String ownerName;
    private final String captureTime;
    private final int captureValue;
}
