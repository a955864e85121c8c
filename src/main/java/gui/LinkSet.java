/*
 * Keeps a list of timed links between a master node and a slave node, and lets callers ask which
 * links are active at a time and apply a slave keyframe's values onto a master keyframe. Only the
 * list is written out through Gson; the start-time map and its flag are transient and are rebuilt
 * lazily. Every method that changes the list calls markUnsorted, which empties the map, and
 * getActiveAt rebuilds it before scanning. applyOffset and subtractOffset work as a pair: one
 * stores a difference between two keyframes, the other adds it back.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkSet {
    @SerializedName("links")
    private List<NodeLink> links;
    /**
     * Groups links by exact start time, boxed as Float; it is filled only by rebuildMap and
     * emptied on every change.
     */
    private transient Map<Float, List<NodeLink>> map;
    /**
     * True only between a rebuildMap call and the next change to the list.
     */
    private transient boolean sorted;

    public LinkSet() {
        this.links = new ArrayList<>();
        this.map = new HashMap<>();
        this.sorted = false;
    }

    /**
     * The new link takes its end time and link flags from the NodeLink constructor.
     */
    public void add(String source, String slaveNode, float time) {
        NodeLink link = new NodeLink(source, slaveNode, time);
        this.links.add(link);
        markUnsorted();
    }

    /**
     * The flags decide what applyOffset copies: linkPosition gates position, linkRotation gates
     * rotation, linkScale gates scale.
     */
    public void add(String source, String slaveNode, float time, float endTime,
                    boolean linkPosition, boolean linkRotation, boolean linkScale) {
        NodeLink link = new NodeLink(source, slaveNode, time);
        link.endTime = endTime;
        link.linkPosition = linkPosition;
        link.linkRotation = linkRotation;
        link.linkScale = linkScale;
        this.links.add(link);
        markUnsorted();
    }

    /**
     * List.remove uses NodeLink equality and drops only the first match, so the map is reset only
     * when something was removed.
     */
    public boolean remove(NodeLink link) {
        boolean removed = this.links.remove(link);
        if (removed)
            markUnsorted();
        return removed;
    }

    /**
     * Only links with this master node that are active at newTime are changed; if none match, the map
     * is kept.
     */
    public void updateTime(String source, float newTime) {
        boolean changed = false;
        for (NodeLink link : this.links) {
            if (link.masterNode.equals(source) && link.isActiveAt(newTime)) {
                link.endTime = newTime;
                changed = true;
            }
        }
        if (changed)
            markUnsorted();
    }

    /**
     * Scans the whole list in insertion order; the map rebuild does not change which links are
     * returned.
     */
    public List<NodeLink> getActiveAt(float time) {
        if (!this.sorted)
            rebuildMap();
        List<NodeLink> active = new ArrayList<>();
        for (NodeLink link : this.links) {
            if (link.isActiveAt(time))
                active.add(link);
        }
        return active;
    }

    /**
     * Matches on the slave node, unlike findFirst and updateTime, which match on the master node.
     */
    public List<NodeLink> getByCallbackAt(String source, float time) {
        List<NodeLink> result = new ArrayList<>();
        for (NodeLink link : this.links) {
            if (link.slaveNode.equals(source) && link.isActiveAt(time))
                result.add(link);
        }
        return result;
    }

    /**
     * When several links overlap, list order decides which one wins, and applyOffset and hasLink
     * both depend on that choice.
     */
    public NodeLink findFirst(String source, float time) {
        for (NodeLink link : this.links) {
            if (link.masterNode.equals(source) && link.isActiveAt(time))
                return link;
        }
        return null;
    }

    public boolean hasLink(String source, float time) {
        return (findFirst(source, time) != null);
    }

    /**
     * Source may match either the slave or the master node; the epsilon bound is inclusive, so with time 1.0 and
     * epsilon 0.05 a link at 1.02 is included and one at 1.1 is not.
     */
    public List<NodeLink> getInRange(String source, float time, float epsilon) {
        List<NodeLink> result = new ArrayList<>();
        for (NodeLink link : this.links) {
            if (link.slaveNode.equals(source) || link.masterNode.equals(source)) {
                if (Math.abs(link.startTime - time) <= epsilon)
                    result.add(link);
            }
        }
        return result;
    }

    // Returns a copy of kf with the linked keyframe's values (plus stored offsets) applied
    public BoneKeyframe applyOffset(String callback, float time, BoneKeyframe kf, Map<String, BoneKeyframe> all) {
        // The callback name is matched as the master node, and the slave node's keyframe is then
        // read from all.
        NodeLink link = findFirst(callback, time);
        if (link == null)
            return kf;
        BoneKeyframe other = all.get(link.slaveNode);
        if (other == null)
            return kf;
        BoneKeyframe modified = kf.copy();
        if (link.linkPosition) {
            // With a slave x of 2 and an offset x of 0.5, the copy gets x = 2.5.
            modified.position.x = other.position.x + link.offset.x;
            modified.position.y = other.position.y + link.offset.y;
            modified.position.z = other.position.z + link.offset.z;
        }
        if (link.linkRotation) {
            modified.rotation.x = other.rotation.x + link.rotationOffset.x;
            modified.rotation.y = other.rotation.y + link.rotationOffset.y;
            modified.rotation.z = other.rotation.z + link.rotationOffset.z;
        }
        if (link.linkScale) {
            // Scale is copied without any offset.
            modified.scale.x = other.scale.x;
            modified.scale.y = other.scale.y;
            modified.scale.z = other.scale.z;
        }
        return modified;
    }

    // Stores the difference kf2 - kf1 as the link's offsets
    public void subtractOffset(NodeLink link, BoneKeyframe kf1, BoneKeyframe kf2) {
        if (link.linkPosition) {
            link.offset.x = kf2.position.x - kf1.position.x;
            link.offset.y = kf2.position.y - kf1.position.y;
            link.offset.z = kf2.position.z - kf1.position.z;
        }
        if (link.linkRotation) {
            link.rotationOffset.x = kf2.rotation.x - kf1.rotation.x;
            link.rotationOffset.y = kf2.rotation.y - kf1.rotation.y;
            link.rotationOffset.z = kf2.rotation.z - kf1.rotation.z;
        }
    }

    public List<NodeLink> getLinks() {
        // The returned list is new, but it holds the same NodeLink objects, so changes to a link
        // are seen by this set.
        return new ArrayList<>(this.links);
    }

    public void clear() {
        this.links.clear();
        markUnsorted();
    }

    private void markUnsorted() {
        this.sorted = false;
        this.map.clear();
    }

    private void rebuildMap() {
        this.map.clear();
        for (NodeLink link : this.links) {
            this.map.computeIfAbsent(Float.valueOf(link.startTime), k -> new ArrayList<>()).add(link);
        }
        this.sorted = true;
    }

    public LinkSet copy() {
        // The new set starts with an empty map and is marked unsorted by its constructor, and each
        // link goes through NodeLink.copy.
        LinkSet copy = new LinkSet();
        for (NodeLink link : this.links)
            copy.links.add(link.copy());
        return copy;
    }
}
