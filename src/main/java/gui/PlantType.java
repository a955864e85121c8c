/*
 * An enum of nine constants with no fields or methods.
 */
package gui;

public enum PlantType {
    DOUBLEPLANT, THIN_DOUBLEPLANT, REDUCED_SCALE_YP, REDUCED_SCALE_YN, TRUE_SCALE, THIN_YP, THIN_YN, CACTUS, LEAVES;
}
