package fgm;

/**
 * A kind of weapon attachment, registered under its id (AttachmentRegistry).
 */
public class AttachmentType {
    public final int id;

    public AttachmentType(int id) {
        this.id = id;
    }
}
