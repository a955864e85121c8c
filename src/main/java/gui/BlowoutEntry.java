package gui;

import java.util.UUID;

import lombok.NoArgsConstructor;
import fgm.FZoneRegion;

@NoArgsConstructor
public class BlowoutEntry extends FZone {

    /**
     * The zone type is always BLOWOUT; only shape and size vary.
     */
    public BlowoutEntry(ShapeType shape, FZoneRegion size) {
        super(EventType.BLOWOUT, shape, size);
    }

    public BlowoutEntry(UUID uuid, ShapeType shape, FZoneRegion size) {
        super(uuid, EventType.BLOWOUT, shape, size);
    }
}
