// Stand-in for Minecraft's ICamera (net.minecraft.client.renderer.culling): a view volume that tells
// whether a box can be seen from the camera's position.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.AxisAlignedBB;

public interface ICamera {
    boolean isBoundingBoxInFrustum(AxisAlignedBB box);

    void setPosition(double x, double y, double z);
}
