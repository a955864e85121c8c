package fgm;

/**
 * The kit a pending harvest is paired with; no member of it is called.
 */
public class HarvestKit {
}
