package gui;

/** An entity whose extra model parts have settings, by part name (null: it has no such part). */
public interface ModelPartProvider {
    PartSettings getPartSettings(String partName);
}
