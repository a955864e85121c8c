package fgm;

import jassimp.AiAnimation;
import jassimp.AiBone;
import jassimp.AiBoneWeight;
import jassimp.AiBuiltInWrapperProvider;
import jassimp.AiMatrix4f;
import jassimp.AiMesh;
import jassimp.AiNode;
import jassimp.AiNodeAnim;
import jassimp.AiQuaternion;
import jassimp.AiScene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import gui.SceneNode;
import gui.TransformNode;
import gui.ModelEntry;
import gui.ModelRegistry;
import gui.MeshData;
import gui.MeshBuffers;
import gui.EntityState;
import gui.MaterialRef;
import gui.Animation;
import gui.Keyframe;

public class ModelLoader {

  /** Set when an editor asks for the model configs to be read again; load() does it. */
  public static boolean loadRequested;

  /** Reads the model configs of the assets again (AssetIndex), and clears the request. */
  public static void load() {
    loadRequested = false;
    AssetIndex.getInstance().scan();
  }

  /**
   * Builds a model container from an imported scene: node tree, meshes, bones, materials and animations
   * @param location registry lookup key for the model entry
   * @param texturePrefix name used when no model entry is registered
   * @param scene asset to load
   * @return the built model container
   */
  public static SceneNode load(String location, String texturePrefix, AiScene scene) {

    // Node tree, plus a flat list of all nodes
    ArrayList<TransformNode> nodes = new ArrayList<>();
    HashMap<Integer, Matrix4f> matMap = new HashMap<>();
    TransformNode root = buildTree(scene, nodes, matMap);

    // Collect all mesh info, so we can map materials onto it
    ModelEntry entry = ModelRegistry.findConfigByName(location);
    ArrayList<MeshData> meshes = new ArrayList<>();
    ArrayList<MeshBuffers> entities = new ArrayList<>();
    ArrayList<EntityState> bones = new ArrayList<>();
    collectMeshes(scene, entities, meshes, bones, entry);

    // We can now generate materials from info collected
    HashMap<Integer, MaterialRef> materials = buildMaterials(entities, entry);

    // Generate animations by scaling and interpolating keyframes
    HashMap<String, Animation> animations = buildAnimations(scene);

    // Assemble the model container
    String modelName = entry == null ? texturePrefix : entry.getName();
    SceneNode container = SceneNode.builder()
            .time(System.currentTimeMillis())
            .parent(root)
            .children(nodes)
            .entityStates(bones)
            .meshBuffers(entities)
            .meshData(meshes)
            .materials(materials)
            .animations(animations)
            .transforms(matMap)
            .name(modelName)
            .build();
    // finish() runs after build so it sees every part set on the builder.
    container.initBoundingVolumeGroup();

    return container;
  }

  private static HashMap<String, Animation> buildAnimations(final AiScene scene) {
    List<AiAnimation> animList = scene.getAnimations();
    HashMap<String, Animation> map = new HashMap<>();
    for (AiAnimation anim: animList) {
      double ticksPerSecond = anim.getTicksPerSecond();
      // A rate of zero would make every time infinite, so ticks are then treated as seconds. With
      // 24 ticks per second, a duration of 48 ticks is 2.0 seconds.
      if (ticksPerSecond == 0) {
        ticksPerSecond = 1;
      }
      double durationSecs = anim.getDuration() / ticksPerSecond;

      // Collect all unique times
      TreeSet<Double> times = new TreeSet<>();
      List<AiNodeAnim> channels = anim.getChannels();
      for (AiNodeAnim n : channels) {
        for (int i = 0; i < n.getNumPosKeys(); i++) {
          times.add(n.getPosKeyTime(i));
        }

        for (int i = 0; i < n.getNumRotKeys(); i++) {
          times.add(n.getRotKeyTime(i));
        }

        for (int i = 0; i < n.getNumScaleKeys(); i++) {
          times.add(n.getScaleKeyTime(i));
        }
      }

      // Build per-keyframe transforms
      List<Keyframe> keyframes = new ArrayList<>();
      // The tree set holds the union of every channel's key times, sorted ascending and without
      // duplicates. Each keyframe samples every channel at that time, so a channel with fewer keys
      // is interpolated or clamped to fill the gap.
      for (double tick : times) {
        double seconds = tick / ticksPerSecond;
        Keyframe kf = new Keyframe();
        kf.setTime(seconds);

        for (AiNodeAnim n : channels) {
          String nodeName = n.getNodeName();
          Vector3f pos = sampleVector(n, tick, true);
          if (pos != null) {
            kf.getTranslations().put(nodeName, pos);
          }

          Quaternionf rot = sampleRotation(n, tick);
          if (rot != null) {
            kf.getRotations().put(nodeName, rot);
          }

          Vector3f scale = sampleVector(n, tick, false);
          if (scale != null) {
            kf.getScales().put(nodeName, scale);
          }
        }

        keyframes.add(kf);
      }

      String cleaned = stripNamePrefix(anim.getName());
      // Clips whose cleaned names match overwrite one another; the last one wins.
      map.put(cleaned, new Animation(cleaned, durationSecs, keyframes));
    }
    return map;
  }

