package gui;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.joml.Vector3f;
import org.lwjgl.PointerBuffer;
import org.lwjgl.fmod.FMOD;
import org.lwjgl.fmod.FMODStudio;
import org.lwjgl.fmod.FMOD_3D_ATTRIBUTES;
import org.lwjgl.fmod.FMOD_VECTOR;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;

/**
 * Static wrapper around the FMOD Studio system provided by LWJGL.
 * <p>
 * Centralises system lifetime management and exposes convenience helpers for
 * loading banks, starting event instances and managing listener attributes.
 */
public final class FmodStudio {
    private static long system = MemoryUtil.NULL;
    /**
     * Volatile because update, isInitialized and checkInitialized read it without holding the
     * class lock.
     */
    private static volatile boolean ready = false;

    static final Set<EventInstance> trackedInstances = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static final Map<EventInstance, Supplier<Vector3f>> positionSuppliers = new ConcurrentHashMap<>();

    private FmodStudio() {
    }

    /**
     * Initialise the FMOD Studio system with default 3D settings. Does nothing when
     * already ready.
     */
    public static synchronized void init() {
        // 512 is passed as maxVirtual, 0 as the studio flags and 2 as the core flags.
        initialize(512, 0, 2);
    }

    /**
     * Initialize the FMOD studio system with custom parameters.
     *
     * @param maxVirtual    maximum number of channels.
     * @param studioFlags   flags passed to {@code FMOD_Studio_System_Initialize}.
     * @param coreInitFlags flags passed to the core FMOD system initialisation.
     */
    public static synchronized void initialize(int maxVirtual, int studioFlags, int coreInitFlags) {
        // Repeated calls are no-ops, so init may be called from several places.
        if (ready) {
            return;
        }
        try (MemoryStack stack = MemoryStack.stackPush()) {
            PointerBuffer pp = stack.mallocPointer(1);
            // 131844 = 0x00020304, the FMOD API version 2.03.04
            int result = FMODStudio.FMOD_Studio_System_Create(pp, 131844);
            checkResult(result);
            system = pp.get(0);

            result = FMODStudio.FMOD_Studio_System_Initialize(system, maxVirtual, studioFlags, coreInitFlags,
                    MemoryUtil.NULL);
            checkResult(result);

            PointerBuffer ppCore = stack.mallocPointer(1);
            result = FMODStudio.FMOD_Studio_System_GetCoreSystem(system, ppCore);
            checkResult(result);
            long core = ppCore.get(0);
            // Doppler scale, distance factor and rolloff scale are all 1.
            result = FMOD.FMOD_System_Set3DSettings(core, 1f, 1f, 1f);
            checkResult(result);
            // One listener, matching the fixed index 0 used by setListenerAttributes.
            result = FMOD.FMOD_System_Set3DNumListeners(core, 1);
            checkResult(result);

            // Set only after every step above succeeded; any failing step throws first and leaves
            // ready false.
            ready = true;
        } catch (RuntimeException e) {
            if (system != MemoryUtil.NULL) {
                try {
                    FMODStudio.FMOD_Studio_System_Release(system);
                } catch (Throwable ignored) {
                }
                system = MemoryUtil.NULL;
            }
            throw e;
        }
    }

    /**
     * Returns whether the FMOD Studio system has been successfully initialised.
     *
     * @return {@code true} when the system is ready to use
     */
    public static boolean isInitialized() {
        return ready;
    }

    /**
     * Flush pending FMOD Studio updates (events, streaming buffers, etc).
     * Should be called once per frame.
     */
    public static void update() {
        if (!ready) {
            return;
        }
        int result = FMODStudio.FMOD_Studio_System_Update(system);
        checkResult(result);
    }

    static void setTracked(EventInstance entry, boolean tracked) {
        if (tracked) {
            trackedInstances.add(entry);
        } else {
            trackedInstances.remove(entry);
        }
    }

    /**
     * Allow a method to be called to set the position
     * @param handle EventInstance
     * @param supplier method or lambda expression to use to set the position
     */
    public static void setPositionSupplier(EventInstance handle, Supplier<Vector3f> supplier) {
        // ConcurrentHashMap rejects null keys and values, so nulls are ignored here rather than
        // thrown.
        if (handle == null || supplier == null) {
            return;
        }
        positionSuppliers.put(handle, supplier);
    }

