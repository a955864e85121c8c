package gui;

/**
 * The six size steps that SizeMap numbers 1 to 6.
 */
public enum SizeOption {
    SIZE_1, SIZE_2, SIZE_3, SIZE_4, SIZE_5, SIZE_6
}
