package gui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjglx.util.vector.Vector3f;

// Parent group animation manager for all group animations for a model
public class GroupAnimationManager {
	@SerializedName("groups")
	private List<NodeGroup> groups = new ArrayList<>();
	
	// Create a new group
	public NodeGroup createGroup(String groupName) {
		NodeGroup group = new NodeGroup(groupName);
		groups.add(group);
		System.out.println("GroupAnimationManager: Created group '" + groupName + "'. Total groups: " + groups.size());
		return group;
	}
	
	// Find group by name
	public NodeGroup findGroup(String groupName) {
		for (NodeGroup group : groups) {
			if (group.name.equals(groupName)) {
				return group;
			}
		}
		return null;
	}
	
	// Get active group containing a specific node
	public NodeGroup findActiveGroupWithNode(String nodeName) {
		for (NodeGroup group : groups) {
			if (group.active && group.hasNode(nodeName)) {
				return group;
			}
		}
		return null;
	}
	
	// Add node to group 
	public void addNode(String groupName, String nodeName) {
		addNode(groupName, nodeName, null);
	}
	
	// Add node to group with keyframes for offset
	public void addNode(String groupName, String nodeName, Map<String, BoneKeyframe> keyframes) {
		System.out.println("GroupAnimationManager: Adding node '" + nodeName + "' to group '" + groupName + "'");
		
		// Remove node from other groups first
		removeNode(nodeName);
		
		// Find or create group
		NodeGroup group = findGroup(groupName);
		if (group == null) {
			group = createGroup(groupName);
		}
		
		// Add node to the target group
		group.addNode(nodeName);
		
		// Calculate offsets when keyframes and a root node are available
		if (keyframes != null && group.masterNode != null) {
			calculateOffsets(group, keyframes);
		}
		
		System.out.println("GroupAnimationManager: Node added. Group '" + groupName + "' now has " + group.nodes.size() + " nodes");
	}
	
	// Calculate offsets from root
	private void calculateOffsets(NodeGroup group, Map<String, BoneKeyframe> keyframes) {
		BoneKeyframe rootKeyframe = keyframes.get(group.masterNode);
		if (rootKeyframe == null) return;
		
		// Store initial root state
		group.position.set(rootKeyframe.position);
		group.rotation.set(rootKeyframe.rotation);
		group.scale.set(rootKeyframe.scale);
		
		// Calculate offsets for all child nodes
		for (String nodeName : group.nodes) {
			BoneKeyframe nodeKeyframe = keyframes.get(nodeName);
			// The root gets no offset, and neither does a node with no keyframe. Offsets already
			// stored for such nodes are left as they were.
			if (nodeKeyframe != null && !nodeName.equals(group.masterNode)) {
				// Store offsets from root
				Vector3f posOffset = new Vector3f();
				Vector3f.sub(nodeKeyframe.position, rootKeyframe.position, posOffset);
				group.baseOffsets.put(nodeName, posOffset);
				
				Vector3f rotOffset = new Vector3f();
				Vector3f.sub(nodeKeyframe.rotation, rootKeyframe.rotation, rotOffset);
				group.baseRotationOffsets.put(nodeName, rotOffset);
				
				Vector3f scaleOffset = new Vector3f();
				Vector3f.sub(nodeKeyframe.scale, rootKeyframe.scale, scaleOffset);
				group.baseScaleOffsets.put(nodeName, scaleOffset);
				
				System.out.println("GroupAnimationManager: Calculated offset for '" + nodeName + 
						"' pos(" + posOffset.x + "," + posOffset.y + "," + posOffset.z + ")");
			}
		}
	}
	
	// Remove node from all groups 
	public void removeNode(String nodeName) {
		System.out.println("GroupAnimationManager: Removing node '" + nodeName + "' from all groups. Current groups: " + groups.size());
		for (NodeGroup group : groups) {
			if (group.removeNode(nodeName)) {
				System.out.println("GroupAnimationManager: Removed node '" + nodeName + "' from group '" + group.name + "'");
			}
		}
		// Remove empty groups
		int before = groups.size();
		// This also drops groups that were already empty.
		groups.removeIf(group -> group.nodes.isEmpty());
		int after = groups.size();
		if (before != after) {
			System.out.println("GroupAnimationManager: Removed " + (before - after) + " empty groups. Remaining: " + after);
		}
	}
	
