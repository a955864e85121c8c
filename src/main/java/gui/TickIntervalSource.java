package gui;

/**
 * What hands {@link TickIntervalText} the tick interval that its crash-report line describes.
 */
class TickIntervalSource {
}
