package gui;

import java.nio.IntBuffer;
import java.util.function.Supplier;

import org.joml.Vector3f;
import org.lwjgl.fmod.FMODStudio;
import org.lwjgl.fmod.FMOD_3D_ATTRIBUTES;
import org.lwjgl.system.MemoryStack;

/**
 * One playing instance of an FMOD Studio event, known by its native handle (see
 * FmodStudio.createInstance). Every call goes to FMOD and fails with IllegalStateException on an
 * FMOD error.
 */
public class EventInstance {
    private final long handle;
    private boolean released;

    public EventInstance(long handle) {
        this.handle = handle;
    }

    public void start() {
        FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_Start(handle));
    }

    /**
     * With allowFadeout the event plays out its fade; otherwise it stops at once.
     */
    public void stop(boolean allowFadeout) {
        FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_Stop(handle,
                allowFadeout ? FMODStudio.FMOD_STUDIO_STOP_ALLOWFADEOUT : FMODStudio.FMOD_STUDIO_STOP_IMMEDIATE));
    }

    /**
     * FMOD frees the instance once it has stopped; the handle is not used again.
     */
    public void release() {
        released = true;
        FmodStudio.setTracked(this, false);
        FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_Release(handle));
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public boolean isReleased() {
        return released;
    }

    public int getPlaybackState() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            IntBuffer state = stack.mallocInt(1);
            FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_GetPlaybackState(handle, state));
            return state.get(0);
        }
    }

    public boolean isStopped() {
        return getPlaybackState() == FMODStudio.FMOD_STUDIO_PLAYBACK_STOPPED;
    }

    /**
     * Places the sound in the world, at rest, facing +z with +y up.
     */
    public void setPosition(Vector3f position) {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            FMOD_3D_ATTRIBUTES attributes = FMOD_3D_ATTRIBUTES.calloc(stack);
            attributes.position$().x(position.x).y(position.y).z(position.z);
            attributes.forward().z(1);
            attributes.up().y(1);
            FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_Set3DAttributes(handle, attributes));
        }
    }

    /**
     * The sound follows what the supplier gives, every update, until it gives null.
     */
    public void setPosition(Supplier<Vector3f> position) {
        FmodStudio.setPositionSupplier(this, position);
    }

    public void setVolume(float volume) {
        FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_SetVolume(handle, volume));
    }

    /**
     * A looping instance is started again each time it stops.
     */
    public void setLooping(boolean looping) {
        FmodStudio.setTracked(this, looping);
    }

    public void setMinMaxDistance(float minDistance, float maxDistance) {
        FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_SetProperty(handle,
                FMODStudio.FMOD_STUDIO_EVENT_PROPERTY_MINIMUM_DISTANCE, minDistance));
        FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_SetProperty(handle,
                FMODStudio.FMOD_STUDIO_EVENT_PROPERTY_MAXIMUM_DISTANCE, maxDistance));
    }

    public void setParameter(String name, float value) {
        FmodStudio.checkResult(FMODStudio.FMOD_Studio_EventInstance_SetParameterByName(handle, name, value, 0));
    }
}
