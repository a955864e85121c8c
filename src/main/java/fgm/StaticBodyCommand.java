package fgm;

import lombok.Getter;

/** A static body kind queued for the collision queries. */
@Getter
public class StaticBodyCommand extends StaticBody {
    private final StaticBodyKind kind;

    public StaticBodyCommand(StaticBodyKind kind) {
        super(kind.getBounds());
        this.kind = kind;
    }
}
