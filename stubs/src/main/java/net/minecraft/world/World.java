// Stand-in for Minecraft's World (net.minecraft.world): keeps the blocks, metadata, tile entities
// and entities it is given, and its time (a server's world sends its block changes to its players); no generation,
// lighting or physics.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeGenBase;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {
    public final boolean isRemote;
    public EnumDifficulty difficultySetting = EnumDifficulty.EASY;
    public final WorldProvider provider;
    protected final WorldInfo worldInfo = new WorldInfo();
    private final GameRules gameRules = new GameRules();
    public Random rand = new Random();
    public final net.minecraft.profiler.Profiler theProfiler = new net.minecraft.profiler.Profiler();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<EntityPlayer> playerEntities = new ArrayList<>();
    public final List<TileEntity> loadedTileEntityList = new ArrayList<>();
    private final Map<Long, Block> blocks = new HashMap<>();
    private final Map<Long, Integer> metadata = new HashMap<>();
    private final Map<Long, TileEntity> tileEntityMap = new HashMap<>();
    private long totalWorldTime;
    private final long seed = new Random().nextLong();

    public World(boolean isRemote, int dimension) {
        this.isRemote = isRemote;
        provider = new WorldProvider();
        provider.worldObj = this;
        provider.dimensionId = dimension;
    }

    /**
     * The light at the block packed as the game packs it (sky light in bits 20-23, block light in
     * bits 4-7); the stand-in has full sky light and the given block light.
     */
    public int getLightBrightnessForSkyBlocks(int x, int y, int z, int minBlockLight) {
        return 15 << 20 | Math.max(0, Math.min(15, minBlockLight)) << 4;
    }

    public WorldInfo getWorldInfo() {
        return worldInfo;
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | ((long) z & 0x3FFFFFF);
    }

    /** The chunk that holds block x, z. */
    public net.minecraft.world.chunk.Chunk getChunkFromBlockCoords(int x, int z) {
        return getChunkFromChunkCoords(x >> 4, z >> 4);
    }

    /** The chunk at chunk coordinates x, z: every chunk of the stand-in is loaded (reads through to the world). */
    public net.minecraft.world.chunk.Chunk getChunkFromChunkCoords(int x, int z) {
        return new net.minecraft.world.chunk.Chunk(this, x, z);
    }

    @Override
    public Block getBlock(int x, int y, int z) {
        Block b = blocks.get(key(x, y, z));
        return b == null ? Blocks.air : b;
    }

    @Override
    public int getBlockMetadata(int x, int y, int z) {
        Integer m = metadata.get(key(x, y, z));
        return m == null ? 0 : m;
    }

    @Override
    public boolean isAirBlock(int x, int y, int z) {
        return getBlock(x, y, z).isAir(this, x, y, z);
    }

    /** As the game's: a change goes to the players in the world when the flags have 2 (nothing when nothing changes). */
    public boolean setBlock(int x, int y, int z, Block block, int meta, int flags) {
        long k = key(x, y, z);
        Block old = getBlock(x, y, z);
        if (old == block && getBlockMetadata(x, y, z) == meta) return false;
        if (block == Blocks.air) blocks.remove(k);
        else blocks.put(k, block);
        metadata.put(k, meta);
        if (old != block) removeTileEntity(x, y, z);
        if (block.hasTileEntity(meta)) {
            TileEntity te = block.createTileEntity(this, meta);
            if (te != null) setTileEntity(x, y, z, te);
        }
        if (old != block) block.onBlockAdded(this, x, y, z);
        if ((flags & 2) != 0) markBlockForUpdate(x, y, z);
        return true;
    }

    public boolean setBlock(int x, int y, int z, Block block) {
        return setBlock(x, y, z, block, 0, 3);
    }

    public boolean setBlockToAir(int x, int y, int z) {
        return setBlock(x, y, z, Blocks.air, 0, 3);
    }

    public boolean setBlockMetadataWithNotify(int x, int y, int z, int meta, int flags) {
        metadata.put(key(x, y, z), meta);
        if ((flags & 2) != 0) markBlockForUpdate(x, y, z);
        return true;
    }

    @Override
    public TileEntity getTileEntity(int x, int y, int z) {
        return tileEntityMap.get(key(x, y, z));
    }

    public void setTileEntity(int x, int y, int z, TileEntity te) {
        removeTileEntity(x, y, z);
        te.setWorldObj(this);
        te.xCoord = x;
        te.yCoord = y;
        te.zCoord = z;
        te.validate();
        tileEntityMap.put(key(x, y, z), te);
        loadedTileEntityList.add(te);
    }

    public void removeTileEntity(int x, int y, int z) {
        TileEntity te = tileEntityMap.remove(key(x, y, z));
        if (te != null) {
            te.invalidate();
            loadedTileEntityList.remove(te);
        }
    }

    /** On the server, as the game's block change packet: the block and its metadata go to each player in this world. */
    public void markBlockForUpdate(int x, int y, int z) {
        if (isRemote) return;
        ByteBuf change = Unpooled.buffer().writeInt(x).writeInt(y).writeInt(z).writeShort(Block.getIdFromBlock(getBlock(x, y, z)));
        change.writeByte(getBlockMetadata(x, y, z));
        for (EntityPlayer player : playerEntities) if (player instanceof EntityPlayerMP) ((EntityPlayerMP) player).send("MC|Block", change);
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, Block block) {
    }

    /** Tells the neighbours that the block at the position changed. */
    public void notifyBlockChange(int x, int y, int z, Block block) {
        notifyBlocksOfNeighborChange(x, y, z, block);
    }

    /** Forge's EntityJoinWorldEvent comes first: a handler may keep the entity out (not a player). */
    public boolean spawnEntityInWorld(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer)) {
            return false;
        }
        entity.worldObj = this;
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer) playerEntities.add((EntityPlayer) entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entity.setDead();
        loadedEntityList.remove(entity);
        playerEntities.remove(entity);
    }

    /** The loaded entity with this id, or null. */
    public Entity getEntityByID(int id) {
        for (Entity e : loadedEntityList) if (e.getEntityId() == id) return e;
        return null;
    }

    public EntityPlayer getClosestPlayer(double x, double y, double z, double range) {
        EntityPlayer best = null;
        double bestSq = range < 0 ? Double.MAX_VALUE : range * range;
        for (EntityPlayer p : playerEntities) {
            double d = p.getDistanceSq(x, y, z);
            if (d < bestSq) {
                bestSq = d;
                best = p;
            }
        }
        return best;
    }

    /** The closest living player within range that can be hurt (not in creative mode), or null. */
    public EntityPlayer getClosestVulnerablePlayerToEntity(Entity entity, double range) {
        EntityPlayer best = null;
        double bestSq = range * range;
        for (EntityPlayer p : playerEntities) {
            double d = p.getDistanceSqToEntity(entity);
            if (!p.capabilities.isCreativeMode && p.isEntityAlive() && d < bestSq) {
                bestSq = d;
                best = p;
            }
        }
        return best;
    }

    /** The entity of the class within the box that is closest to the given one (which is left out). */
    public Entity findNearestEntityWithinAABB(Class<?> type, AxisAlignedBB box, Entity from) {
        Entity best = null;
        double bestSq = Double.MAX_VALUE;
        for (Entity e : getEntitiesWithinAABBExcludingEntity(from, box)) {
            double d = e.getDistanceSqToEntity(from);
            if (type.isInstance(e) && d <= bestSq) {
                bestSq = d;
                best = e;
            }
        }
        return best;
    }

    /** The entities of the class whose boxes meet the box. */
    public List getEntitiesWithinAABB(Class<?> type, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : loadedEntityList) if (type.isInstance(e) && e.boundingBox.intersectsWith(box)) found.add(e);
        return found;
    }

    /** The entities of the class whose boxes meet the box and that the selector accepts (all, when it is null). */
    public List selectEntitiesWithinAABB(Class<?> type, AxisAlignedBB box, net.minecraft.command.IEntitySelector selector) {
        List<Entity> found = new ArrayList<>();
        for (Object e : getEntitiesWithinAABB(type, box)) if (selector == null || selector.isEntityApplicable((Entity) e)) found.add((Entity) e);
        return found;
    }

    /** The collision boxes of the blocks and of the other entities that meet the box. */
    public List<AxisAlignedBB> getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> found = new ArrayList<>();
        int x0 = (int) Math.floor(box.minX), x1 = (int) Math.floor(box.maxX + 1.0D);
        int y0 = (int) Math.floor(box.minY), y1 = (int) Math.floor(box.maxY + 1.0D);
        int z0 = (int) Math.floor(box.minZ), z1 = (int) Math.floor(box.maxZ + 1.0D);
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                for (int z = z0; z < z1; z++) {
                    AxisAlignedBB block = getBlock(x, y, z).getCollisionBoundingBoxFromPool(this, x, y, z);
                    if (block != null && block.intersectsWith(box)) found.add(block);
                }
            }
        }
        for (Entity e : getEntitiesWithinAABBExcludingEntity(entity, box.expand(0.25D, 0.25D, 0.25D))) {
            if (e.canBeCollidedWith() && e.boundingBox.intersectsWith(box)) found.add(e.boundingBox);
        }
        return found;
    }

    public List<Entity> getEntitiesWithinAABBExcludingEntity(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : loadedEntityList) if (e != except && e.boundingBox.intersectsWith(box)) found.add(e);
        return found;
    }

    public long getTotalWorldTime() {
        return totalWorldTime;
    }

    public long getWorldTime() {
        return worldInfo.getWorldTime();
    }

    /** The block updates asked for, by the world time they are due at. */
    private final List<long[]> scheduledUpdates = new ArrayList<>();
    private final List<Block> scheduledBlocks = new ArrayList<>();

    /** Asks for the block's updateTick at the position after the delay (in ticks), if it is still there. */
    public void scheduleBlockUpdate(int x, int y, int z, Block block, int delay) {
        scheduledUpdates.add(new long[] {x, y, z, totalWorldTime + delay});
        scheduledBlocks.add(block);
    }

    /** Advances the clock, runs the block updates that are due and updates the entities and tile entities once. */
    public void tick() {
        totalWorldTime++;
        for (int i = 0; i < scheduledUpdates.size(); i++) {
            long[] u = scheduledUpdates.get(i);
            if (u[3] > totalWorldTime) continue;
            Block block = scheduledBlocks.get(i);
            scheduledUpdates.remove(i);
            scheduledBlocks.remove(i);
            i--;
            if (getBlock((int) u[0], (int) u[1], (int) u[2]) == block) block.updateTick(this, (int) u[0], (int) u[1], (int) u[2], rand);
        }
        worldInfo.setWorldTime(worldInfo.getWorldTime() + 1);
        for (Entity e : new ArrayList<>(loadedEntityList)) {
            if (e.isDead) loadedEntityList.remove(e);
            else e.onUpdate();
        }
        for (TileEntity te : new ArrayList<>(loadedTileEntityList)) if (!te.isInvalid() && te.canUpdate()) te.updateEntity();
    }

    /** The height above the highest non-air block of the column. */
    public int getHeightValue(int x, int z) {
        for (int y = 255; y >= 0; y--) if (!isAirBlock(x, y, z)) return y + 1;
        return 0;
    }

    /** The biome of a column: the stand-in world generates no terrain, and every column is plains. */
    public BiomeGenBase getBiomeGenForCoords(int x, int z) {
        return BiomeGenBase.plains;
    }

    public long getSeed() {
        return seed;
    }

    /** Whether no opaque block lies on the straight line between the two points. */
    public boolean isClearBetween(double x1, double y1, double z1, double x2, double y2, double z2) {
        double d = Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1));
        int steps = (int) Math.ceil(d * 4);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            int x = (int) Math.floor(x1 + (x2 - x1) * t), y = (int) Math.floor(y1 + (y2 - y1) * t), z = (int) Math.floor(z1 + (z2 - z1) * t);
            if (getBlock(x, y, z).isOpaqueCube()) return false;
        }
        return true;
    }

    /** Day while the time of day is in its first half. */
    public boolean isDaytime() {
        return getWorldTime() % 24000L < 12000L;
    }

    /** Redstone is not kept by this world, so no block is powered. */
    public boolean isBlockIndirectlyGettingPowered(int x, int y, int z) {
        return false;
    }

    public void func_147453_f(int x, int y, int z, Block block) {
    }

    public void playAuxSFX(int type, int x, int y, int z, int data) {
    }

    /** The rules of this world (the host keeps them in its WorldInfo). */
    public GameRules getGameRules() {
        return gameRules;
    }

    /** Shows a block's breaking cracks (stage 0-9, another value clears them); no renderer listens here. */
    public void destroyBlockInWorldPartially(int breakerId, int x, int y, int z, int progress) {
    }

    /** A world event (sound, particles) at the position, played for everyone but the player. */
    public void playAuxSFXAtEntity(net.minecraft.entity.player.EntityPlayer player, int type, int x, int y, int z, int data) {
        playAuxSFX(type, x, y, z, data);
    }

    public MovingObjectPosition rayTraceBlocks(Vec3 from, Vec3 to) {
        return rayTraceBlocks(from, to, false);
    }

    /**
     * The first block whose collision box the segment from..to passes through, stepping block by
     * block along it; liquids count only when asked for.
     */
    public MovingObjectPosition rayTraceBlocks(Vec3 from, Vec3 to, boolean hitLiquids, boolean ignoreNoBox, boolean returnLast) {
        return rayTraceBlocks(from, to, hitLiquids);
    }

    /** Whether the player may break blocks here; no spawn protection is kept, so always. */
    public boolean canMineBlock(EntityPlayer player, int x, int y, int z) {
        return true;
    }

    public MovingObjectPosition rayTraceBlocks(Vec3 from, Vec3 to, boolean hitLiquids) {
        double len = from.distanceTo(to);
        int steps = Math.max(1, (int) Math.ceil(len * 8));
        int lastX = Integer.MIN_VALUE, lastY = 0, lastZ = 0;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            int x = (int) Math.floor(from.xCoord + (to.xCoord - from.xCoord) * t);
            int y = (int) Math.floor(from.yCoord + (to.yCoord - from.yCoord) * t);
            int z = (int) Math.floor(from.zCoord + (to.zCoord - from.zCoord) * t);
            if (x == lastX && y == lastY && z == lastZ) continue;
            lastX = x;
            lastY = y;
            lastZ = z;
            Block block = getBlock(x, y, z);
            if (block.isAir(this, x, y, z) || (!hitLiquids && block.getMaterial().isLiquid())) continue;
            AxisAlignedBB box = block.getCollisionBoundingBoxFromPool(this, x, y, z);
            MovingObjectPosition hit = box == null ? null : box.calculateIntercept(from, to);
            if (hit != null) return new MovingObjectPosition(x, y, z, hit.sideHit, hit.hitVec);
        }
        return null;
    }

    public void playSoundEffect(double x, double y, double z, String sound, float volume, float pitch) {
    }

    public void playSoundAtEntity(Entity entity, String sound, float volume, float pitch) {
    }

    public void spawnParticle(String name, double x, double y, double z, double vx, double vy, double vz) {
    }
}
