package gui;

import net.minecraft.world.World;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraft.world.gen.ChunkProviderServer;

class QueuedChunk {
    final int x, z;
    final AnvilChunkLoader loader;
    final World world;
    final ChunkProviderServer provider;
    /**
     * Not final and outside equality, so it can change while the chunk sits in a hash set.
     */
    NBTTagCompound compound;
    public QueuedChunk(int x, int z, AnvilChunkLoader loader, World world, ChunkProviderServer provider) {
        this.x = x;
        this.z = z;
        this.loader = loader;
        this.world = world;
        this.provider = provider;
    }
    
    /**
     * Hash and equality use only x, z and world, so entries differing only in loader, provider or
     * compound collapse as duplicates. For example, x=1, z=2 gives 89 XOR the world hash.
     */
    @Override
    public int hashCode() {
        return (x * 31 + z * 29) ^ world.hashCode();
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof QueuedChunk) {
            QueuedChunk i = (QueuedChunk) obj;
            return (x == i.x) && (z == i.z) && world.equals(i.world);
        }
        return false;
    }
    
    @Override
    public String toString() {
        return "QueuedChunkClient {x=" + x + ", z=" + z + ", loader=" + loader +
                ", world=" + this.world.getWorldInfo().getWorldName() +
                ", dimension=" + this.world.provider.dimensionId +
                ", provider=" + this.world.provider.getClass().getName() +
                "}";
    }
}
