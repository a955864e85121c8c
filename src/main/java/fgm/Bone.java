package fgm;

/** The pose a held weapon gives the body (PoseBuilder): its name and the weapon's kind. */
public class Bone {
    private final String name;
    private final WeaponKind kind;

    public Bone(String name, WeaponKind kind) {
        this.name = name;
        this.kind = kind;
    }

    public String name() {
        return name;
    }

    public WeaponKind kind() {
        return kind;
    }
}
