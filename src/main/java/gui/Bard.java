package gui;

/**
 * A zone of type BARD, as ZoneManager loads it. Nothing in the mod names settings of its own, so it
 * keeps only what every FZone has: uuid, type, shape and region.
 */
public class Bard extends FZone {
}
