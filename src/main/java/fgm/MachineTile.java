package fgm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

/**
 * A machine block's tile: the side it faces, its mode (1 compact), whether it runs, and its named
 * data by key (25: the name of its cover).
 */
public class MachineTile extends TileEntity {
    public Facing facing = Facing.SOUTH;
    public int mode;
    public boolean active;
    public final Map<Byte, String> data = new HashMap<>();

    public boolean hasData(byte key) {
        return data.containsKey(key);
    }

    public String getData(byte key) {
        return data.get(key);
    }
}
