package gui;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * The config of a model: a JSON file of the assets' "decoration" folder (AssetIndex reads it and
 * registers it under its key, the file name without spaces, in lower case). It names the model file
 * (models/<modelName>.fgm), its translated name, its materials (textureName: names separated by
 * ';', given to the meshes in order) and whether its hull meshes give no collision, whether it is
 * animated and whether it is shared. Its bones are the model's ragdoll: the body data of each
 * bone by name, that RagdollBody builds and joins its parts from.
 */
@Getter
@Setter
public class ModelEntry {
    private String name;
    private String lang;
    private String modelName;
    private String textureName;
    private boolean noneCollision;
    private boolean animated;
    private boolean shared;
    private String linkOwner;
    private Map<String, RagdollBoneData> bones = new HashMap<>();
    private transient String key;
}
