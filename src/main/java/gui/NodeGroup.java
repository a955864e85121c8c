/*
 * Keeps a named list of node names with one master node, plus per-node base offsets for position,
 * rotation and scale that Gson reads and writes under the given keys. The transient position,
 * rotation and scale vectors are runtime values that are not serialized. addNode and removeNode
 * keep masterNode pointing at a member while the list is non-empty, and getNodeSet returns the
 * other members.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lwjglx.util.vector.Vector3f;

public class NodeGroup {
    @SerializedName(value="name")
    public String name;
    @SerializedName(value="nodes")
    public List<String> nodes = new ArrayList<String>();
    @SerializedName(value="masterNode")
    public String masterNode;
    @SerializedName(value="active")
    public boolean active = true;
    @SerializedName(value="baseOffsets")
    public Map<String, Vector3f> baseOffsets = new HashMap<String, Vector3f>();
    @SerializedName(value="baseRotationOffsets")
    public Map<String, Vector3f> baseRotationOffsets = new HashMap<String, Vector3f>();
    @SerializedName(value="baseScaleOffsets")
    public Map<String, Vector3f> baseScaleOffsets = new HashMap<String, Vector3f>();
    public transient Vector3f position = new Vector3f();
    public transient Vector3f rotation = new Vector3f();
    public transient Vector3f scale = new Vector3f(1.0f, 1.0f, 1.0f);

    /**
     * Gson can build objects through a no-arg constructor, so field defaults such as active = true
     * still hold when a JSON key is absent.
     */
    public NodeGroup() {
        this.nodes = new ArrayList<String>();
    }

    public NodeGroup(String name) {
        this();
        this.name = name;
    }

    public void addNode(String nodeName) {
        // The list accepts duplicates. Only the first node added to an empty group becomes master,
        // so adding "a" then "b" makes "a" the master.
        this.nodes.add(nodeName);
        if (this.masterNode == null) {
            this.masterNode = nodeName;
        }
    }

    public boolean removeNode(String nodeName) {
        // Removes only the first matching entry. If that entry was the master, the first remaining
        // node takes over: removing "a" from [a, b, c] leaves master "b", and an emptied group
        // gets a null master.
        boolean removed = this.nodes.remove(nodeName);
        if (removed && this.masterNode != null && this.masterNode.equals(nodeName)) {
            this.masterNode = this.nodes.isEmpty() ? null : this.nodes.iterator().next();
        }
        return removed;
    }

    public boolean hasNode(String nodeName) {
        return this.nodes.contains(nodeName);
    }

    // All nodes except the master node
    public Set<String> getNodeSet() {
        // The set drops duplicates and list order, so a name listed twice appears once.
        HashSet<String> nodeSet = new HashSet<String>(this.nodes);
        if (this.masterNode != null) {
            nodeSet.remove(this.masterNode);
        }
        return nodeSet;
    }

    public NodeGroup copy() {
        // Only the name, node list, master and active flag carry over. The copy's offset maps
        // start empty and its vectors start at their defaults.
        NodeGroup copy = new NodeGroup(this.name);
        copy.nodes.addAll(this.nodes);
        copy.masterNode = this.masterNode;
        copy.active = this.active;
        return copy;
    }
}
