/*
 * Holds one model placed on a block region, with its offset, scale and rotation, identifiers, and
 * stash and harvest flags, stored under Gson field names and also as an NBT compound. fromJson and
 * toJson use the same NBT keys, but only the box, offsets, scale, rotation, model name, id, stash
 * and harvest fields make the round trip. The transform methods anchor the model at the region's
 * minimum corner, centred on that block in X and Z. The send methods pair the NBT form or the id
 * with a chunk-based key and send a packet to the server. The Cullable state keeps a lifetime
 * deadline that is pushed two seconds ahead whenever the placement becomes visible.
 */
package fgm;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.Minecraft;
import net.minecraft.world.chunk.Chunk;
import gui.Region;
import gui.ModelBox;
import gui.NetworkChannel;

@Setter
@Getter
public class SchematicPlacement implements Cullable {
    @SerializedName("schematicOffsetX")
    public float schematicOffsetX;
    @SerializedName("schematicOffsetY")
    public float schematicOffsetY;
    @SerializedName("schematicOffsetZ")
    public float schematicOffsetZ;
    /**
     * These offsets are added to the region anchor in getModelMatrix and getOffsetPosition, and
     * NBT stores them under the keys x, y and z.
     */
    @SerializedName("offsetX")
    public float offsetX;
    @SerializedName("offsetY")
    public float offsetY;
    @SerializedName("offsetZ")
    public float offsetZ;
    /**
     * Scales are deltas added to 1.024, so a value of 0 renders at 1.024 and never collapses the
     * model to zero size.
     */
    @SerializedName("scaleX")
    public float scaleX;
    @SerializedName("scaleY")
    public float scaleY;
    @SerializedName("scaleZ")
    public float scaleZ;
    @SerializedName("rotationX")
    public float rotationX;
    @SerializedName("rotationY")
    public float rotationY;
    @SerializedName("rotationZ")
    public float rotationZ;
    @SerializedName("localUUID")
    private UUID localUuid = UUID.randomUUID();
    @SerializedName("chunkId")
    private int chunkId;
    @SerializedName("id")
    private int id;
    @SerializedName("box")
    private Region box;
    /**
     * There is no Lombok getter here; the name is read through getConfigKey, which lowercases it.
     */
    @Getter(AccessLevel.NONE)
    @SerializedName("configName")
    private String configName;
    @SerializedName("stash")
    private boolean stash;
    @SerializedName("modelBox")
    private ModelBox modelBox;
    @SerializedName("harvestItemId")
    private int harvestItemId;
    @SerializedName("harvestKit")
    private String harvestKit;
    @SerializedName("harvestAvailable")
    private boolean harvestAvailable;
    @SerializedName("dirty")
    private boolean dirty;
    /**
     * This is a deadline in epoch milliseconds, and the initial 0 makes isAlive false until
     * extendLifetime runs.
     */
    @SerializedName("lasttime")
    private long lastTime = 0;
    @SerializedName("culled")
    private boolean culled = false;
    @SerializedName("outOfCamera")
    private boolean outOfCamera = false;

    /**
     * The value -1 marks "unset"; see getEffectiveDither.
     */
    @SerializedName("customDither")
    public float customDither = -1.0f;

    /**
     * chunkId and id start at -1 and box is null, so a box must be set before any matrix, position
     * or toJson call.
     */
    public SchematicPlacement() {
        this.configName = null;
        this.box = null;
        this.offsetX = 0;
        this.offsetY = 0;
        this.offsetZ = 0;
        this.scaleX = 0;
        this.scaleY = 0;
        this.scaleZ = 0;
        this.rotationX = 0;
        this.rotationY = 0;
        this.rotationZ = 0;
        this.chunkId = -1;
        this.id = -1;
    }

    /**
     * chunkId and id stay at the int default 0 here, unlike the -1 set by the no-arg constructor.
     */
    public SchematicPlacement(String configName, Region box, float offsetX, float offsetY, float offsetZ, float scaleX, float scaleY, float scaleZ, float rotationX, float rotationY, float rotationZ) {
        this.configName = configName;
        this.box = box;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
    }

