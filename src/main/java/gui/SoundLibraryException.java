/*
 * Defines a sound-system exception that carries a message, optionally with an integer error code,
 * and hands both straight to the parent class constructors.
 */
package gui;

import paulscode.sound.SoundSystemException;

/**
 * Sound system exception with numeric error codes.
 */
public class SoundLibraryException extends SoundSystemException {
	public static final int ERROR_CODE_101 = 101;

	public static final int ERROR_CODE_102 = 102;

	public static final int ERROR_CODE_103 = 103;

	public static final int ERROR_CODE_104 = 104;

	public static final int ERROR_CODE_105 = 105;

	public static final int ERROR_CODE_106 = 106;

	public static final int ERROR_CODE_107 = 107;

	public static final int ERROR_CODE_108 = 108;

	/**
	 * Fixed serialization identifier; changing it makes earlier serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -7502452059037798035L;

	/**
	 * Basic constructor.
	 */
	public SoundLibraryException(final String message) {
		super(message);
	}

	/**
	 * Constructor includes code to identify error.
	 */
	public SoundLibraryException(final String message, final int code) {
		// Any int is accepted here; the code is not checked against the constants above.
		super(message, code);
	}
}
