package fgm;

/**
 * The harvest request a pending harvest waits on; no member of it is called.
 */
public class HarvestRequest {
}
