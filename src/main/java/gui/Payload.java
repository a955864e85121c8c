package gui;

/** The data an event carries (CancellableEvent). */
public class Payload {
}
