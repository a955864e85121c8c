package gui;

/**
 * What a particle group tells when its work is done; the group only keeps it.
 */
public interface GroupCallback {
}