  private static Vector3f sampleVector(final AiNodeAnim n, final double tick, boolean isPosition) {
    int count = isPosition ? n.getNumPosKeys() : n.getNumScaleKeys();
    if (count == 0) {
      return null;
    }

    double firstTime = isPosition ? n.getPosKeyTime(0) : n.getScaleKeyTime(0);
    double lastTime = isPosition ? n.getPosKeyTime(count - 1) : n.getScaleKeyTime(count - 1);

    // Previous to very start of anim? Return first frame
    if (tick <= firstTime) {
      float x = isPosition ? n.getPosKeyX(0) : n.getScaleKeyX(0);
      float y = isPosition ? n.getPosKeyY(0) : n.getScaleKeyY(0);
      float z = isPosition ? n.getPosKeyZ(0) : n.getScaleKeyZ(0);
      return new Vector3f(x, y, z);
    }

    // We're futher along state than this animation goes? This is going to be as far as we can get
    if (tick >= lastTime) {
      int i = count - 1;
      float x = isPosition ? n.getPosKeyX(i) : n.getScaleKeyX(i);
      float y = isPosition ? n.getPosKeyY(i) : n.getScaleKeyY(i);
      float z = isPosition ? n.getPosKeyZ(i) : n.getScaleKeyZ(i);
      return new Vector3f(x, y, z);
    }

    // Interpolate as we're within bounds of the animation
    int before = 0;
    int after = 0;
    // The scan relies on key times ascending. The first span that contains the tick wins, and the
    // clamps above mean a span is always found.
    for (int i = 0; i < count - 1; i++) {
      double startTime = isPosition ? n.getPosKeyTime(i) : n.getScaleKeyTime(i);
      double endTime = isPosition ? n.getPosKeyTime(i + 1) : n.getScaleKeyTime(i + 1);
      if (tick >= startTime && tick <= endTime) {
        before = i;
        after = i + 1;
        break;
      }
    }

    // Pull keyframe data
    float bx = isPosition ? n.getPosKeyX(before) : n.getScaleKeyX(before);
    float by = isPosition ? n.getPosKeyY(before) : n.getScaleKeyY(before);
    float bz = isPosition ? n.getPosKeyZ(before) : n.getScaleKeyZ(before);
    float ax = isPosition ? n.getPosKeyX(after) : n.getScaleKeyX(after);
    float ay = isPosition ? n.getPosKeyY(after) : n.getScaleKeyY(after);
    float az = isPosition ? n.getPosKeyZ(after) : n.getScaleKeyZ(after);

    // Blend between the two for tweening
    double t0 = isPosition ? n.getPosKeyTime(before) : n.getScaleKeyTime(before);
    double t1 = isPosition ? n.getPosKeyTime(after) : n.getScaleKeyTime(after);
    // Fraction of the way from the earlier key to the later one; keys at ticks 10 and 20 with tick
    // 15 give 0.5, and x is then bx + (ax - bx) * 0.5.
    float factor = (float) ((tick - t0) / (t1 - t0));
    float x = bx + (ax - bx) * factor;
    float y = by + (ay - by) * factor;
    float z = bz + (az - bz) * factor;

    // Return interpolated positional data
    return new Vector3f(x, y, z);
  }

