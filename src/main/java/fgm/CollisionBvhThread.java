/*
 * Runs one low-priority daemon thread that keeps collision query results up to date for other
 * threads. Callers post new bounds, a camera position and rebuild requests through static setters.
 * Each pass of the loop applies those requests, queries the node tree for nodes inside the bounds
 * and along a segment to the camera, refreshes the shape cache, and then runs the same segment
 * query against static bodies. All shared state is static and read or written under one fair lock,
 * and getters hand out read-only lists.
 */
package fgm;

import com.bulletphysics.collision.shapes.ConvexShape;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import net.minecraft.util.Vec3;

public class CollisionBvhThread extends Thread {
    /**
     * Fair, so a waiting caller thread gets the lock in arrival order and is not starved by the
     * loop, which takes it twice per pass.
     */
    private static final ReentrantLock lock = new ReentrantLock(true);

    /**
     * Holds the shape nodes built by rebuildNodeTree and answers both the bounds query (collect)
     * and the segment query (collide).
     */
    private static final SafeQueue<ShapeNode> pendingCommands =
            new SafeQueue<>();
    /**
     * Maps each shape from the latest segment hits to a key object that stays the same for as long
     * as the shape keeps being hit.
     */
    private static final Map<ConvexShape, Object> shapeKeys = new HashMap<>();
    private static final LinkedList<ShapeEntry> shapeEntries = new LinkedList<>();
    private static Vector3f cameraPosition;
    /**
     * Pending values are written by setters and moved into the current fields by the loop, so a
     * query always runs on one consistent pair of values.
     */
    private static Vector3f pendingCameraPosition;
    private static Aabb currentBounds;
    private static Aabb pendingBounds;
    private static boolean nodeTreeDirty;
    /**
     * Nodes inside the current bounds; frontResults holds the nodes hit by the segment query.
     */
    private static List<ShapeNode> frontHits = Collections.emptyList();
    private static List<ShapeNode> frontResults =
            Collections.emptyList();

    /**
     * Volatile because stopRunning writes it without the lock and the loop reads it without the
     * lock.
     */
    private static volatile boolean running = true;
    private static final SafeQueue<StaticBody>
            pendingStaticCommands = new SafeQueue<>();
    private static boolean staticBodiesDirty;
    private static List<StaticBody> shapeHits = Collections.emptyList();

    /**
     * Daemon so the thread does not keep the JVM alive, and minimum priority so it yields to other
     * work.
     */
    public CollisionBvhThread() {
        super("BVHThread-Collision-Processor");
        this.setDaemon(true);
        this.setPriority(MIN_PRIORITY);
    }

    /**
     * Updates shape cache from node hits.
     * @param nodeHits list of shape nodes from tree traversal
     */
    private static void updateShapeCache(List<ShapeNode>
                                                 nodeHits) {
        // Walks every shape of every hit node in order, and can record a shape twice if two nodes
        // share it; currentShapes is used only to prune shapeKeys.
        Set<ConvexShape> currentShapes = new HashSet<>();
        LinkedList<ShapeEntry> newEntries = new LinkedList<>();
        Iterator nodeIterator = nodeHits.iterator();

        while(nodeIterator.hasNext()) {
            ShapeNode node = (ShapeNode)nodeIterator.next();
            Iterator shapeIterator =
                    node.getShapes().iterator();

            while(shapeIterator.hasNext()) {
                ShapeEntry shape = (ShapeEntry)shapeIterator.next();
                currentShapes.add(shape);
                // An existing key is kept rather than replaced, so a shape seen on consecutive
                // passes keeps the same key object.
                if (!shapeKeys.containsKey(shape)) {
                    shapeKeys.put(shape, new Object());
                }

                newEntries.add(shape);
            }
        }

        // Drops keys for shapes that were not hit on this pass.
        shapeKeys.keySet().removeIf((shape) -> {
            return !currentShapes.contains(shape);
        });
        // shapeEntries is refilled in place, which is why getShapeEntries returns a copy instead
        // of a view.
        shapeEntries.clear();
        shapeEntries.addAll(newEntries);
    }


