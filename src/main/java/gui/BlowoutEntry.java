package gui;

import java.util.UUID;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class BlowoutEntry extends FZone {

    /**
     * The zone type is always BLOWOUT; only shape and size vary.
     */
    public BlowoutEntry(ZoneShape shape, ZoneSize size) {
        super(ZoneType.BLOWOUT, shape, size);
    }

    public BlowoutEntry(UUID uuid, ZoneShape shape, ZoneSize size) {
        super(uuid, ZoneType.BLOWOUT, shape, size);
    }
}
