/*
 * Resource location that keeps its own namespace, path and name and answers equality, hashing and
 * toString from namespace and path alone. The static factories fix the namespace to "starwars" or
 * "resources", and fromTexture also prefixes "textures/" to the path. Three of the four
 * constructors set name to the literal "name".
 */
package gui;

import net.minecraft.util.ResourceLocation;
import org.apache.commons.lang3.Validate;

public class TextureResource extends ResourceLocation {

    private final String namespace;
    // Path
    private final String path;
    // Name
    private final String name;
    private static final String CLASS_ID = "CL_00001082";

    public static TextureResource fromStarwars(String s) {
        return new TextureResource("starwars", s);
    }

    public static TextureResource fromResources(String s) {
        return new TextureResource("resources", s);
    }

    public static TextureResource fromTexture(String s) {
        return new TextureResource("starwars", "textures/" + s);
    }

    public TextureResource(String namespace, String path) {
        super(namespace, path);
        Validate.notNull(path);
        // A null or empty namespace is stored as "minecraft" here, though the superclass still
        // receives the argument unchanged.
        if (namespace != null && namespace.length() != 0) {
            this.namespace = namespace;
        } else {
            this.namespace = "minecraft";
        }
        this.path = path;
        this.name = "name";
    }

    public TextureResource(String namespace, String path, String name) {
        super(namespace, path);
        Validate.notNull(path);
        if (namespace != null && namespace.length() != 0) {
            this.namespace = namespace;
        } else {
            this.namespace = "minecraft";
        }
        this.path = path;
        this.name = name;
    }

    public TextureResource(String location) {
        super(location);
        String domain = "minecraft";
        String resourcePath = location;
        // Only the first colon splits: "starwars:a/b.png" gives domain "starwars" and path
        // "a/b.png"; with n of 0 or 1, as in ":x" or "a:x", the domain stays "minecraft" while the
        // path is still cut after the colon.
        int n = location.indexOf(':');
        if (n >= 0) {
            resourcePath = location.substring(n + 1, location.length());
            if (n > 1) {
                domain = location.substring(0, n);
            }
        }
        // Only this constructor lowercases the domain; the path keeps its case.
        this.namespace = domain.toLowerCase();
        this.path = resourcePath;
        this.name = "name";
    }

    // Copies the location, pointing an .obj path at its .amazing variant
    public TextureResource(TextureResource other) {
        // String.replace rewrites every ".obj" occurrence, so "models/ship.obj" becomes
        // "models/ship.amazing"; the name is not copied.
        super(other.namespace, other.path.replace(".obj", ".amazing"));
        this.namespace = other.namespace;
        this.path = other.path.replace(".obj", ".amazing");
        this.name = "name";
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextureResource)) {
            return false;
        }
        TextureResource textureResource = (TextureResource) obj;
        // The name is ignored, and objects that are not TextureResource instances are never equal
        // to this one.
        return this.namespace.equals(textureResource.namespace) && this.path.equals(textureResource.path);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    /** The key the texture is cached under: its domain and path. */
    public String getKey() {
        return toString();
    }
}
