package fgm;

import lombok.Getter;
import lombok.Setter;
import org.joml.Vector3f;

/**
 * A name label that NameplateRenderer draws in the world while an editor screen is open: its text,
 * where it stands, whether it is shown, and how far it has faded in (0 to 1).
 */
@Getter
@Setter
public class Nameplate {
    private String label;
    private Vector3f position = new Vector3f();
    private boolean visible = true;
    private float alpha;

    public Nameplate() {
    }

    public Nameplate(String label, Vector3f position) {
        this.label = label;
        this.position = position;
    }
}
