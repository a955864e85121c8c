package gui;

/** What an NPC editor screen asks the server for: the linked pages, or to link one. */
public enum RequestType {
    LinkedGetAll,
    LinkedSet
}
