/*
 * Lists nine event kinds, such as blowouts, artefacts and quest locations.
 */
package gui;

public enum EventType {
    INFECTION, SAFE, TRANSITION, BARD, TRIGGER, BLOWOUT, ARTEFACTS, SPOTS, QUEST_LOCATION
}
