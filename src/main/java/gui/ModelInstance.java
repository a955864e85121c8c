package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

/** A loaded model as it is drawn: its meshes, and its materials by key (a mesh names its own). */
@Getter
public class ModelInstance {
    private final List<MeshBuffers> meshes = new ArrayList<>();
    private final Map<String, MaterialRef> materials = new HashMap<>();
}
