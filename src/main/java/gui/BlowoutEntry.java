package gui;

import java.util.UUID;

import lombok.NoArgsConstructor;
import fgm.FZoneRegion;

@NoArgsConstructor
public class BlowoutEntry extends FZone {

    /**
     * The zone type is always BLOWOUT; only shape and region vary.
     */
    public BlowoutEntry(ShapeType shape, FZoneRegion region) {
        super(EventType.BLOWOUT, shape, region);
    }

    public BlowoutEntry(UUID uuid, ShapeType shape, FZoneRegion region) {
        super(uuid, EventType.BLOWOUT, shape, region);
    }
}
