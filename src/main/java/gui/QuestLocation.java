package gui;

/**
 * A zone of type QUEST_LOCATION, as ZoneManager loads it. Nothing in the mod names settings of its own, so it
 * keeps only what every FZone has: uuid, type, shape and region.
 */
public class QuestLocation extends FZone {
}
