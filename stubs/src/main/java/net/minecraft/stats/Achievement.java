// Stand-in for Minecraft's Achievement (net.minecraft.stats): the type only; the mod keeps pages of them.
package net.minecraft.stats;

public class Achievement extends StatBase {

    public Achievement(String statId) {
        super(statId);
    }
}