    /**
     * Stop updating the position of the given instance from its supplier.
     * @param handle EventInstance
     */
    public static void removePositionSupplier(EventInstance handle) {
        // ConcurrentHashMap.remove throws NullPointerException for a null key, so handle must not
        // be null.
        positionSuppliers.remove(handle);
    }

    /**
     * Iterate all currently tracked FMOD Studio event instances and restart any that
     * have entered the {@code STOPPED} playback state. Instances that fail are no
     * longer tracked.
     */
    public static void updateTrackedInstances() {
        if (trackedInstances.isEmpty()) {
            return;
        }
        // The set is backed by a ConcurrentHashMap, so its iterator is weakly consistent and the
        // removal below does not throw ConcurrentModificationException; entries added mid-loop may
        // or may not be visited.
        for (EventInstance entry : trackedInstances) {
            if (entry == null) {
                continue;
            }
            try {
                int state = entry.getPlaybackState();
                // 2 = FMOD_STUDIO_PLAYBACK_STOPPED
                if (state == 2) {
                    entry.start();
                }
            } catch (Exception e) {
               // A failing instance is dropped so it is not retried and does not throw again on
               // every call.
               trackedInstances.remove(entry);
            }
        }
    }

    /**
     * Pushes each supplier's current position to its instance. A null position means the owner is
     * gone: the instance is marked released, released, and its supplier removed. A supplier or
     * setPosition that throws only loses its supplier; the instance itself is not released.
     * Removing entries while iterating is permitted by ConcurrentHashMap.
     */
    public static void updatePositions() {
        if (positionSuppliers.isEmpty()) {
            return;
        }
        for (Map.Entry<EventInstance, Supplier<Vector3f>> element : positionSuppliers.entrySet()) {
            EventInstance handle = element.getKey();
            Supplier<Vector3f> supplier = element.getValue();
            try {
                Vector3f position = supplier.get();
                if (position != null) {
                    handle.setPosition(position);
                } else {
                    handle.setReleased(true);
                    handle.release();
                    positionSuppliers.remove(handle);
                }
            } catch (Exception e) {
                positionSuppliers.remove(handle);
            }
        }
    }

    /**
     * Release FMOD Studio resources and reset internal state. No-op when already
     * shut down.
     */
    public static synchronized void shutdown() {
        if (!ready) {
            return;
        }
        try {
            // Banks are unloaded before the system is released; errors from either call are
            // swallowed so the state below is always reset.
            FMODStudio.FMOD_Studio_System_UnloadAll(system);
        } catch (Throwable ignored) {
        }
        try {
            FMODStudio.FMOD_Studio_System_Release(system);
        } catch (Throwable ignored) {
        }
        // Resetting both fields lets a later init create a fresh system.
        system = MemoryUtil.NULL;
        ready = false;
    }

