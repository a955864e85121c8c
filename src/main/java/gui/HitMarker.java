/*
 * Entity marker that stores one char type, readable as the char itself or as a one-character
 * string.
 */
package gui;

import lombok.Getter;

public class HitMarker extends MarkerBase implements HitMarkerOwner {

    @Getter private final char type;

    public HitMarker(Entity entity, char type) {
        super(entity);
        this.type = type;
    }

    public String typeString() {
        return Character.toString(type);
    }
}
