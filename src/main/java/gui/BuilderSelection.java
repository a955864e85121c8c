package gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/**
 * What the builder edits: the models picked together (entries) and the rotation they share, the
 * model picked for the gizmo (selected), and the model edited when none are picked (activeModel).
 */
public class BuilderSelection {
    public static final List<SchematicModel> entries = new ArrayList<>();
    public static final Vector3f groupRotation = new Vector3f();
    public static SchematicModel selected;
    public static SchematicModel activeModel;
}
