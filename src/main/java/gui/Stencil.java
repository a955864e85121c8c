package gui;

/** Marks an entity whose area is written to the stencil buffer when it is drawn (OutlineRenderer). */
public class Stencil implements Component {
}
