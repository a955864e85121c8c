// Stand-in for LWJGL's FMOD Studio API (org.lwjgl.fmod.FMODStudio). FMOD is a sound device whose engine
// libraries are served nowhere: nothing plays. Systems, banks, event descriptions and instances get
// handles; what is read back is kept: playback states (created stopped, playing from start until
// stopped), listener attributes, event paths. The sound banks are assets the project does not ship: a
// bank file must exist to load and lists no events, and an event path ("event:/...") stands for a
// silent event. Results are FMOD's codes (FMOD.FMOD_OK, ...).
package org.lwjgl.fmod;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.lwjgl.PointerBuffer;

import static org.lwjgl.fmod.FMOD.*;

public class FMODStudio {
    public static final int FMOD_STUDIO_PLAYBACK_PLAYING = 0;
    public static final int FMOD_STUDIO_PLAYBACK_STOPPED = 2;
    public static final int FMOD_STUDIO_STOP_ALLOWFADEOUT = 0;
    public static final int FMOD_STUDIO_STOP_IMMEDIATE = 1;
    public static final int FMOD_STUDIO_EVENT_PROPERTY_MINIMUM_DISTANCE = 3;
    public static final int FMOD_STUDIO_EVENT_PROPERTY_MAXIMUM_DISTANCE = 4;

    private static class StudioSystem {
        final long core = register(new CoreSystem());
        final Map<Integer, FMOD_3D_ATTRIBUTES> listeners = new ConcurrentHashMap<>();
        final Map<String, Long> events = new ConcurrentHashMap<>();
    }

    /** What a handle of a studio system belongs to. */
    private static class Owned {
        final long system;

        Owned(long system) {
            this.system = system;
        }
    }

    private static class Bank extends Owned {
        Bank(long system) {
            super(system);
        }
    }

    private static class EventDescription extends Owned {
        final String path;

        EventDescription(long system, String path) {
            super(system);
            this.path = path;
        }
    }

    private static class EventInstance extends Owned {
        volatile int state = FMOD_STUDIO_PLAYBACK_STOPPED;

        EventInstance(long system) {
            super(system);
        }
    }

    public static int FMOD_Studio_System_Create(PointerBuffer system, int headerVersion) {
        system.put(system.position(), register(new StudioSystem()));
        return FMOD_OK;
    }

    public static int FMOD_Studio_System_Initialize(long system, int maxChannels, int studioFlags, int flags,
            long extraDriverData) {
        return check(get(system, StudioSystem.class));
    }

