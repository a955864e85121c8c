package gui;

/** Where a placed model (PlacedModel) is read from. */
public interface ModelSource {
}
