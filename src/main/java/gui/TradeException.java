package gui;

/**
 * A checked exception that carries only a message string.
 */
public class TradeException extends Exception {

    private static final String CL_ID
        = "CL_00001231";

    public TradeException(String message) {
        super(message);
    }

}