  private static Quaternionf sampleRotation(final AiNodeAnim n, final double tick) {
    int count = n.getNumRotKeys();
    if (count == 0) {
      return null;
    }

    double firstTime = n.getRotKeyTime(0);
    double lastTime  = n.getRotKeyTime(count - 1);

    // Previous to very start of anim? Return first frame
    if (tick <= firstTime) {
      AiQuaternion q = n.getRotKeyQuaternion(0, new AiBuiltInWrapperProvider());
      return new Quaternionf(q.getX(), q.getY(), q.getZ(), q.getW());
    }

    // We're further along state than this animation goes? This is going to be as far as we can get
    if (tick >= lastTime) {
      AiQuaternion q = n.getRotKeyQuaternion(count - 1, new AiBuiltInWrapperProvider());
      return new Quaternionf(q.getX(), q.getY(), q.getZ(), q.getW());
    }

    // Interpolate as we're within bounds of the animation
    int before = 0;
    int after  = 0;
    for (int i = 0; i < count - 1; i++) {
      double startTime = n.getRotKeyTime(i);
      double endTime   = n.getRotKeyTime(i + 1);
      if (tick >= startTime && tick <= endTime) {
        before = i;
        after  = i + 1;
        break;
      }
    }

    // Pull rotational keyframe data
    AiQuaternion q0 = n.getRotKeyQuaternion(before, new AiBuiltInWrapperProvider());
    AiQuaternion q1 = n.getRotKeyQuaternion(after, new AiBuiltInWrapperProvider());

    // Convert to JOML quaternions
    Quaternionf a = new Quaternionf(q0.getX(), q0.getY(), q0.getZ(), q0.getW());
    Quaternionf b = new Quaternionf(q1.getX(), q1.getY(), q1.getZ(), q1.getW());

    // Interpolate using SLERP
    double t0 = n.getRotKeyTime(before);
    float factor = (float) ((tick - t0) / (n.getRotKeyTime(after) - t0));

    Quaternionf result = new Quaternionf();
    // The dot product below is the cosine of the angle only for unit quaternions, so both are
    // normalised first.
    a.normalize();
    b.normalize();

    // cosTheta = cosine of the angle between the two quaternions
    float cosTheta = a.x * b.x + a.y * b.y + a.z * b.z + a.w * b.w;

    // Use the shortest path on the unit sphere (flip the end rotation when the dot is negative)
    if (cosTheta < 0.0f) {
      cosTheta = -cosTheta;
      b.set(-b.x, -b.y, -b.z, -b.w);
    }

    // If the two quaternion directions are almost parallel, do linear interpolation and normalise
    if (cosTheta > 0.9995f) {
      result.set(a.x + (b.x - a.x) * factor,
        a.y + (b.y - a.y) * factor,
        a.z + (b.z - a.z) * factor,
        a.w + (b.w - a.w) * factor);
      result.normalize();
    } else {

      // Do true slerp, when quaternions are not aligned
      double theta = Math.acos(cosTheta);
      double sinTotalTheta = Math.sin(theta);
      double partialTheta = theta * factor;
      // Standard slerp weights: factor 0 gives ratioA 1 and ratioB 0, and factor 1 gives the
      // reverse.
      float ratioA = (float) (Math.sin(theta - partialTheta) / sinTotalTheta);
      float ratioB = (float) (Math.sin(partialTheta) / sinTotalTheta);

      result.set(a.x * ratioA + b.x * ratioB, a.y * ratioA + b.y * ratioB,
        a.z * ratioA + b.z * ratioB, a.w * ratioA + b.w * ratioB);
    }

    // Normalize the result (in-case of numeric drift)
    result.normalize();

    // Return interpolated rotational data
    return result;
  }

  private static String stripNamePrefix(String original) {
    // The bar is escaped because split takes a regex. "Armature|Walk_Armature" becomes "Walk",
    // while "A|B|C" becomes just "C".
    String[] parts = original.split("\\|");
    if (parts.length > 1) {
      String action = parts[parts.length - 1];
      String obj = parts[0];
      if (action.endsWith("_" + obj)) {
        action = action.substring(0, action.length() - obj.length() - 1);
      }
      return action;
    }
    // No modification
    return original;
  }

  /** Maps mesh indices to material references using the model entry's material list */
  private static HashMap<Integer, MaterialRef> buildMaterials(ArrayList<MeshBuffers> meshes, ModelEntry entry) {
    HashMap<Integer, MaterialRef> ret = new HashMap<>();

    // When a model entry exists, it holds a semicolon-separated list of material names;
    // these are assigned by mesh order, then overridden where a mesh name matches

    if (entry != null) {
      String[] list = entry.getTextureName().split(";");
      if (list.length == 0) {
        return ret;
      }

      // Use order rules first
      for (int i = 1; i < list.length + 1; i++) {
        String matName = list[i - 1];
        MaterialRef mr = new MaterialRef(matName, "dss");
        ret.put(i, mr);
      }

      // Apply default where a clear rule doesn't exist
      if (meshes.size() > list.length) {
        String defaultName = list[list.length - 1];
        for (int i = list.length + 1; i <= meshes.size(); i++) {
          MaterialRef mr = new MaterialRef(defaultName, "dss");
          ret.put(i, mr);
        }
      }

      // Finally override based on mesh name
      for (MeshBuffers entity : meshes) {
        for (String materialName : list) {
          boolean match1 = entity.getLabel().equals(materialName);
          boolean match2 = entity.getLabel().contains(materialName);
          // A contained name also covers an exact match. When several list names match one mesh,
          // the later name in the list wins.
          if (match1 || match2) {
            MaterialRef mr = new MaterialRef(materialName, "dss");
            ret.put(entity.getVertexCount(), mr);
          }
        }
      }
    }

    // Done
    return ret;
  }


