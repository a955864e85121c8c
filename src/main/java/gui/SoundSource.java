/*
 * Records an OpenAL source's position, origin and sound name, and reads the attached buffer's id,
 * size and sample rate once at construction.
 */
package gui;

import org.lwjglx.openal.AL10;
import net.minecraft.util.Vec3;

public class SoundSource {
    public int sourceId;
    public float x, y, z;
    public Vec3 origin;
    public String soundName;
    public int bufferId;
    public int bufferSize;
    public int bufferParam;

    public SoundSource(int sourceId, float x, float y, float z, Vec3 origin, String soundName) {
        this.sourceId = sourceId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.origin = origin;
        this.soundName = soundName;
        // The buffer is read from the source, so it should be attached before this object is
        // built.
        bufferId = AL10.alGetSourcei(sourceId, AL10.AL_BUFFER);
        bufferSize = AL10.alGetBufferi(bufferId, AL10.AL_SIZE);
        // sample rate of the attached buffer
        bufferParam = AL10.alGetBufferi(bufferId, AL10.AL_FREQUENCY);
    }
}
