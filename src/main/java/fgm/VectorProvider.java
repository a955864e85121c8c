package fgm;

/**
 * What SpawnConfig keeps beside each of its offset, anchor and pivot vectors, to supply them.
 */
public interface VectorProvider {
}