    public static List<ShapeEntry> getShapeEntries() {
        lock.lock();
        try {
            // Copied under the lock so the caller never sees the list while updateShapeCache is
            // clearing and refilling it.
            return Collections.unmodifiableList(new ArrayList<>(shapeEntries));
        } finally {
            lock.unlock();
        }
    }

    /**
     * Requests static bodies rebuild.
     */
    public static void requestStaticRebuild() {
        lock.lock();
        try {
            staticBodiesDirty = true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Requests node tree rebuild.
     */
    public static void requestNodeTreeRebuild() {
        lock.lock();
        try {
            nodeTreeDirty = true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sets the query bounds, inflated by 1.2 on each axis.
     * @param bounds bounds to query around
     */
    public static void setBounds(Aabb bounds) {
        lock.lock();
        try {
            // Stored as pending only; the next pass of the loop moves it into currentBounds.
            pendingBounds = new Aabb(bounds.scale(1.2d, 1.2d, 1.2d));
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sets the camera position used as the end of the segment queries.
     * @param cameraPos position
     */
    public static void setCameraPosition(Vec3 cameraPos) {
        lock.lock();
        try {
            // The Vec3 doubles are narrowed to floats to match the Vector3f used by the segment
            // query.
            pendingCameraPosition = new Vector3f(
                    (float) cameraPos.xCoord,
                    (float) cameraPos.yCoord,
                    (float) cameraPos.zCoord
            );
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns unmodifiable list of static body hits.
     * @return static body hits
     */
    public static List<StaticBody> getStaticBodies() {
        lock.lock();
        try {
            // The loop assigns a new list on each pass instead of changing the old one, so the
            // returned view keeps the results of the pass it was taken from.
            return Collections.unmodifiableList(shapeHits);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns unmodifiable list of front collision results.
     * @return shape nodes
     */
    public static List<ShapeNode> getFrontResults() {
        lock.lock();
        try {
            return Collections.unmodifiableList(frontResults);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns all shape entries of the nodes hit by the bounds query.
     * @return all shape entries
     */
    public static List<ShapeEntry> getAllShapes() {
        lock.lock();
        try {
            List<ShapeEntry> result = new ArrayList<>(64);
            // Builds a fresh list from the shapes of the nodes in the latest bounds hits.
            for (ShapeNode node : frontHits)
                result.addAll(node.shapes);
            return Collections.unmodifiableList(result);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns unmodifiable list of nodes hit by the bounds query.
     * @return shape nodes
     */
    public static List<ShapeNode> getShapeHits() {
        lock.lock();
        try {
            return Collections.unmodifiableList(frontHits);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Stops thread execution.
     */
    public static void stopRunning() {
        // The loop checks the flag only at the top of each pass, so the current pass and its sleep
        // finish before the thread exits.
        running = false;
    }

    @Override
    public void run() {
        while(running) {
            try {
                // First critical section: the node tree, the bounds and camera queries, and the
                // shape cache.
                lock.lock();

                // Rebuilt before any query, so this pass already uses the new tree; the flag is
                // cleared even when the rebuild catches an exception.
                if (nodeTreeDirty) {
                    rebuildNodeTree();
                    nodeTreeDirty = false;
                }

                // A null pending value means nothing new was posted, so the last bounds stay in
                // use.
                if (pendingBounds != null) {
                    currentBounds = pendingBounds;
                    pendingBounds = null;
                }

                if (pendingCameraPosition != null) {
                    cameraPosition = pendingCameraPosition;
                    pendingCameraPosition = null;
                }

                if (currentBounds != null) {
                    // Nothing is queried until bounds have been set at least once.
                    List<ShapeNode> nodeHits = new ArrayList<>(32);
                    pendingCommands.collect(currentBounds, nodeHits);
                    frontHits = nodeHits;

                    // The segment starts at the center of the bounds raised by 0.25; for bounds
                    // from (0,0,0) to (2,4,6) it starts at (1, 2.25, 3).
                    if (cameraPosition != null) {
                        List<ShapeNode> combinedHits =
                                new ArrayList<>(32);

                        // Center of the current bounds, raised by 0.25
                        Vector3f viewCenter = new Vector3f(
                                (float)(currentBounds.minX
                                        + (currentBounds.maxX
                                        - currentBounds.minX) * 0.5D),
                                (float)(currentBounds.minY
                                        + (currentBounds.maxY
                                        - currentBounds.minY) * 0.5D) + 0.25F,
                                (float)(currentBounds.minZ
                                        + (currentBounds.maxZ
                                        - currentBounds.minZ) * 0.5D));

                        pendingCommands.collide(viewCenter, cameraPosition,
                                combinedHits);

                        frontResults = combinedHits;
                        // Only segment hits feed the shape cache; bounds hits are exposed through
                        // getShapeHits and getAllShapes.
                        updateShapeCache(combinedHits);
                    }
                }
            } finally {
                lock.unlock();
            }

            // Second critical section; the lock is released in between so waiting callers can get
            // in between the node work and the static work.
            try {
                lock.lock();

                // Handled the same way as the node tree: rebuilt before the query, and the flag is
                // cleared afterwards.
                if (staticBodiesDirty) {
                    rebuildStaticBodies();
                    staticBodiesDirty = false;
                }

                // Reuses the bounds and camera position moved in by the first section of this
                // pass.
                if (cameraPosition != null && currentBounds != null) {
                    List<StaticBody> shapeHits =
                            new ArrayList<>(32);

                    Vector3f viewCenter = new Vector3f(
                            (float)(currentBounds.minX
                                    + (currentBounds.maxX
                                    - currentBounds.minX) * 0.5D),
                            (float)(currentBounds.minY
                                    + (currentBounds.maxY
                                    - currentBounds.minY) * 0.5D) + 0.25F,
                            (float)(currentBounds.minZ
                                    + (currentBounds.maxZ
                                    - currentBounds.minZ) * 0.5D));

                    pendingStaticCommands.collide(viewCenter, cameraPosition,
                            shapeHits);

                    CollisionBvhThread.shapeHits = shapeHits;
                }
            } finally {
                lock.unlock();
            }

            try {
                // Waits about 10 ms between passes; an interrupt restores the flag but does not
                // end the loop, since only running does.
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

    }

    /**
     * Clears the tree and adds one node per item across all shape layers; an exception is printed
     * and leaves whatever nodes were added before it.
     */
    private void rebuildNodeTree() {
        try {
            pendingCommands.clear();
            for (ShapeLayer layer : ShapeLayers.layers.values()) {
                for (LayerItem item : layer.getItems()) {
                    CollisionModel model = ModelRegistry.lookup(item.getModelName());
                    Matrix4f matrix = item.getMatrix();

                    ShapeNode node;
                    // A registered model gives its shape transformed by the item matrix, plus its
                    // children scaled and rotated like the item; otherwise the item's own shape is
                    // used unchanged.
                    if (model != null) {
                        node = new ShapeNode(model.getShape().transform(matrix));
                        model.getChildren().forEach(child -> node.shapes.add(child.toNode(item.getScale(),
                                item.getRotation())));
                    } else {
                        node = new ShapeNode(item.getShape());
                    }
                    // The vertical offset comes from the item and the horizontal offset from its
                    // layer.
                    node.setOffsetY(item.getOffsetY());
                    node.setOffsetX(layer.getX());
                    node.setScale(item.getScale());
                    node.setRotation(item.getRotation());
                    pendingCommands.add(node);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Adds one command for each static body kind that is not disabled, then one for each static
     * layer that is enabled, into a cleared queue.
     */
    private void rebuildStaticBodies() {
        try {
            pendingStaticCommands.clear();
            for (StaticBodyKind kind : StaticBodyKinds.kinds.values()) {
                if (kind.isDisabled())
                    continue;
                pendingStaticCommands.add(
                        new StaticBodyCommand(kind));
            }

            for (StaticLayer layer : StaticLayers.entries.values()) {
                if (!layer.isEnabled())
                    continue;
                pendingStaticCommands.add(
                        new StaticLayerCommand(layer));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
