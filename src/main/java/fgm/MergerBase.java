package fgm;

/**
 * The base of {@link ItemStackMerger}.
 */
public class MergerBase {
}
