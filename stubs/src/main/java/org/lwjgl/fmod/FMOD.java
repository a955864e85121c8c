// Stand-in for LWJGL's FMOD core API (org.lwjgl.fmod.FMOD). FMOD is a sound device whose engine
// libraries are served nowhere: nothing plays. It hands out handles, keeps the settings that are read
// back, and answers with FMOD's result codes. The handle table is shared with FMODStudio.
package org.lwjgl.fmod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FMOD {
    public static final int FMOD_OK = 0;
    public static final int FMOD_ERR_FILE_NOTFOUND = 18;
    public static final int FMOD_ERR_INVALID_HANDLE = 30;
    public static final int FMOD_ERR_INVALID_PARAM = 31;
    public static final int FMOD_ERR_EVENT_NOTFOUND = 74;

    /** The core system of a studio system. */
    static class CoreSystem {
        int numListeners = 1;
    }

    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(0x10000);

    /** Hands out a new handle for the object. */
    static long register(Object object) {
        long handle = nextHandle.getAndAdd(16);
        handles.put(handle, object);
        return handle;
    }

    /** The object of the handle when it is of that type, else null. */
    static <T> T get(long handle, Class<T> type) {
        Object object = handles.get(handle);
        return type.isInstance(object) ? type.cast(object) : null;
    }

    static void release(long handle) {
        handles.remove(handle);
    }

    static Iterable<Map.Entry<Long, Object>> entries() {
        return handles.entrySet();
    }

    public static int FMOD_System_Set3DSettings(long system, float dopplerScale, float distanceFactor, float rolloffScale) {
        return get(system, CoreSystem.class) == null ? FMOD_ERR_INVALID_HANDLE : FMOD_OK;
    }

    public static int FMOD_System_Set3DNumListeners(long system, int numListeners) {
        CoreSystem core = get(system, CoreSystem.class);
        if (core == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        if (numListeners < 1) {
            return FMOD_ERR_INVALID_PARAM;
        }
        core.numListeners = numListeners;
        return FMOD_OK;
    }

    public static String FMOD_ErrorString(int result) {
        switch (result) {
            case FMOD_OK:
                return "ok";
            case FMOD_ERR_FILE_NOTFOUND:
                return "the file is not there";
            case FMOD_ERR_INVALID_HANDLE:
                return "no object has this handle";
            case FMOD_ERR_INVALID_PARAM:
                return "a parameter is out of range";
            case FMOD_ERR_EVENT_NOTFOUND:
                return "no event has this path";
            default:
                return "error " + result;
        }
    }
}
