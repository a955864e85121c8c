package gui;

/**
 * The kind of infection an infection zone spreads; ZoneColors colours such a zone by it.
 */
public enum InfectionType {
    BIO, TERMO, RADIATION, PSY
}
