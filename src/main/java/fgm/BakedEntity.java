package fgm;

/**
 * An entity's model as a preview draws it: its body (a humanoid's, or a CentauroBody, which the
 * preview turns and shifts).
 */
public class BakedEntity {
    private final Object body;

    public BakedEntity(Object body) {
        this.body = body;
    }

    public Object getBody() {
        return body;
    }
}
