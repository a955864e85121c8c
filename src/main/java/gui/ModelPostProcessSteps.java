package gui;

import jassimp.AiPostProcessSteps;

import java.util.EnumSet;
import java.util.HashSet;

/**
 * What the importer does to a model before ModelLoader reads it: faces split into triangles (the
 * loader takes three indices per face) and at most four bone weights per vertex (the loader keeps
 * four influence slots).
 */
public class ModelPostProcessSteps extends HashSet<AiPostProcessSteps> {

    public ModelPostProcessSteps() {
        super(EnumSet.of(AiPostProcessSteps.TRIANGULATE, AiPostProcessSteps.LIMIT_BONE_WEIGHTS));
    }
}
