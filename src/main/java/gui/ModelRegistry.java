package gui;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import lombok.Getter;

import org.lwjglx.LWJGLException;
import org.lwjglx.opengl.Display;
import org.lwjglx.opengl.SharedDrawable;

@Getter
public class ModelRegistry {

  /** The scene nodes of the placed model instances, by their owner's id (the decals follow their joints). */
  public static final HashMap<String, SceneNode> nodesByOwner = new HashMap<>();

  /** The node of that owner's model instance; null when the owner has none. */
  public static SceneNode findNode(String ownerId) {
    return nodesByOwner.get(ownerId);
  }

  public static final long TIMEOUT = 10000L;

  private static ModelRegistry instance;

  private final HashMap<String, ModelEntry> configs = new HashMap<>();
  private final HashMap<String, ModelEntry> configsByName = new HashMap<>();
  private final HashMap<String, ModelEntry> sharedConfigs = new HashMap<>();
  private final ConcurrentHashMap<String, SceneNode> loadedModels = new ConcurrentHashMap<>();
  private final BlockingQueue<String[]> pendingLoads =
      new LinkedBlockingQueue<>();
  private final LinkedList<String> registeredKeys = new LinkedList<>();
  private final LinkedList<String> loadedNames = new LinkedList<>();
  private final LinkedList<String> invalidNames = new LinkedList<>();

  private SharedDrawable sharedDrawable = null;

  public static ModelRegistry getInstance() {
    if (instance == null) {
      instance = new ModelRegistry();
    }
    return instance;
  }

  /** The configs of animated models, by key. */
  public HashMap<String, ModelEntry> getAnimatedModels() {
    HashMap<String, ModelEntry> models = new HashMap<>();
    configsByName.forEach((key, entry) -> {
      if (entry.isAnimated()) {
        models.put(key, entry);
      }
    });
    return models;
  }

  /** The configs of models that are not animated, by key. */
  public HashMap<String, ModelEntry> getStaticModels() {
    HashMap<String, ModelEntry> models = new HashMap<>();
    configsByName.forEach((key, entry) -> {
      if (!entry.isAnimated()) {
        models.put(key, entry);
      }
    });
    return models;
  }

  public static void unloadModel(String name) {
    ModelRegistry registry = getInstance();
    SceneNode model = registry.loadedModels.remove(name);
    if (model != null) {
      model.getMeshBuffers()
          .forEach(MeshBuffers::dispose);
    }
    // registeredKeys needs no clearing here: ModelProcessor removed the model's key when it loaded
    // it, so the model is queued again when it is asked for after an unload.
    registry.loadedNames.remove(name);
    System.out.println("Unloaded: " + name);
  }

  /** Unloads each loaded model whose time was last set more than TIMEOUT before now. */
  public static void unloadUnused(long now) {
    for (java.util.Map.Entry<String, SceneNode> entry : getInstance().loadedModels.entrySet()) {
      if (now - entry.getValue().getTime() > TIMEOUT) {
        unloadModel(entry.getKey());
      }
    }
  }

  public static ModelEntry findConfigByName(String configName) {
    // Spaces are stripped and case lowered, so "Big Tree" and "bigtree" hit the same key; configs
    // must be filled with keys in that form.
    return getInstance().configsByName
        .get(configName.replace(" ", "")
            .toLowerCase());
  }

  public static SceneNode loadModel(String configName) {
    ModelRegistry registry = getInstance();
    // Names land here only after a failed lookup on "ModelThread-Processor", so a miss on any
    // other thread is looked up again on each call.
    if (registry.invalidNames.contains(configName)) {
      return null;
    }
    ModelEntry entry = findConfigByName(configName);

    if (entry == null) {
      if (Thread.currentThread()
          .getName()
          .equals("ModelThread-Processor")) {
        registry.invalidNames.add(configName);
        System.out.println(
            "Invalid configName added to list: " + configName);
      }
      return null;
    }
    return registerConfig(configName, entry.getModelName());
  }

  public static SceneNode registerConfig(String configName,
                                           String path) {
    // Reads the static field directly rather than via getInstance(), so getInstance() must have
    // run before this is called.
    SceneNode model = instance.loadedModels.get(path);
    // Only the "Client thread" queues loads and refreshes last-used time; any other thread just
    // gets the cached model or null.
    if (Thread.currentThread()
        .getName()
        .equals("Client thread")) {
      String[] request = { configName, path };
      // Queue the model for loading once, unless it is already loaded
      if (model == null
          && !instance.loadedNames.contains(path)
          && !instance.registeredKeys.contains(configName + path)) {
        // The dedupe key is configName and path joined with no separator.
        instance.registeredKeys.add(configName + path);
        instance.pendingLoads.add(request);
      }
      if (model != null) {
        model.setTime(System.currentTimeMillis());
      }
    }
    return model;
  }

  public static String resolvePath(String configName) {
    ModelEntry entry = findConfigByName(configName);
    // Falls back to the configName itself when no entry matches.
    return (entry != null) ? entry.getModelName() : configName;
  }

  public static ModelRegistry initSharedDrawable() {
    ModelRegistry registry = getInstance();
    // Created only once; any LWJGLException is rethrown unchecked.
    if (registry.sharedDrawable == null) {
      try {
        if (false) {
          throw (LWJGLException) null;
        }
        registry.sharedDrawable =
            new SharedDrawable(Display.getDrawable());
      } catch (LWJGLException e) {
        throw new RuntimeException(e);
      }
    }
    return registry;
  }

  /** The models ready to draw, by name (SpotSchematics draws its schematics' models from here). */
  public static final HashMap<String, ModelInstance> instances = new HashMap<>();

  /** The model of that name ready to draw, or null. */
  public static ModelInstance get(String name) {
    return instances.get(name);
  }
}
