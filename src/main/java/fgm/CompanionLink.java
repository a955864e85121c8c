package fgm;

/**
 * A companion's tie to its owner: what it does for the owner (mode) and who the owner is.
 */
public class CompanionLink {
    public CompanionMode mode;
    public Object owner;

    public CompanionLink(CompanionMode mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
