/*
 * Contract for an object that wraps a block: it reports the block's power, light and open state
 * and its container, accepts rendering settings, answers per-frame angle and slot queries from an
 * interpolation value, advances on tick and connects toward a direction.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.inventory.Container;
import net.minecraftforge.common.util.ForgeDirection;

public interface BlockStateHolder {

	Block getBlock();

	boolean isPowered();

	boolean isLit();

	boolean isOpen();
	void setOpen(boolean open);

	Container getContainer();

	void setSpeed(float f);

	void setWeight(float weight);

	void setVisible(boolean visible);

	void setCenter(double x, double y, double z);

	Position getOffset(int i, int j, int k);

	float getAngle(float interpolation);

	int getSlot(float interpolation);

	void tick();

	boolean canConnect(Kind kind);

	void connect(ForgeDirection direction);

	boolean hasPower();

	float getPower();
}
