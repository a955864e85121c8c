package gui;

/**
 * The data an event hands its listeners (Listener.onEvent); no line reads anything from it.
 */
public class Data {
}
