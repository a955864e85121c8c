/*
 * Checked exception with an optional message, which callers must catch or declare.
 */
package gui;

public class FgmException extends Exception {
    public FgmException() {
        super();
    }

    public FgmException(String message) {
        super(message);
    }
}
