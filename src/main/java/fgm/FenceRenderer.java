/*
 * Draws a fence-like block on the client. In the inventory it draws two posts and two rails as
 * four boxes. In the world, renderPostBase first fills the render state's connected flags (ten
 * neighbour checks) and hasPostBounds flags (same block below and above), then one of four style
 * methods is picked by render type. Each style method reads those shared flags to draw a centred
 * post through renderFenceSection, then rail boxes for each connected horizontal direction
 * (orientations 2 to 5) through renderPart or renderFenceHalf, so renderPostBase must run before
 * any of them.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraft.init.Blocks;
import gui.BlockState;
import gui.BaseBlockRenderer;
import gui.BlockRenderInfo;
import gui.BlockTexture;
import gui.TextureOverride;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;

@SideOnly(Side.CLIENT)
public class FenceRenderer extends BaseBlockRenderer
{
	private static final int POST_MODEL = 0;
	/**
	 * Compared with BlockRenderType.getModelType in renderPostBase; canConnectAt checks the same
	 * value as a literal 1.
	 */
	private static final int RAIL_MODEL = 1;
	
	@Override
	public void renderInventoryBlock(Item	item,
									 int	metadata, 
									 int	modelID, 
									 RenderBlocks renderBlocks)
	{
		/**
		 * render the two posts and the two rails as separate boxes
		 */
		renderBlocks.setRenderBounds(0.125D, 0.D, 0.375D, 0.375D, 1.D, 0.625D);
		// Each bounds setting has its own super call, so the four boxes are drawn one after
		// another: posts at x 0.125 to 0.375 and 0.625 to 0.875, then full-width rails at heights
		// 0.8125 to 0.9375 and 0.4375 to 0.5625.
		super.renderInventoryBlock(item, metadata, modelID, renderBlocks);
		
		renderBlocks.setRenderBounds(0.625D, 0.D, 0.375D, 0.875D, 1.D, 0.625D);
		super.renderInventoryBlock(item, metadata, modelID, renderBlocks);
		
		renderBlocks.setRenderBounds(0.D, 0.8125D, 0.4375D, 1.D, 0.9375D, 0.5625D);
        super.renderInventoryBlock(item, metadata, modelID, renderBlocks);
        
        renderBlocks.setRenderBounds(0.D, 0.4375D, 0.4375D, 1.D, 0.5625D, 0.5625D);
        super.renderInventoryBlock(item, metadata, modelID, renderBlocks);
	}
	
	/**
	 * computes the connections and renders the fence in the style given by its tile
	 */
	protected void setRenderBoundsHelper(int x, int y, int z, Block block, RenderState renderer)
	{
		int renderType = BlockRenderType.getRenderType(renderer.block);
		BlockTexture texture = getTexture(renderer, new TextureOverride[0]);
		// Must come first: every style method below reads the connected and hasPostBounds arrays
		// this call stores in the render state.
		renderPostBase(x, y, z, renderer);
		
		// Render type 4 picks style B, 5 the default style, 6 style C, and any other value style
		// A.
		switch(renderType)
		{
			case 4:
				renderFenceSideB(texture, x, y, z, block, renderer);
				break;
			case 5:
				renderFenceDefault(texture, x, y, z, block, renderer);
				break;
			case 6:
				renderFenceSideC(texture, x, y, z, block, renderer);
				break;
			default:
				renderFenceSideA(texture, x, y, z, block, renderer);
				break;
		}
	}

	protected RenderState createRenderState()	{ return new RenderState(); }
	
	/**
	 * determine if the post should connect to the block as well as has a post face to
	 * render later.
	 */
	private void renderPostBase(int x, int y, int z, RenderState renderer)
	{
		FenceBlockState fence = (FenceBlockState) renderer.blockType;
		// Indices 0 to 5 follow ForgeDirection ordinals (0 below, 1 above, 2 z-1, 3 z+1, 4 x-1, 5
		// x+1); 6 to 9 repeat the four horizontal neighbours one block up, so connected[i + 4] is
		// the upper diagonal neighbour for direction i.
		boolean tempPost[] = new boolean[]
        {
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x,	 y-1, z, 	ForgeDirection.UP)		,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x, 	 y+1, z, 	ForgeDirection.DOWN)	,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x,	 y,	  z-1, 	ForgeDirection.SOUTH)	,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x,	 y,	  z+1, 	ForgeDirection.NORTH)	,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x-1, y, 	 z, 	ForgeDirection.EAST)	,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x+1, y, 	 z, 	ForgeDirection.WEST)	,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x,	 y+1, z-1,	ForgeDirection.SOUTH)	,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x,	 y+1, z+1,	ForgeDirection.NORTH)	,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x-1, y+1, 	 z, 	ForgeDirection.EAST)	,
			fence.canConnectTo(renderer.renderBlocks.blockAccess, x+1, y+1, 	 z, 	ForgeDirection.WEST)
        };
        // The array is stored by reference, so the rail-model loop below still changes what the
        // render state holds.
        renderer.connected = tempPost;
        
        if(BlockRenderType.getModelType(renderer.block) == RAIL_MODEL)
        {
        	for(int i = 2; i < 6; ++i)
		    {
		    	ForgeDirection face = ForgeDirection.getOrientation(i);
		    	// For face NORTH (offsetZ -1) this looks at z+1; if that block's NORTH side is
		    	// solid, connected[SOUTH] is cleared, so a rail-model fence does not connect
		    	// toward a solid face turned toward it.
		    	if(renderer.block.getWorldObj().getBlock(x - face.offsetX, y, z - face.offsetZ).isSideSolid(renderer.block.getWorldObj(), x - face.offsetX, y, z - face.offsetZ, face))
		    	{
		    		tempPost[face.getOpposite().ordinal()] = false;
		    	}
		    }
        }
        
        // Index 0 is true when the block below equals the render state's blockType, index 1 when
        // the block above does; renderFenceHalf and renderFenceSideB use these to skip or stretch
        // parts.
        renderer.hasPostBounds = new boolean[] {renderer.renderBlocks.blockAccess.getBlock(x, y-1, z).equals(renderer.blockType), renderer.renderBlocks.blockAccess.getBlock(x, y+1, z).equals(renderer.blockType)};
	}
	
	/**
	 * checks whether the fence at the given tile should show its side
	 */
	private boolean canConnectAt(BlockState tile, BlockRenderInfo context)
	{
		FenceBlockState b = (FenceBlockState) context.blockType;
		boolean isAirAbove = context.renderBlocks.blockAccess.getBlock(tile.xCoord, tile.yCoord + 1, tile.zCoord).getMaterial().equals(Material.air);
		boolean canConnectNorth = b.canConnectTo(context.renderBlocks.blockAccess, tile.xCoord, tile.yCoord, tile.zCoord - 1, ForgeDirection.SOUTH);
		boolean canConnectSouth = b.canConnectTo(context.renderBlocks.blockAccess, tile.xCoord, tile.yCoord, tile.zCoord + 1, ForgeDirection.NORTH);
		boolean canConnectWest	= b.canConnectTo(context.renderBlocks.blockAccess, tile.xCoord - 1, tile.yCoord, tile.zCoord, ForgeDirection.EAST);
		boolean canConnectEast	= b.canConnectTo(context.renderBlocks.blockAccess, tile.xCoord + 1, tile.yCoord, tile.zCoord, ForgeDirection.WEST);
		
		boolean is01 = context.renderBlocks.blockAccess.getBlock(tile.xCoord, tile.yCoord, tile.zCoord - 1).equals(Blocks.air)
				|| context.renderBlocks.blockAccess.getBlock(tile.xCoord, tile.yCoord, tile.zCoord + 1).equals(Blocks.air)
				|| context.renderBlocks.blockAccess.getBlock(tile.xCoord - 1, tile.yCoord, tile.zCoord).equals(Blocks.air)
				|| context.renderBlocks.blockAccess.getBlock(tile.xCoord + 1, tile.yCoord, tile.zCoord).equals(Blocks.air);
		boolean is12 = canConnectWest && canConnectEast;
		boolean is34 = canConnectNorth && canConnectSouth;
		
		// Example: a tile connected only west and east, with every neighbour non-air and a non-air
		// block above, gives is12 true, is34 false and no corner, so it returns false unless the
		// model type is 1.
		return 	BlockRenderType.getModelType(context.block) == 1 ||
				isAirAbove ||
				is01 ||
				is12 == is34 ||
				((canConnectWest || canConnectEast) && (canConnectNorth || canConnectSouth));
	}
	
	private boolean isFenceSideVisible(BlockRenderInfo context)
	{
		// Returns on the first tile that qualifies, starting with the rendered tile itself.
		if(canConnectAt(context.block, context))							return true;
		
		// walk up and down through the stack of the same fence block
		for(int i = context.block.yCoord + 1; i < context.renderBlocks.blockAccess.getHeight() && context.renderBlocks.blockAccess.getBlock(context.block.xCoord, i, context.block.zCoord).equals(context.blockType); i++)
			if(canConnectAt((BlockState) context.renderBlocks.blockAccess.getTileEntity(context.block.xCoord, i, context.block.zCoord), context))	return true;
		
		// The stack scan stops above y 0. Every block in the stack must have a BlockState tile
		// entity because of the cast.
		for(int i = context.block.yCoord - 1; i > 0 && context.renderBlocks.blockAccess.getBlock(context.block.xCoord, i, context.block.zCoord).equals(context.blockType); i--)
			if(canConnectAt((BlockState) context.renderBlocks.blockAccess.getTileEntity(context.block.xCoord, i, context.block.zCoord), context))	return true;
		
		return false;
	}
	
	private void renderFenceSection(BlockTexture texture,
							int x, int y, int z, 
							double darkSide, 
							Block block,
							RenderState context)
	{
		// Draws the post only when this tile or some tile in its vertical stack of the same fence
		// qualifies.
		if(isFenceSideVisible(context))
		{
			// darkSide is the post's half-width around the centre, e.g. 0.125 gives 0.375 to 0.625
			// on both horizontal axes.
			double adjSide = 0.5D - darkSide;
			double side = 0.5D + darkSide;
			context.renderBlocks.setRenderBounds(adjSide, 0.D, adjSide, side, 1.D, side);
			renderPostFace(texture, x, y, z, block, context);
		}
	}
	
	private void renderFenceHalf(BlockTexture 	texture,
								 int 			x, 
								 int 			y, 
								 int 			z, 
								 ForgeDirection direction,
								 double 		darkSide,
								 double 		y1,
								 double 		y2,
								 boolean 		forced,
								 Block 	block,
								 RenderState context)
	{
		// True when y1 + y2 > 1, i.e. the box's midpoint lies above half height: 0.75 to 0.9375 is
		// a top piece, 0.375 to 0.5625 a bottom piece.
		boolean topFace = (double)(y2 - 0.5D) > (double)(0.5D - y1);
		double adjSide = 0.5D - darkSide;
		double side = 0.5D + darkSide;
		
		if(topFace)
		{
			// Unless forced, a top piece is skipped only when the upper diagonal neighbour
			// connects and the same fence sits above.
			if(forced || !context.connected[direction.ordinal() + 4] || !context.hasPostBounds[1])
			{
				renderPart(texture, x, y, z, adjSide, y1, 0.5D, side, y2, 1.D, block, context, direction);
			}
		}
		else
		{
			// Unless forced, a bottom piece is skipped when the same fence sits below.
			if(forced || !context.hasPostBounds[0])
			{
				renderPart(texture, x, y, z, adjSide, y1, 0.5D, side, y2, 1.D, block, context, direction);
			}
		}
	}
	
	/**
	 * Renderer for side A of the fence model.
	 */
	private void renderFenceSideA(BlockTexture texture,
								  int x, int y, int z, 
								  Block block,
								  RenderState context)
	{
		//render post faces
		renderFenceSection(texture, x, y, z, 0.125D, block, context);
		
		//render fence faces
		double offset = 	(double) BlockRenderType.getRenderType(context.block) * 0.0625D;
		// Render type 3 draws one tall rail from 0.1875 to 0.9375 instead of two; for other types
		// offset lowers both rails, e.g. type 1 gives 0.6875 to 0.9375 and 0.3125 to 0.5625.
		boolean specialCase = BlockRenderType.getRenderType(context.block) == 3;
		
		for(int i = 2; i < 6; i++)
		{
			ForgeDirection current = ForgeDirection.getOrientation(i);
			
			if(context.connected[i])
			{
				if(specialCase)
				{
					renderFenceHalf(texture, x, y, z, current, 0.0625D, 0.1875D, 0.9375D, true, block, context);
				}
				else
				{
					// Forced is true here, so style A rails are drawn whatever lies above or
					// below.
					renderFenceHalf(texture, x, y, z, current, 0.0625D, 0.75D  - offset, 0.9375D, true, block, context);
					renderFenceHalf(texture, x, y, z, current, 0.0625D, 0.375D - offset, 0.5625D, true, block, context);
				}
			}
		}
	}
	
	private void renderFenceSideB(BlockTexture texture,
								  int x, int y, int z, 
								  Block block,
					  			  RenderState context)
	{
		//render post face
		renderFenceSection(texture, x, y, z, 0.0625D, block, context);
		
		//render rail sections
		//the rails reach down to the bottom when the block below is the same fence
	    final double A = 0.0625D;
		// A is 0.0625, so the boards start at 0 with the same fence below and at 0.0625 otherwise.
		double y1 = context.hasPostBounds[0] ? 0 : A; 
		
		for(int i = 2; i < 6; ++i)
		{
			ForgeDirection current = ForgeDirection.getOrientation(i);
			
			if(context.connected[i])
			{
				// Boards reach the full height 1 only when both the upper diagonal neighbour and
				// the block above connect; otherwise 0.875 here and 0.8125 for the outer pair.
				double ybounds0 = context.connected[i + 4] && context.connected[1] ? 1 : 0.875D;
				
				renderPart(texture, x, y, z, 0.5625D, y1, 0.6875D, 0.625D , ybounds0, 0.8125D, block, context, current);
				renderPart(texture, x, y, z, 0.375D,  y1, 0.6875D, 0.4375D, ybounds0, 0.8125D, block, context, current);
				
				ybounds0 = context.connected[i + 4] && context.connected[1] ? 1 : 0.8125D;
				//top
				renderPart(texture, x, y, z, 0.5625D, y1, 0.9375D, 0.625D , ybounds0, 1.D, block, context, current);
				renderPart(texture, x, y, z, 0.375D,  y1, 0.9375D, 0.4375D, ybounds0, 1.D, block, context, current); 
				
				//cross sections
				renderFenceHalf(texture, x, y, z, current, A, 0.625D, 0.6875D, false, block, context);
				renderFenceHalf(texture, x, y, z, current, A, 0.1875D,0.25D  , false, block, context);
			}
			else
			{
				// An unconnected direction still gets a narrow full-height strip next to the
				// 0.4375 to 0.5625 post.
				renderPart(texture, x, y, z, 0.4375D, y1, 0.5625D, 0.5625D, 1.D, 0.625D, block, context, current);
			}
		}
	}

	private void renderFenceSideC(BlockTexture texture,
								  int x, int y, int z,
								  Block block,
				  				  RenderState context) 
	{
		// Style C uses a wide post from 0.25 to 0.75 and one slab from 0.3125 to 0.6875 per
		// connected direction.
		renderFenceSection(texture, x, y, z, 0.25D, block, context);
		
		for(int i = 2; i < 6; ++i)
		{
			if(context.connected[i])
			{
				double ybouds0 = context.connected[i + 4] && context.connected[1] ? 1.0D : 0.8125D;
				renderPart(texture, x, y, z, 0.3125D, 0.D, 0.5D, 0.6875D, ybouds0, 1.D, block, context, ForgeDirection.getOrientation(i));
			}
		}
	}

	private void renderFenceDefault(BlockTexture texture,
									int x, int y, int z,
									Block block,
									RenderState context)
	{
		renderFenceSection(texture, x, y, z, 0.0625D, block, context);
		final double A = 0.5D;
		final double C = 0.375D;
		final double D = 0.4375D;
		final double E = 0.5625D;
		
		for(int i = 2; i < 6; ++i)
		{
			if(context.connected[i])
			{
				ForgeDirection current = ForgeDirection.getOrientation(i);
				
				//top section
				renderFenceHalf(texture, x, y, z, current, 0.0625D, 0.75D,  0.875D,  false, block, context);
								
				//bottom section
				renderFenceHalf(texture, x, y, z, current, 0.0625D, 0.125D, 0.25D ,  false, block, context);
				
				// Besides the two unforced rails, two full-height boards are drawn: 0.5625 to
				// 0.625 over 0.5 to 0.75, and 0.375 to 0.4375 over 0.75 to 1.
				renderPart(texture, x, y, z, E, 0.D, 0.5D, A + (0.125D), 1.0D, 0.75D, block, context, current);
				renderPart(texture, x, y, z, C, 0.D, 0.75D, D , 1.D, 1.D , block, context, current);
			}
		}
	}

	@Override
	protected BlockRenderInfo createBlockDefault() {return createRenderState(); }

	@Override
	protected void renderWorldBlock(int x, int y, int z, Block block, BlockRenderInfo context)
	{
		// The cast holds when the context came from createBlockDefault.
		setRenderBoundsHelper(x, y, z, block, (RenderState)context);
	}
}
