package fgm;

/**
 * The map module's listener, put on the event buses at its pre-init (MapDataModule); no line gives
 * it an event to act on.
 */
public class PreInitContext {
}
