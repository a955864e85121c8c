// Stand-in for Minecraft's IIcon (net.minecraft.util): a sprite in a texture atlas, with the
// member names the mod's files call.
package net.minecraft.util;

public interface IIcon {

    int getTop();

    int getLeft();

    float getX();

    float getWidth();

    float getOffset(double position);

    float getStart();

    float getEnd();

    float getScaledX(double position);

    String getStyleName();
}
