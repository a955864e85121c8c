package fgm;

/**
 * The three axes a group of block faces spans.
 */
public enum Axis {
	X, Y, Z
}
