/*
 * Orders chunk coordinate pairs by how close they are to the chunk containing a given block
 * position, nearest first. Chunks at equal distance are split by which side of the centre column
 * they lie on and then by z, so the sort result does not depend on input order.
 */
package gui;

import java.util.Comparator;

import net.minecraft.world.ChunkCoordIntPair;

public class ChunkCoordComparator implements Comparator
{
    private int chunkX;
    private int chunkZ;

    public ChunkCoordComparator(BlockPosition pos){
        // An arithmetic shift by 4 divides by 16 and rounds toward negative infinity, so block x =
        // -1 maps to chunk -1, not 0.
        this.chunkX = pos.x>>4;
        this.chunkZ = pos.z>>4;
    }
    
    public int compareChunks(ChunkCoordIntPair chunk1, ChunkCoordIntPair chunk2){
        if (chunk1.equals(chunk2)){
            return 0;
        }

        final int dxa = chunk1.chunkXPos-chunkX;
        final int dza = chunk1.chunkZPos-chunkZ;
        final int dxb = chunk2.chunkXPos-chunkX;
        final int dzb = chunk2.chunkZPos-chunkZ;
        // Expands to (dxa² + dza²) - (dxb² + dzb²), the difference of squared distances. For
        // dxa=1, dza=2, dxb=2, dzb=0: -3 + 4 = 1, so chunk2 sorts first.
        final int distance = ((dxa-dxb)*(dxa+dxb))+((dza-dzb)*(dza+dzb));
        if (distance != 0){
            return distance; // prioritize closer chunks
        }

        // tie-breaking for chunks at the same distance, to produce a consistent sort
    
        if (dxa < 0){
            // Chunks with a negative x offset sort before the rest. Among them, larger z comes
            // first; on the other side, smaller z comes first.
            if (dxb < 0){
                return dzb - dza;
            } else {
                return -1;
            }
        } else {
            if (dxb < 0){
                return 1;
            } else {
                return dza - dzb;
            }
        }
    
    }

    /**
     * Raw Comparator: any argument that is not a ChunkCoordIntPair throws ClassCastException.
     */
    @Override
    public int compare(Object a, Object b){
        return compareChunks((ChunkCoordIntPair) a, (ChunkCoordIntPair) b);
    }
}
