/*
 * Holds a spot's fixed coordinates, spawn and health state, and NPC and item lists; Lombok
 * generates accessors, equality, toString and constructors.
 */
package gui;

import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.joml.Vector3i;

@Getter
@Setter
@EqualsAndHashCode
@ToString(includeFieldNames = true)
@AllArgsConstructor
@RequiredArgsConstructor
public class SpotInfo {
    private UUID uuid;
    /**
     * Final, so the required-args constructor takes only these three and no setters exist for
     * them.
     */
    private final int x, y, z;
    /**
     * Transient fields are skipped by Java serialization and by the generated equals and hashCode.
     */
    private transient long  spawnTime;
    private transient boolean active;
    private transient long  nextSpawn;
    private transient int totalHP;
    private transient boolean isContinued;
    private List<SpotPosition> npcConfigs;
    private transient UUID mapMarkerUUID;
    private List<SpotItem> spotItems;

    /**
     * Builds a new vector on each call, so changing it leaves the spot's coordinates unchanged.
     */
    public Vector3i getPosition() {
        return new Vector3i(x, y, z);
    }
}
