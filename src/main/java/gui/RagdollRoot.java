package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * The body model a ragdoll carries (the player's): its model and material, the GL texture it is
 * drawn with, and whether it is seen in third person (else its head is hidden).
 */
@Getter
@Setter
public class RagdollRoot {
    private String modelName;
    private String materialName;
    public int textureId;
    public boolean thirdPerson;

    public RagdollRoot(String modelName, String materialName) {
        this.modelName = modelName;
        this.materialName = materialName;
    }
}
