package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import org.joml.Vector3f;

/**
 * A prop placed in a chunk, as the client keeps it in the chunk's PropList: the name of its model
 * config (fgm/NameplateRenderer labels it and finds its config by it) and where it stands.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class ClientProp {
    private String displayName;
    private Vector3f position;
}
