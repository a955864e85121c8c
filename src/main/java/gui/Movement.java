package gui;

import net.minecraft.entity.player.PlayerCapabilities;

public class Movement {
    public static PlayerCapabilities abilities;
}
