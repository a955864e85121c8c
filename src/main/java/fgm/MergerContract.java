package fgm;

/**
 * What {@link ItemStackMerger} implements.
 */
public interface MergerContract {
}