    /**
     * Load an FMOD Studio bank from disk using the provided loading mode.
     *
     * @param filename bank file path
     * @param loadMode FMOD bank load mode constant (FMOD_STUDIO_LOAD_BANK_NORMAL
     *                 etc.)
     * @return loaded {@link Bank} handle
     */
    public static Bank loadBank(String filename, int loadMode) {
        checkInitialized();
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // stack.UTF8 writes a null-terminated copy that is only valid inside this try block,
            // so the native call must happen here.
            ByteBuffer path = stack.UTF8(filename);
            PointerBuffer out = stack.mallocPointer(1);
            int result = FMODStudio.FMOD_Studio_System_LoadBankFile(system, path, loadMode, out);
            // An unreadable or missing bank file surfaces as IllegalStateException, not an
            // IOException.
            checkResult(result);
            return new Bank(out.get(0));
        }
    }

    /**
     * Resolve an event description and instantiate a playable instance.
     *
     * @param path FMOD event path (for example {@code event:/SFX/Shot})
     * @return {@link EventInstance} managing the instance lifecycle
     */
    public static EventInstance createInstance(String path) {
        checkInitialized();
        try (MemoryStack stack = MemoryStack.stackPush()) {
            PointerBuffer description = stack.mallocPointer(1);
            ByteBuffer utf8Path = stack.UTF8(path);
            // An unknown event path fails here with IllegalStateException before any instance is
            // created.
            int result = FMODStudio.FMOD_Studio_System_GetEvent(system, utf8Path, description);
            checkResult(result);
            long descriptionHandle = description.get(0);

            PointerBuffer instance = stack.mallocPointer(1);
            result = FMODStudio.FMOD_Studio_EventDescription_CreateInstance(descriptionHandle, instance);
            checkResult(result);
            return new EventInstance(instance.get(0));
        }
    }

    /**
     * Convenience helper to create and start an event in a single call.
     *
     * @param path FMOD event path
     * @return newly created {@link EventInstance}
     */
    public static EventInstance playEvent(String path) {
        EventInstance handle = createInstance(path);
        handle.start();
        return handle;
    }

    /**
     * Create a spatialised event instance positioned at the supplied world
     * location.
     *
     * @param path     FMOD event path
     * @param position world-space position for the event
     * @return {@link EventInstance} representing the spatialised instance
     */
    public static EventInstance playEventAt(String path, Vector3f position) {
        EventInstance handle = createInstance(path);
        // The position is applied before start so a spatialised event does not begin at the
        // origin.
        handle.setPosition(position);
        handle.start();
        return handle;
    }

    /**
     * Create and start a looping event instance. Useful for ambient soundscapes or
     * continuous effects.
     *
     * @param path FMOD event path
     * @return {@link EventInstance} handling the looping instance
     */
    public static EventInstance playEventLooped(String path) {
        EventInstance handle = createInstance(path);
        // Looping is set before start so it applies from the first playback.
        handle.setLooping(true);
        handle.start();
        return handle;
    }

    /**
     * Read the listener position for the requested listener index.
     *
     * @param index listener index (0 for the main player)
     * @return the listener position as a {@link Vector3f}
     */
    public static Vector3f getListenerPosition(int index) {
        checkInitialized();
        try (MemoryStack stack = MemoryStack.stackPush()) {
            FMOD_3D_ATTRIBUTES attributes = FMOD_3D_ATTRIBUTES.malloc(stack);
            FMOD_VECTOR velocity = FMOD_VECTOR.malloc(stack);
            int result = FMODStudio.FMOD_Studio_System_GetListenerAttributes(system, index, attributes, velocity);
            checkResult(result);
            // Only the position is returned; the rest of the attributes and the vector filled by
            // the call are discarded.
            FMOD_VECTOR position = attributes.position$();
            return new Vector3f(position.x(), position.y(), position.z());
        }
    }

    /**
     * Update listener attributes with optional velocity, forward and up vectors.
     *
     * @param position world position
     * @param velocity world velocity (may be {@code null} to zero it)
     * @param forward  forward direction vector (may be {@code null})
     * @param up       up direction vector (may be {@code null})
     */
    public static void setListenerAttributes(Vector3f position, Vector3f velocity, Vector3f forward, Vector3f up) {
        checkInitialized();
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // malloc does not zero stack memory, so every field of the struct must be written
            // before the call; copyVector writes zeros for a null source.
            FMOD_3D_ATTRIBUTES attributes = FMOD_3D_ATTRIBUTES.malloc(stack);
            copyVector(attributes.position$(), position);
            copyVector(attributes.velocity(), velocity);
            copyVector(attributes.forward(), forward);
            copyVector(attributes.up(), up);

            // Always sets listener 0, the only listener configured in initialize.
            int result = FMODStudio.FMOD_Studio_System_SetListenerAttributes(system, 0, attributes, null);
            checkResult(result);
        }
    }

    private static void copyVector(FMOD_VECTOR target, Vector3f source) {
        if (source == null) {
            target.x(0).y(0).z(0);
        } else {
            target.x(source.x).y(source.y).z(source.z);
        }
    }

    private static void checkInitialized() {
        if (!ready) {
            throw new IllegalStateException("FmodStudio.init() must be called before use");
        }
    }

    static void checkResult(int code) {
        if (code != FMOD.FMOD_OK) {
            String error;
            // If the error string itself cannot be fetched, the numeric code is still reported.
            try {
                error = FMOD.FMOD_ErrorString(code);
            } catch (Throwable ignored) {
                error = "Unknown error";
            }
            throw new IllegalStateException("FMOD Studio error " + code + ": " + error);
        }
    }
}
