package gui;

/**
 * An entity the server keeps in sync with the clients: its id, and the key of the last sync it
 * got (a client whose key differs from the server's has lost track of it).
 */
public interface NetworkEntity {
    int getEntityId();

    int getSyncKey();
}