	// Apply all active group animations
	public Map<String, BoneKeyframe> applyGroupFilter(Map<String, BoneKeyframe> animationKeyframes) {
		// Only the map is copied; the BoneKeyframe objects in it are the caller's and are changed in
		// place below, so the input keyframes move too.
		Map<String, BoneKeyframe> result = new HashMap<>(animationKeyframes);
		for (NodeGroup group : groups) {
			if (!group.active || group.masterNode == null) {
				continue;
			}
			// Get root animation
			BoneKeyframe rootAnim = result.get(group.masterNode);
			if (rootAnim == null) {
				// No keyframe for the root node, skip this group
				continue;
			}
			// Calculate root delta since the stored group state
			Vector3f deltaPos = new Vector3f();
			Vector3f.sub(rootAnim.position, group.position, deltaPos);
			Vector3f deltaRot = new Vector3f();
			Vector3f.sub(rootAnim.rotation, group.rotation, deltaRot);
			Vector3f deltaScale = new Vector3f();
			Vector3f.sub(rootAnim.scale, group.scale, deltaScale);
			// Group state to root's current state
			group.position.set(rootAnim.position);
			group.rotation.set(rootAnim.rotation);
			group.scale.set(rootAnim.scale);
			// Apply delta and maintain relative offsets
			for (String nodeName : group.getNodeSet()) {
				BoneKeyframe nodeAnim = result.get(nodeName);
				if (nodeAnim == null) {
					// Create an empty keyframe for this node
					nodeAnim = new BoneKeyframe();
					// The node now appears in the output even if the input had no keyframe for it.
					result.put(nodeName, nodeAnim);
				}
				// Apply delta to the node's keyframe
				Vector3f.add(nodeAnim.position, deltaPos, nodeAnim.position);
				Vector3f.add(nodeAnim.rotation, deltaRot, nodeAnim.rotation);
				Vector3f.add(nodeAnim.scale, deltaScale, nodeAnim.scale);
				// Apply the stored offset from root
				Vector3f posOffset = group.baseOffsets.get(nodeName);
				if (posOffset != null) {
					// Where an offset is stored, this overwrites the delta result: root position
					// (2,0,0) with offset (1,0,0) gives (3,0,0). The delta only sticks for nodes
					// without an offset, such as those added without keyframes.
					Vector3f.add(rootAnim.position, posOffset, nodeAnim.position);
				}
				Vector3f rotOffset = group.baseRotationOffsets.get(nodeName);
				if (rotOffset != null) {
					Vector3f.add(rootAnim.rotation, rotOffset, nodeAnim.rotation);
				}
				Vector3f scaleOffset = group.baseScaleOffsets.get(nodeName);
				if (scaleOffset != null) {
					Vector3f.add(rootAnim.scale, scaleOffset, nodeAnim.scale);
				}
			}
		}
		return result;
	}
	
	// Check if node is the root of an active group
	public boolean isRootNodeActive(String nodeName) {
		for (NodeGroup group : groups) {
			if (group.active && nodeName.equals(group.masterNode)) {
				return true;
			}
		}
		return false;
	}
	
	// Check if node is in any active group as non-root
	public boolean hasNodeInOtherGroup(String nodeName) {
		for (NodeGroup group : groups) {
			if (group.active && group.hasNode(nodeName) && !nodeName.equals(group.masterNode)) {
				return true;
			}
		}
		return false;
	}
	
	// Get all groups
	public List<NodeGroup> getGroups() {
		// Only the list is new; the groups inside are shared.
		return new ArrayList<>(groups);
	}
	
	// Remove group
	public boolean removeGroup(String groupName) {
		// Names are not unique, so every group with this name is removed, while findGroup returns
		// only the first.
		return groups.removeIf(group -> group.name.equals(groupName));
	}
	
	// Clear all groups
	public void clear() {
		groups.clear();
	}
	
	// Create a copy of the group animation manager
	public GroupAnimationManager copy() {
		GroupAnimationManager copy = new GroupAnimationManager();
		// Copy all groups
		for (NodeGroup group : groups) {
			copy.groups.add(group.copy());
		}
		return copy;
	}
	
}
