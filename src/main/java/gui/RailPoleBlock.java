/*
 * Gives a rail pole block three variants and a direction, both held in its tile and read and
 * written through one static helper shared by every instance. Variant cycling, bounding boxes,
 * placement, rotation and neighbour updates all go through that helper. A newly placed block takes
 * its variant and direction from a matching block above or below. The block always acts as a
 * ladder.
 */
package gui;

import net.minecraftforge.common.util.ForgeDirection;
import java.util.Arrays;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class RailPoleBlock extends BaseRailBlock {
	public static final String[] variantNames = { "default", "rail", "pole" };

	/**
	 * Static, so every instance reads and writes tile state the same way; the constructor also
	 * passes it to the parent class.
	 */
	private static RailHelper helper = new RailHelper();

	public RailPoleBlock(Material item) {
		super(item, helper);
	}

	@Override
	protected boolean cycleForward(RailTile tile, EntityPlayer player) {

		int variant = helper.getVariant(tile);

		// Wraps past the last name: with three names, variant 2 becomes 3, which is above 2, so it
		// resets to 0.
		variant++;

		if (variant > variantNames.length - 1) {
			variant = 0;
		}

		helper.setVariant(tile, variant);
		return true;
	}

	@Override
	protected boolean cycleBackward(RailTile tile, EntityPlayer player) {

		int variant = helper.getVariant(tile);

		variant--;

		if (variant < 0) {
			// Going below 0 wraps to the last index, 2 with three names.
			variant = variantNames.length - 1;
		}

		helper.setVariant(tile, variant);

		return true;
	}

	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess access,
			int i, int j, int k) {

		RailTile tile = getRailTile(access, i, j, k);

		if (tile != null) {
			ForgeDirection dir = helper.getDirection(tile);

			float thickness = 0.1875F;

			// DOWN and UP each get a full-height slab centred on one horizontal axis; other
			// directions are passed on to the direction-aware overload.
			switch (dir) {
			case DOWN:
				setBlockBounds(0.0F, 0.0F, 0.375F, 1.0F, 1.0F, 0.625F);
				break;
			case UP:
				setBlockBounds(0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 1.0F);
				break;
			default:
				setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness, dir);
				break;
			}
		}
	}

	@Override
	public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side) {

		boolean result = super.canPlaceBlockOnSide(world, x, y, z, side);

		// Only sides 0 and 1, bottom and top, get this fallback: placement is also allowed when
		// the block being placed against is this block.
		if (!result && side < 2) {
			ForgeDirection so = ForgeDirection.getOrientation(side);

			result = world.getBlock(x - so.offsetX, y - so.offsetY,
					z - so.offsetZ).equals(this);
		}

		return result;
	}

	@Override
	public boolean isOpaqueCube() {
		return RailConfig.isPole;
	}

	@Override
	protected ForgeDirection getConnectionDirection(World world, int i, int j, int k, EntityLivingBase carriage) {

		// Within 2 blocks, DOWN (ordinal 0) and UP (ordinal 1) are picked by whether the
		// carriage's opposite facing has an x offset.
		if (carriage.getDistance(i, j, k) < 2) {
			return OrientationUtils.getFacing(carriage).getOpposite().offsetX != 0 ? ForgeDirection
					.getOrientation(1) : ForgeDirection.getOrientation(0);
		} else {
			return super.getConnectionDirection(world, i, j, k, carriage);
		}
	}

	@Override
	public void onBlockPlacedBy(World world, int i, int j, int k, EntityLivingBase entity, ItemStack stack) {

		super.onBlockPlacedBy(world, i, j, k, entity, stack);

		// copy variant and direction from pole blocks directly above or below
		if (!entity.isSneaking()) {

			// With o = 0 (DOWN, offsetY -1) the block above is checked, then with o = 1 the block
			// below, so a match below overrides one above.
			for (int o = 0; o < 2; o++) {
				RailTile tile = getRailTile(world, i, j, k);
				ForgeDirection so = ForgeDirection.getOrientation(o);

				if (world.getBlock(i, j - so.offsetY, k).equals(this)) {
					RailTile neighbour = (RailTile) world.getTileEntity(i, j - so.offsetY, k);
					helper.setVariant(tile, helper.getVariant(neighbour));
					helper.setDirection(tile, helper.getDirection(neighbour));
				}
			}
		}
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, Block neighbor) {

		if (!world.isRemote) {
			RailTile rail = getRailTile(world, x, y, z);
			if (rail != null) {
				// Attached tiles skip the parent's neighbour handling; only the server reaches
				// this check.
				if (!helper.isAttached(rail)) {
					super.onNeighborBlockChange(world, x, y, z, neighbor);
				}
			}
		}
	}

	@Override
	public boolean isLadder(IBlockAccess access, int i, int j, int k, EntityLivingBase carriage) {
		return true;
	}

	@Override
	public ForgeDirection[] getValidRotations(World world, int x, int y, int z) {
		return new ForgeDirection[] { ForgeDirection.UP, ForgeDirection.DOWN };
	}

	@Override
	public boolean rotateBlock(World world, int i, int j, int k,
			ForgeDirection orientation) {

		if (Arrays.asList(getOrientations()).contains(orientation)) {
			RailTile tile = getRailTile(world, i, j, k);
			if (tile != null && helper.isAttached(tile)) {

				// switch between the two vertical directions
				int target;

				// Ordinal 0 is DOWN and becomes UP; any other direction becomes DOWN.
				if (helper.getDirection(tile).ordinal() == 0) {
					target = 1;
				} else {
					target = 0;
				}

				return helper.setDirection(tile, ForgeDirection.getOrientation(target));
			}
		}

		return super.rotateBlock(world, i, j, k, orientation);
	}

	@Override
	public int getRenderType() {
		return Callback.renderType;
	}
}
