/*
 * Holds editable copies of one keyframe's time, position, rotation and scale for an editor panel.
 * resetValues fills them from selectedKeyframe, or with a default pose when it is null. Each
 * component is stored twice, in an ImFloat holder and in a three-element float array, so code that
 * changes a value must update both to keep them equal.
 */
package gui;
import imgui.type.ImFloat;

// gui.AnimationPoseController
public class AnimationPoseController extends EditorPanel {

    /**
     * hovered, baseY and scale receive the keyframe position x, y and z.
     */
    private ImFloat hovered = new ImFloat();

	private ImFloat baseY = new ImFloat();

    private ImFloat scale = new ImFloat();
    /**
     * focused, iconSize and keyFloat receive the rotation x, y and z.
     */
    private ImFloat focused = new ImFloat();

	private ImFloat iconSize = new ImFloat();

	private ImFloat keyFloat = new ImFloat();

	/**
	 * iconOffsetX, rotationFloat and iconOffsetY (below) receive the scale x, y and z.
	 */
	private ImFloat iconOffsetX = new ImFloat();

	private ImFloat rotationFloat = new ImFloat();
    
    private ImFloat iconOffsetY = new ImFloat();
    
    /**
     * Set to the keyframe time, the same value that is copied into keyTime.
     */
    private ImFloat resetGizmo = new ImFloat();

    private float keyTime = 0.0f;

	/**
	 * Indexes 0, 1 and 2 hold x, y and z; scale starts at 1 on every axis rather than 0.
	 */
	private final float[] posValues = {0.0f, 0.0f, 0.0f};
    private final float[] rotValues = {0.0f, 0.0f, 0.0f};
    private final float[] scaleValues = {1.0f, 1.0f, 1.0f};

	private Keyframe2 selectedKeyframe = null;

    private float epsilon = 0.003f;
	private float smoothing = 0.2500f;    
    
    // Copies the selected keyframe into the editor inputs, or restores defaults when none is selected
    private void resetValues() { 
        
        // With nothing selected, time, position and rotation all go to 0.
        if (selectedKeyframe == null) {
            
            resetGizmo.set(0.0f);
            
            keyTime = 0.0f;
            
            hovered.set(0.0f);
            baseY.set(0.0f);
            scale.set(0.0f);
            
            focused.set(0.0f);
            iconSize.set(0.0f);
            keyFloat.set(0.0f);
            
            // Scale defaults to 1, matching scaleValues, so the default pose is unscaled.
            iconOffsetX.set(1.0f);
            rotationFloat.set(1.0f);
            iconOffsetY.set(1.0f);

            posValues[0] = 0.0f;
            posValues[1] = 0.0f;
            posValues[2] = 0.0f;

            rotValues[0] = 0.0f;
            rotValues[1] = 0.0f;
            rotValues[2] = 0.0f;

            scaleValues[0] = 1.0f;
            scaleValues[1] = 1.0f;
            scaleValues[2] = 1.0f;

        } else {
            
            // Reads position, rotation and scale without null checks, so all three vectors on
            // selectedKeyframe must be non-null here.
            resetGizmo.set(selectedKeyframe.time);
            
            keyTime = selectedKeyframe.time;
            
            hovered.set(selectedKeyframe.position.x);
            baseY.set(selectedKeyframe.position.y);
            scale.set(selectedKeyframe.position.z);
            
            focused.set(selectedKeyframe.rotation.x);
            iconSize.set(selectedKeyframe.rotation.y);
            keyFloat.set(selectedKeyframe.rotation.z);

            iconOffsetX.set(selectedKeyframe.scale.x);
            rotationFloat.set(selectedKeyframe.scale.y);
            iconOffsetY.set(selectedKeyframe.scale.z);
            
            posValues[0] = selectedKeyframe.position.x;
            posValues[1] = selectedKeyframe.position.y;
            posValues[2] = selectedKeyframe.position.z;

            rotValues[0] = selectedKeyframe.rotation.x;
            rotValues[1] = selectedKeyframe.rotation.y;
            rotValues[2] = selectedKeyframe.rotation.z;

            scaleValues[0] = selectedKeyframe.scale.x;
            scaleValues[1] = selectedKeyframe.scale.y;
            scaleValues[2] = selectedKeyframe.scale.z;
            
        }
        
    }
    
}
