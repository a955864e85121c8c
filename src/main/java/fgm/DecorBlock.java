package fgm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** A decor block: it carries effects in numbered slots (DecorHeightPacket sets slot 24). */
public class DecorBlock extends Block {
    private final Map<Byte, ItemEffect> effects = new HashMap<>();

    public DecorBlock(Material material) {
        super(material);
    }

    public boolean hasEffect(byte slot) {
        return effects.containsKey(slot);
    }

    public void addEffect(byte slot, ItemEffect effect) {
        effects.put(slot, effect);
    }

    public ItemEffect getEffect(byte slot) {
        return effects.get(slot);
    }
}
