// Stand-in for Minecraft's SimpleResource (net.minecraft.client.resources): an asset found in a
// resource pack, with the stream of its data and that of its .mcmeta metadata (null when it has none).
package net.minecraft.client.resources;

import java.io.InputStream;

import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

public class SimpleResource implements IResource {

    private final ResourceLocation location;
    private final InputStream stream;
    private final InputStream metadataStream;
    private final IMetadataSerializer serializer;

    public SimpleResource(ResourceLocation location, InputStream stream, InputStream metadataStream, IMetadataSerializer serializer) {
        this.location = location;
        this.stream = stream;
        this.metadataStream = metadataStream;
        this.serializer = serializer;
    }

    @Override
    public InputStream getInputStream() {
        return stream;
    }
}
