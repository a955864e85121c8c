package gui;

/**
 * What a donate case dialog saves its text for: the case it names.
 */
public interface MessageSource {
    String getMessage();
}
