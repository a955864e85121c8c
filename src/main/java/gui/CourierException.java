package gui;

/**
 * Thrown by a CourierService when its pages cannot be listed.
 */
public class CourierException extends Exception {
    public CourierException(String message) {
        super(message);
    }

    public CourierException(String message, Throwable cause) {
        super(message, cause);
    }
}
