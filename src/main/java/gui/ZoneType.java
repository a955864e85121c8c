/*
 * Eight zone kinds, whose ordinals follow this declared order.
 */
package gui;

public enum ZoneType {
    INFECTION, BLOWOUT, SAVEZONE, BARD, TRIGGER, TRANSITION, ARTEFACTS, QUESTLOC
}
