package gui;

/**
 * The parameters of an artefact that {@link ArtefactArmor#getArtefactParam} reads: the protections
 * (ANTI...), the harms it gives off (OUT...) and the bonuses to its wearer.
 */
public enum ArtefactType {
    ANTIBIO,
    ANTIPSY,
    ANTIRADIATION,
    ANTITERMO,
    SPEED,
    REGENERATION,
    HIMBURN,
    BURN,
    BULLET,
    RAZRIV,
    ELECTRO,
    OUTBIO,
    OUTPSY,
    OUTRADIATION,
    OUTTERMO,
    MAXWEIGHT,
    STAMINA,
    REGENSTAMINA
}