  /** Builds the node tree starting from the scene root */
  private static TransformNode buildTree(final AiScene s,
                                    final ArrayList<TransformNode> nodes,
                                    final HashMap<Integer, Matrix4f> matMap) {
    if (!(s.getSceneRoot(new AiBuiltInWrapperProvider()) instanceof AiNode)) {
      return null;
    }
    AiNode n = (AiNode) s.getSceneRoot(new AiBuiltInWrapperProvider());

    // Entry point to build scene tree
    return buildNode(null, n, nodes, matMap);
  }

  /** Copies a single node and recurses into its children */
  private static TransformNode buildNode(TransformNode parent,
                                    final AiNode n,
                                    final ArrayList<TransformNode> nodes,
                                    final HashMap<Integer, Matrix4f> matMap) {
    String nodeName = n.getName();
    TransformNode c = new TransformNode();
    c.setName(nodeName);
    c.setTransform(toMatrix4f(n.getTransform(new AiBuiltInWrapperProvider())));

    // Associate Matrix4f with the mesh index(es)
    for (int i : n.getMeshes()) {
      Matrix4f m = matMap.get(i);
      if (m != null) {
        m.mul(c.getTransform());
      } else {
        matMap.put(i, c.getTransform());
      }
    }

    // Link the trees together
    if (parent != null) {
      c.setParent(parent);
      parent.getChildren().add(c);
    }

    // Register as flat list
    nodes.add(c);

    // Recurse into children
    for (AiNode child : n.getChildren()) {
      buildNode(c, child, nodes, matMap);
    }

    // Done
    return c;
  }


  /** Copies vertex, UV, normal, face and bone data out of each scene mesh */
  private static void collectMeshes(final AiScene s,
                               final ArrayList<MeshBuffers> meshes,
                               final ArrayList<MeshData> convex,
                               final ArrayList<EntityState> bones,
                               final ModelEntry entry) {

    // Iterate all vertex data
    List<AiMesh> aiMeshList = s.getMeshes();
    for (int i = 0; i < aiMeshList.size(); i++) {
      AiMesh mesh = aiMeshList.get(i);
      // Three floats per vertex for positions and normals and two for UVs; 100 vertices give 300,
      // 300 and 200 floats.
      float[] verts = new float[mesh.getNumVertices() * 3];
      float[] uvs = new float[mesh.getNumVertices() * 2];
      float[] norms = new float[mesh.getNumVertices() * 3];
      int[] faces = new int[mesh.getNumFaces() * 3];

      // VERTS
      int vi = 0;
      for (int v = 0; v < mesh.getNumVertices(); v++) {
        float vx = mesh.getPositionX(v);
        float vy = mesh.getPositionY(v);
        float vz = mesh.getPositionZ(v);
        verts[vi++] = vx;
        verts[vi++] = vy;
        verts[vi++] = vz;
      }

      // UVS
      int ui = 0;
      for (int u = 0; u < mesh.getNumVertices(); u++) {
        // Only the first UV channel is read.
        float uu = mesh.getTexCoordU(u, 0);
        float uv = mesh.getTexCoordV(u, 0);
        uvs[ui++] = uu;
        uvs[ui++] = uv;
      }

      // NORMALS
      int ni = 0;
      for (int n = 0; n < mesh.getNumVertices(); n++) {
        float nx = mesh.getNormalX(n);
        float ny = mesh.getNormalY(n);
        float nz = mesh.getNormalZ(n);
        norms[ni++] = nx;
        norms[ni++] = ny;
        norms[ni++] = nz;
      }

      // FACES
      int fi = 0;
      // Faces are taken as triangles. Only the first three indices of each face are copied.
      for (int f = 0; f < mesh.getNumFaces(); f++) {
        int vxA = mesh.getFaceVertex(f, 0);
        int vxB = mesh.getFaceVertex(f, 1);
        int vxC = mesh.getFaceVertex(f, 2);
        faces[fi++] = vxA;
        faces[fi++] = vxB;
        faces[fi++] = vxC;
      }

      // Up to four bone influences per vertex: one buffer for bone ids, one for weights
      int[] boneIds = new int[mesh.getNumVertices() * 4];
      float[] boneWeights = new float[mesh.getNumVertices() * 4];

      // Collect bones
      List<AiBone> meshBones = mesh.getBones();
      collectBones(meshBones, bones, boneIds, boneWeights);

      // Separate convex hull as it's not to be rendered
      boolean isHull = mesh.getName().contains("_hull");
      if (isHull) {
        boolean isConvex = entry != null && entry.isNoneCollision();
        if (!isConvex) {
          convex.add(new MeshData(mesh.getName(), i, verts));
        }
      } else {
        // Hull meshes take no number here, so numbering stays dense across rendered meshes. i
        // keeps the scene mesh index.
        int subMesh = meshes.size() + 1; // Sub-mesh indices start at 1
        meshes.add(new MeshBuffers(i, mesh.getName(), subMesh, faces, verts, norms, uvs, boneIds, boneWeights));
      }
    }
  }