    public static int FMOD_Studio_System_GetCoreSystem(long system, PointerBuffer coreSystem) {
        StudioSystem studio = get(system, StudioSystem.class);
        if (studio == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        coreSystem.put(coreSystem.position(), studio.core);
        return FMOD_OK;
    }

    public static int FMOD_Studio_System_Update(long system) {
        return check(get(system, StudioSystem.class));
    }

    /** Unloads the system's banks. */
    public static int FMOD_Studio_System_UnloadAll(long system) {
        if (get(system, StudioSystem.class) == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        releaseOwned(system, Bank.class);
        return FMOD_OK;
    }

    /** Frees the system with its core, banks, events and instances. */
    public static int FMOD_Studio_System_Release(long system) {
        StudioSystem studio = get(system, StudioSystem.class);
        if (studio == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        releaseOwned(system, Owned.class);
        release(studio.core);
        release(system);
        return FMOD_OK;
    }

    public static int FMOD_Studio_System_LoadBankFile(long system, ByteBuffer filename, int flags, PointerBuffer bank) {
        if (get(system, StudioSystem.class) == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        if (!new File(string(filename)).isFile()) {
            return FMOD_ERR_FILE_NOTFOUND;
        }
        bank.put(bank.position(), register(new Bank(system)));
        return FMOD_OK;
    }

    public static int FMOD_Studio_System_GetEvent(long system, ByteBuffer pathOrId, PointerBuffer event) {
        StudioSystem studio = get(system, StudioSystem.class);
        if (studio == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        String path = string(pathOrId);
        if (!path.startsWith("event:/")) {
            return FMOD_ERR_EVENT_NOTFOUND;
        }
        event.put(event.position(), studio.events.computeIfAbsent(path, p -> register(new EventDescription(system, p))));
        return FMOD_OK;
    }

    public static int FMOD_Studio_System_GetListenerAttributes(long system, int listener, FMOD_3D_ATTRIBUTES attributes,
            FMOD_VECTOR attenuationPosition) {
        StudioSystem studio = get(system, StudioSystem.class);
        if (studio == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        if (listener < 0 || listener >= get(studio.core, CoreSystem.class).numListeners) {
            return FMOD_ERR_INVALID_PARAM;
        }
        attributes.set(studio.listeners.computeIfAbsent(listener, l -> new FMOD_3D_ATTRIBUTES()));
        return FMOD_OK;
    }

    public static int FMOD_Studio_System_SetListenerAttributes(long system, int listener, FMOD_3D_ATTRIBUTES attributes,
            FMOD_VECTOR attenuationPosition) {
        StudioSystem studio = get(system, StudioSystem.class);
        if (studio == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        if (listener < 0 || listener >= get(studio.core, CoreSystem.class).numListeners) {
            return FMOD_ERR_INVALID_PARAM;
        }
        FMOD_3D_ATTRIBUTES kept = new FMOD_3D_ATTRIBUTES();
        kept.set(attributes);
        studio.listeners.put(listener, kept);
        return FMOD_OK;
    }

    /** No bank's content is read: a bank lists no events. */
    public static int FMOD_Studio_Bank_GetEventCount(long bank, IntBuffer count) {
        if (get(bank, Bank.class) == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        count.put(count.position(), 0);
        return FMOD_OK;
    }

    public static int FMOD_Studio_Bank_GetEventList(long bank, PointerBuffer array, IntBuffer count) {
        if (get(bank, Bank.class) == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        if (count != null) {
            count.put(count.position(), 0);
        }
        return FMOD_OK;
    }

    /** Writes the NUL-terminated path into path (as much as fits; none when null); size: the bytes it needs. */
    public static int FMOD_Studio_EventDescription_GetPath(long event, ByteBuffer path, IntBuffer size) {
        EventDescription description = get(event, EventDescription.class);
        if (description == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        byte[] bytes = (description.path + '\0').getBytes(StandardCharsets.UTF_8);
        if (path != null) {
            for (int i = 0; i < Math.min(bytes.length, path.remaining()); i++) {
                path.put(path.position() + i, bytes[i]);
            }
        }
        if (size != null) {
            size.put(size.position(), bytes.length);
        }
        return FMOD_OK;
    }

    public static int FMOD_Studio_EventDescription_CreateInstance(long event, PointerBuffer instance) {
        EventDescription description = get(event, EventDescription.class);
        if (description == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        instance.put(instance.position(), register(new EventInstance(description.system)));
        return FMOD_OK;
    }

    public static int FMOD_Studio_EventInstance_Start(long instance) {
        return setState(instance, FMOD_STUDIO_PLAYBACK_PLAYING);
    }

    /** Stops at once in either mode: a silent event has nothing to fade out. */
    public static int FMOD_Studio_EventInstance_Stop(long instance, int mode) {
        return setState(instance, FMOD_STUDIO_PLAYBACK_STOPPED);
    }

    /** The handle is freed. */
    public static int FMOD_Studio_EventInstance_Release(long instance) {
        if (get(instance, EventInstance.class) == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        release(instance);
        return FMOD_OK;
    }

    public static int FMOD_Studio_EventInstance_GetPlaybackState(long instance, IntBuffer state) {
        EventInstance event = get(instance, EventInstance.class);
        if (event == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        state.put(state.position(), event.state);
        return FMOD_OK;
    }

    public static int FMOD_Studio_EventInstance_Set3DAttributes(long instance, FMOD_3D_ATTRIBUTES attributes) {
        return check(get(instance, EventInstance.class));
    }

    public static int FMOD_Studio_EventInstance_SetVolume(long instance, float volume) {
        return check(get(instance, EventInstance.class));
    }

    public static int FMOD_Studio_EventInstance_SetProperty(long instance, int index, float value) {
        return check(get(instance, EventInstance.class));
    }

    public static int FMOD_Studio_EventInstance_SetParameterByName(long instance, CharSequence name, float value,
            int ignoreSeekSpeed) {
        return check(get(instance, EventInstance.class));
    }

    private static int setState(long instance, int state) {
        EventInstance event = get(instance, EventInstance.class);
        if (event == null) {
            return FMOD_ERR_INVALID_HANDLE;
        }
        event.state = state;
        return FMOD_OK;
    }

    private static int check(Object object) {
        return object == null ? FMOD_ERR_INVALID_HANDLE : FMOD_OK;
    }

    private static void releaseOwned(long system, Class<? extends Owned> type) {
        for (Map.Entry<Long, Object> entry : entries()) {
            if (type.isInstance(entry.getValue()) && ((Owned) entry.getValue()).system == system) {
                release(entry.getKey());
            }
        }
    }

    /** The NUL-terminated UTF-8 string from the buffer's position. */
    private static String string(ByteBuffer buffer) {
        int end = buffer.position();
        while (end < buffer.limit() && buffer.get(end) != 0) {
            end++;
        }
        byte[] bytes = new byte[end - buffer.position()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = buffer.get(buffer.position() + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