    /**
     * Missing keys fall back to the NBT getters' defaults, while harvestKit becomes "" explicitly;
     * chunkId is not restored and localUuid is freshly random.
     */
    public static SchematicPlacement fromJson(NBTTagCompound json) {
        NBTTagCompound boxJson = json.getCompoundTag("box");
        double maxX = boxJson.getDouble("maxX");
        double maxY = boxJson.getDouble("maxY");
        double maxZ = boxJson.getDouble("maxZ");
        double minX = boxJson.getDouble("minX");
        double minY = boxJson.getDouble("minY");
        double minZ = boxJson.getDouble("minZ");

        Region box = new Region(minX, minY, minZ, maxX, maxY, maxZ);

        float x = json.getFloat("x");
        float y = json.getFloat("y");
        float z = json.getFloat("z");
        float scaleX = json.getFloat("scaleX");
        float scaleY = json.getFloat("scaleY");
        float scaleZ = json.getFloat("scaleZ");
        float rotationX = json.getFloat("rotationX");
        float rotationY = json.getFloat("rotationY");
        float rotationZ = json.getFloat("rotationZ");

        String modelName = json.getString("modelName");

        SchematicPlacement placement = new SchematicPlacement(modelName, box, x, y, z, scaleX, scaleY, scaleZ, rotationX,
                rotationY, rotationZ);
        placement.setId(json.getInteger("id"));
        placement.setStash(json.getBoolean("stash"));
        placement.setHarvestKit(json.hasKey("harvestKit") ? json.getString("harvestKit") : "");
        placement.setHarvestItemId(json.getInteger("harvestItemId"));
        placement.setHarvestAvailable(json.getBoolean("harvestAvailable"));
        return placement;
    }

    /**
     * JOML post-multiplies, so a vertex is scaled first, then rotated, then translated; with box
     * min (10, 64, -3) and zero offsets the translation is (10.5, 64, -2.5).
     */
    public Matrix4f getModelMatrix() {
        Matrix4f matrix4f = new Matrix4f().identity();

        matrix4f.translate((float) (getBox().minX + 0.5 + getOffsetX()), (float) (getBox().minY + getOffsetY()), (float) (getBox().minZ + 0.5 + getOffsetZ()));

        matrix4f.rotateXYZ(
                (float) Math.toRadians(getRotationX()),
                (float) Math.toRadians(getRotationY()),
                (float) Math.toRadians(getRotationZ())
        );

        // Apply the scale factors to the matrix
        matrix4f.scale(
                1.024f + getScaleX(),
                1.024f + getScaleY(),
                1.024f + getScaleZ()
        );

        return matrix4f;
    }

    /**
     * This uses the same rotation and scale as getModelMatrix, without any translation.
     */
    public Matrix4f getRotationMatrix() {
        Matrix4f matrix4f = new Matrix4f().identity();

        matrix4f.rotateXYZ(
                (float) Math.toRadians(getRotationX()),
                (float) Math.toRadians(getRotationY()),
                (float) Math.toRadians(getRotationZ())
        );

        // Apply the scale factors to the matrix
        matrix4f.scale(
                1.024f + getScaleX(),
                1.024f + getScaleY(),
                1.024f + getScaleZ()
        );

        return matrix4f;
    }

    public float getEffectiveDither() {
        // Any negative value, including -1, yields 1.0; for example 0.3 stays 0.3 and -0.5 becomes
        // 1.0.
        if (customDither != -1.0f && customDither >= 0.0f) {
            return customDither;
        }
        return 1.0f;
    }

    public Vector3f getPosition() {
        // The base anchor is the centre of the minimum block in X and Z and its bottom face in Y,
        // with no offsets applied.
        return new Vector3f((float) (getBox().minX + 0.5), (float) getBox().minY, (float) (getBox().minZ + 0.5));
    }

    public Vector3f getOffsetPosition() {
        return new Vector3f((float) (getBox().minX + 0.5 + getOffsetX()), (float) (getBox().minY + getOffsetY()), (float) (getBox().minZ + 0.5 + getOffsetZ()));
    }

    @Override
    public void extendLifetime() {
        lastTime = System.currentTimeMillis() + 2000L;
    }

    @Override
    public boolean isAlive() {
        // This becomes false once two seconds pass without extendLifetime or setCulled(false).
        return lastTime > System.currentTimeMillis();
    }

    @Override
    public boolean isCulled() {
        return culled;
    }