  /** Fills per-vertex bone ids and weights and registers each bone with its offset matrix */
  private static void collectBones(List<AiBone> meshBones,
                                   ArrayList<EntityState> bones,
                                   int[] boneIds,
                                   float[] boneWeights) {
    // Process bone weights first
    for (int b = 0; b < meshBones.size(); b++) {
      AiBone bone = meshBones.get(b);

      // Resolve name for later lookup
      String boneName = bone.getName();

      // Link this associated skeleton node as an influence to this mesh
      for (AiBoneWeight weight : bone.getBoneWeights()) {

        // Store in the first free influence slot of the vertex
        for (int bw = 0; bw < 4; bw++) {
          if (boneWeights[weight.getVertexId() * 4 + bw] == 0) {
            // The id stored is b, the bone's position in this mesh's bone list.
            boneIds[weight.getVertexId() * 4 + bw] = b;
            boneWeights[weight.getVertexId() * 4 + bw] = weight.getWeight();
            break;
          }
        }
      }

      // Locate bone entry by index, creating it when missing
      EntityState skeletonEntry = null;
      // Entries are matched by that per-mesh index, not by name, so a later mesh with a bone at
      // the same position reuses the entry and may replace its offset.
      for (EntityState n : bones) {
        if (n.getEntityId() == b) {
          skeletonEntry = n;
          break;
        }
      }
      if (skeletonEntry == null) {
        skeletonEntry = new EntityState();
        skeletonEntry.setEntityId(b);
        skeletonEntry.setName(boneName);
        bones.add(skeletonEntry);
      }

      // Attach bind-pose offset matrix - non-identity only
      Matrix4f om = toMatrix4f(bone.getOffsetMatrix(new AiBuiltInWrapperProvider()));
      // An identity offset is not attached, so such an entry keeps whatever offset it already had.
      if (!isIdentity(om)) {
        skeletonEntry.setPrevTransform(om);
      }
    }
  }

  private static boolean isIdentity(Matrix4f m) {
    // Exact float comparison: a matrix that is identity only up to rounding counts as
    // non-identity.
    boolean diagonalOnes = m.m00() == 1 && m.m11() == 1 && m.m22() == 1 && m.m33() == 1;
    boolean othersZero = m.m01() == 0 && m.m02() == 0 && m.m03() == 0 &&
                 m.m10() == 0 && m.m12() == 0 && m.m13() == 0 &&
                 m.m20() == 0 && m.m21() == 0 && m.m23() == 0 &&
                 m.m30() == 0 && m.m31() == 0 && m.m32() == 0;
    return diagonalOnes && othersZero;
  }


  /** Converter used during graph traversal to convert Jassimp M4x4 to JOML M4x4 */
  /** A model's name as written in a model list ("domain:path"). */
  public static net.minecraft.util.ResourceLocation parseName(String name) {
    return new net.minecraft.util.ResourceLocation(name);
  }

  public static Matrix4f toMatrix4f(AiMatrix4f source) {
    Matrix4f target = new Matrix4f();

    // A missing matrix yields identity
    if (source == null) {
      return target;
    }

    // Copy the raw values out
    float[] buffer = new float[16];
    source.toByteBuffer().get(buffer);

    // Source is row-major; JOML setters are named column then row
    target.m00(buffer[0]);
    target.m10(buffer[1]);
    target.m20(buffer[2]);
    target.m30(buffer[3]);
    target.m01(buffer[4]);
    target.m11(buffer[5]);
    target.m21(buffer[6]);
    target.m31(buffer[7]);
    target.m02(buffer[8]);
    target.m12(buffer[9]);
    target.m22(buffer[10]);
    target.m32(buffer[11]);
    target.m03(buffer[12]);
    target.m13(buffer[13]);
    target.m23(buffer[14]);
    target.m33(buffer[15]);

    // Done
    return target;
  }

}
