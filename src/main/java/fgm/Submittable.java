package fgm;

/** An editor whose edits are sent to the server when they are applied. */
public interface Submittable {
}