    @Override
    public void setCulled(boolean culled) {
        this.culled = culled;
        // Un-culling refreshes the deadline, while culling lets the current deadline run out.
        if (!culled) {
            extendLifetime();
        }
    }

    @Override
    public boolean isOutOfCamera() {
        return outOfCamera;
    }

    @Override
    public void setOutOfCamera(boolean outOfCamera) {
        this.outOfCamera = outOfCamera;
    }

    public NBTTagCompound toJson() {
        NBTTagCompound json = new NBTTagCompound();

        NBTTagCompound boxJson = new NBTTagCompound();
        // box must be non-null here, or the first getter throws.
        boxJson.setDouble("maxX", box.getMaxX());
        boxJson.setDouble("maxY", box.getMaxY());
        boxJson.setDouble("maxZ", box.getMaxZ());
        boxJson.setDouble("minX", box.getMinX());
        boxJson.setDouble("minY", box.getMinY());
        boxJson.setDouble("minZ", box.getMinZ());
        json.setTag("box", boxJson);

        // The offsets, not the schematic offsets, are written under x, y and z, which fromJson
        // reads back into offsetX, offsetY and offsetZ.
        json.setFloat("x", offsetX);
        json.setFloat("y", offsetY);
        json.setFloat("z", offsetZ);
        json.setFloat("scaleX", scaleX);
        json.setFloat("scaleY", scaleY);
        json.setFloat("scaleZ", scaleZ);
        json.setFloat("rotationX", rotationX);
        json.setFloat("rotationY", rotationY);
        json.setFloat("rotationZ", rotationZ);
        json.setString("modelName", configName);
        json.setInteger("id", id);
        json.setBoolean("stash", stash);

        // harvestKit is left out when it is null or empty, and fromJson turns a missing key into
        // "", so null comes back as "".
        if (harvestKit != null && !harvestKit.isEmpty()) {
            json.setString("harvestKit", harvestKit);
        }
        json.setInteger("harvestItemId", harvestItemId);
        json.setBoolean("harvestAvailable", harvestAvailable);

        return json;
    }

    public void sendStashRequest() {
        // A stash request sends the key, the id and the full NBT, an unstash request omits the
        // separate id, and a harvest request sends no NBT.
        NetworkChannel.channel.sendToServer(new StashRequestPacket(getPositionKey(), getId(), toJson()));
    }

    public void sendUnstashRequest() {
        NetworkChannel.channel.sendToServer(new UnstashRequestPacket(getPositionKey(), toJson()));
    }

    public void sendHarvestRequest() {
        NetworkChannel.channel.sendToServer(new HarvestRequestPacket(getPositionKey(), getId()));
    }

    public String getConfigKey() {
        // A null name stays null rather than throwing.
        return configName == null ? null : configName.toLowerCase();
    }

    // Key made of the chunk coordinates at this placement's position plus a client-wide suffix
    private String getPositionKey() {
        // Uses the anchor without offsets, so moving a model by its offset never changes its key.
        // The coordinates are floored before the int casts, so -3.5 becomes -4.
        Vector3f vector3f = this.getPosition();
        // This needs a loaded client world; the chunk lookup takes block coordinates X and Z.
        Chunk chunk = Minecraft.getMinecraft().theWorld.getChunkFromBlockCoords((int) Math.floor(vector3f.x), (int) Math.floor(vector3f.z));
        // For example, chunk (3, -2) gives "3.-2." followed by the suffix.
        return chunk.xPosition + "." + chunk.zPosition + "." + ClientSession.keySuffix;
    }

    @Override
    public boolean equals(Object obj) {
        // Placements match when both chunkId and id agree or when their UUIDs agree; for example,
        // two no-arg instances match because both hold -1 and -1.
        if (obj instanceof SchematicPlacement) {
            SchematicPlacement placement = (SchematicPlacement) obj;
            boolean chunkIdEquals = placement.chunkId == this.chunkId;
            boolean idEquals = placement.id == this.id;

            boolean uuidEqual = placement.localUuid.equals(this.localUuid);

            if (chunkIdEquals && idEquals) return true;
            if (uuidEqual) return true;
        }
        // When neither test matches, this falls back to Object's identity comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Equality can hold through either the chunkId/id pair or localUuid, and those fields
        // can change, so no field value is shared by all equal placements; a constant keeps
        // hashing consistent with equals.
        return 0;
    }
}
