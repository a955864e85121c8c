/*
 * Draws an ImGui panel for putting the selected hand node of the bone being edited into named
 * groups, joining or leaving them, grouping all three hand nodes at once, or clearing every group,
 * and it marks the change tracker dirty after each change. Its fields carry state across frames:
 * handName picks the node acted on, selectedKeyframe gives the time at which current transforms
 * are read, and showGroups keeps the panel open or closed. syncGroupState copies a master node's
 * transform into its group's base values, and the index helpers cycle handName through the fixed
 * hand list.
 */
package gui;

import imgui.ImGui;

import java.util.List;
import java.util.Map;

public class AnimationPoseController extends AnimationEditorBase {

    private String selectedNodeName;
    private ChangeTracker changeTracker;
    /**
     * Should be one of handNames, since indexOfHand falls back to index 0 for any other name.
     */
    private String handName = "weapon"; // Default first hand
    private Keyframe2 selectedKeyframe = null;

    private final float[] oneRgb = new float[]{1f, 1f, 1f};

    // Animation settings
    private float groupSpacing = 0.25f;
    private float moveStep = 0.003f;
    private float fineStep = 0.001f;

    // Hand names array for switching
    private static final String[] handNames = {"weapon", "right_hand", "left_hand"};

    // Group mode toggle
    private boolean showGroups = false;

    public static AnimationPoseController instance;

    private void drawGroupPanel() {
        BoneNode boneNode = getEditingBone();
        // Needs both a bone and a selected keyframe; without either, not even the show/hide toggle
        // is drawn.
        if (boneNode == null || selectedKeyframe == null) return;

        ImGui.text("Group Animation:");
        if (ImGui.isItemHovered()) {
            ImGui.setTooltip("Group nodes to animate together.\nGreen keyframes = grouped\nMove master node to move all grouped nodes.");
        }
        if (ImGui.button(showGroups ? "Hide Groups" : "Show Groups")) {
            showGroups = !showGroups;
        }

        // The flag is flipped before this check, so a click opens or closes the panel in the same
        // frame.
        if (!showGroups) return;

        ImGui.separator();

        // Initialize at bone level
        if (boneNode.groupManager == null) {
            // The manager is created only when the panel is first opened, which is why
            // syncGroupState and isNodeInGroup still check it for null.
            boneNode.groupManager = new NodeGroupManager();
        }

        // Find existing group for this node
        NodeGroup existingGroup = boneNode.groupManager.findGroupForNode(handName);

        if (existingGroup != null) {
            // Node is already in a group
            ImGui.text("Current group: " + existingGroup.name);
            ImGui.text("Master node: " + existingGroup.masterNode);

            // Display group members
            ImGui.text("Group nodes:");
            for (String nodeName : existingGroup.nodeNames) {
                ImGui.text("- " + nodeName + (nodeName.equals(existingGroup.masterNode) ? " (master)" : ""));
            }

            // Leave group button
            if (ImGui.button("Leave Group")) {
                boneNode.groupManager.removeNode(handName);
                changeTracker.markDirty();
            }
        } else {
            // Node is not in any group
            ImGui.text("Node '" + handName + "' is not in any group");

            // Show existing groups to join
            List<NodeGroup> existingGroups = boneNode.groupManager.getGroups();
            if (!existingGroups.isEmpty()) {
                ImGui.text("Existing groups:");
                for (NodeGroup nodeGroup : existingGroups) {
                    ImGui.text("- " + nodeGroup.name +
                            " (" + nodeGroup.nodeNames.size() + " nodes)");
                    ImGui.sameLine();
                    // The text after "##" keeps each button's ImGui ID distinct per group while
                    // every button shows the label "Join".
                    if (ImGui.button("Join##" + nodeGroup.name)) {
                        // selectedKeyframe cannot be null here because of the early return, so its
                        // time is always the one read.
                        Map currentTransforms = boneNode.getTransformsAt(selectedKeyframe != null ? selectedKeyframe.time : 0f);
                        boneNode.groupManager.joinGroup(
                                nodeGroup.name, handName, currentTransforms);
                        changeTracker.markDirty();
                    }
                }
                ImGui.separator();
            }

            // Create new group
            ImGui.text("Create new group:");
            if (ImGui.button("Create Group with " + handName)) {
                // Names come from the clock in milliseconds, giving labels such as Group_ followed
                // by that number.
                String groupName = "Group_" + System.currentTimeMillis();

                System.out.println("Creating group: " + groupName + " with node: " + handName);
                Map currentTransforms = boneNode.getTransformsAt(selectedKeyframe != null ? selectedKeyframe.time : 0f);
                boneNode.groupManager.joinGroup(groupName, handName, currentTransforms);

                System.out.println("Group created. Total groups: " + boneNode.groupManager.getGroups().size());

                changeTracker.markDirty();
            }
        }

        ImGui.separator();

        // Quick group all nodes button
        if (ImGui.button("Group All Nodes")) {
            String groupName = "AllNodes_" + System.currentTimeMillis();
            // Adds every fixed hand name, whatever handName is, and uses addNode, which passes no
            // transforms, unlike joinGroup.
            for (String nodeName : handNames) {
                boneNode.groupManager.addNode(groupName, nodeName);
            }
            changeTracker.markDirty();
        }

        ImGui.sameLine();
        if (ImGui.button("Clear All Groups")) {
            boneNode.groupManager.clearAllGroups();
            changeTracker.markDirty();
        }
    }



    private int indexOfHand(String name) {
        for (int i = 0; i < handNames.length; i++) {
            if (handNames[i].equals(name)) return i;
        }
        // An unknown name maps to index 0, the first hand.
        return 0;
    }

    private int nextHandIndex() {
        // Wraps around the list: from "left_hand" at index 2, (2 + 1) % 3 gives 0, which is
        // "weapon".
        return (indexOfHand(handName) + 1) % handNames.length;
    }

    // Copy the master node's transform at the selected keyframe's time into its group
    private void syncGroupState() {
        BoneNode boneNode = getEditingBone();
        if (boneNode == null || boneNode.groupManager == null || selectedKeyframe == null) return;

        NodeGroup nodeGroup = boneNode.groupManager.findGroupForNode(handName);
        // Only the group's master updates the base values; when handName is any other member,
        // nothing changes.
        if (nodeGroup != null && handName.equals(nodeGroup.masterNode)) {
            // The returned map is keyed by node name, and its values are cast to Keyframe2.
            Keyframe2 masterTransform = (Keyframe2) boneNode.getTransformsAt(selectedKeyframe.time)
                    .get(nodeGroup.masterNode);
            // If the master has no entry at that time, the group keeps its previous base position,
            // rotation and scale.
            if (masterTransform != null) {
                nodeGroup.basePosition.set(masterTransform.position);
                nodeGroup.baseRotation.set(masterTransform.rotation);
                nodeGroup.baseScale.set(masterTransform.scale);
            }
        }
    }

    private boolean isNodeInGroup(String nodeName) {
        BoneNode boneNode = getEditingBone();
        // Returns false until a group manager exists on the bone.
        if (boneNode == null || boneNode.groupManager == null) return false;
        return boneNode.groupManager.findGroupForNode(nodeName) != null;
    }

}
