package gui;

/**
 * What a HitMarker is (it implements this); no member of it is called.
 */
public interface HitMarkerOwner {
}
