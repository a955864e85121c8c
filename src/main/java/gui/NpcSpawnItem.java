/*
 * Item that teleports its user when swung on the server and opens an NPC dimensions screen when
 * right-clicked on the client. A swing casts a ray up to 80 blocks along the view direction. It
 * aborts if any collidable entity's box covers the eye position. Otherwise it moves the user onto
 * the first air block at or above the block that was hit. The icon is borrowed from the ender
 * pearl and tinted with a fixed colour. Setting the unlocalized name also registers the item with
 * the game registry.
 */
package gui;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.util.MathHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class NpcSpawnItem extends Item {
    /**
     * Single-item stacks, listed in the Miscellaneous creative tab.
     */
    public NpcSpawnItem() {
        this.maxStackSize = 1;
        this.setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        // On the server the stack is returned untouched; only the client side opens the screen,
        // passing no entity.
        if (!world.isRemote) {
            return stack;
        } else {
            NpcMod.proxy.openGui((NpcEntity) null, NpcGuiType.NpcDimensions);
            return stack;
        }
    }

    @Override
    public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) {
        // Teleporting is done only on the server; client swings return false.
        if (entity.worldObj.isRemote) {
            return false;
        }
        else {
            // With tick at 1.0 each interpolation below gives the current value, e.g. prev + (cur
            // - prev) * 1 = cur.
            float tick = 1.0F;
            float pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * tick;
            float yaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * tick;
            double eyeX = entity.prevPosX + (entity.posX - entity.prevPosX) * (double)tick;
            double eyeY = entity.prevPosY + (entity.posY - entity.prevPosY) * (double)tick + 1.62D - (double)entity.yOffset;
            double eyeZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * (double)tick;
            Vec3 eyePos = Vec3.createVectorHelper(eyeX, eyeY, eyeZ);
            // Angles are converted from degrees to radians. For yaw 0 and pitch 0: yawCos = -1,
            // yawSin ≈ 0, pitchCos = -1, pitchSin = 0, so dirX ≈ 0, dirZ = 1 and the target is the
            // eye plus (0, 0, 80).
            float yawCos = MathHelper.cos(-yaw * 0.017453292F - (float)Math.PI);
            float yawSin = MathHelper.sin(-yaw * 0.017453292F - (float)Math.PI);
            float pitchCos = -MathHelper.cos(-pitch * 0.017453292F);
            float pitchSin = MathHelper.sin(-pitch * 0.017453292F);
            float dirX = yawSin * pitchCos;
            float dirZ = yawCos * pitchCos;
            double reach = 80.0D;
            Vec3 target = eyePos.addVector((double)dirX * reach, (double)pitchSin * reach, (double)dirZ * reach);
            MovingObjectPosition hit = entity.worldObj.rayTraceBlocks(eyePos, target, true);

            // No block within reach means no teleport.
            if (hit == null)
                return false;
            else {
                Vec3 look = entity.getLook(tick);
                boolean blocked = false;
                float margin = 1.0F;
                // Candidates come from the user's box stretched 80 blocks along the look vector
                // and grown by 1 on every side; the user itself is excluded.
                List entities = entity.worldObj.getEntitiesWithinAABBExcludingEntity(entity, entity.boundingBox.addCoord(look.xCoord * reach, look.yCoord * reach, look.zCoord * reach).expand((double)margin, (double)margin, (double)margin));
                int i;

                // an entity covering the eye position blocks the teleport
                for (i = 0; i < entities.size(); ++i) {
                    Entity other = (Entity)entities.get(i);

                    if (other.canBeCollidedWith()) {
                        float border = other.getCollisionBorderSize();
                        AxisAlignedBB box = other.boundingBox.expand((double)border, (double)border, (double)border);

                        if (box.isVecInside(eyePos))
                            blocked = true;
                    }
                }
                // A hit that is not a block still returns true but moves nothing.
                if (blocked)
                    return false;
                else if (hit.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {
                    // i is reused as the X coordinate. For a hit at (10, 64, -3) with solid blocks
                    // at Y 64 and 65 and air at 66, the loop stops at 66.
                    i = hit.blockX;
                    int blockY = hit.blockY;
                    int blockZ = hit.blockZ;

                    // move up until an air block is found
                    while(entity.worldObj.getBlock(i, blockY, blockZ) != Blocks.air){
                        blockY++;
                    }
                    // Centres the user on the column, one above the air block found: (10.5, 67.0,
                    // -2.5) in the example.
                    entity.setPositionAndUpdate((float)i + 0.5F, (float)blockY + 1.0F, (float)blockZ + 0.5F);
                }

                return true;
            }
         }
    }

    @Override
    public int getColorFromItemStack(ItemStack stack, int pass)
    {
       // Every render pass gets this same tint.
       return 9127187;
    }

    @Override
    public boolean requiresMultipleRenderPasses()
    {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerIcons(IIconRegister register) {
        itemIcon = Items.ender_pearl.getIconFromDamage(0);
    }

    @Override
    public Item setUnlocalizedName(String name)
    {
        // The item is registered under the given name before that name is stored.
        GameRegistry.registerItem(this, name);
        return super.setUnlocalizedName(name);
    }
}
