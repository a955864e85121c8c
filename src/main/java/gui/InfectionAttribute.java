package gui;

/**
 * What an infection region infects with: the hazards the armor guards against (ArmorParam's
 * RADIATION, BIO, PSY, TERMO).
 */
public enum InfectionAttribute {
    RADIATION, BIO, PSY, TERMO
}
