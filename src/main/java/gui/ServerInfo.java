/*
 * Client-side record of one saved server entry, holding its name, address, icon and resource-pack
 * choice, converted to and from an NBT compound. toNbt writes acceptTextures only for ENABLED or
 * DISABLED, and fromNbt maps a missing key back to PROMPT, so three states round-trip through one
 * optional boolean. The icon is kept in icon2, which getIcon and setIcon read and write. The
 * static address, statusText and fetched fields are shared by every instance.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;

@SideOnly(value=Side.CLIENT)
public class ServerInfo {
    public String name;
    public String ip;
    /** The address the menus connect to. */
    public static String address;
    /** The menus' line on fetching the server's information. */
    public static String statusText;
    public static boolean fetched;
    public String icon;
    public String motd;
    public long lastPing;
    public int protocol = 5;
    public String version = "1.7.10";
    public boolean dirty;
    public String serverName;
    /**
     * PROMPT is the state used when no acceptTextures entry has been stored.
     */
    private ResourcePackStatus resourcePackStatus = ResourcePackStatus.PROMPT;
    private String icon2;
    private boolean acceptTextures;
    private static final String __OBFID = "CL_00000890";

    public ServerInfo(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public ServerInfo(String name, String ip, boolean acceptTextures) {
        this(name, ip);
        this.acceptTextures = acceptTextures;
    }

    public NBTTagCompound toNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.setString("name", this.name);
        compound.setString("ip", this.ip);
        if (this.icon2 != null) {
            compound.setString("icon", this.icon2);
        }
        // For PROMPT no key is written, which is what makes fromNbt choose PROMPT again on
        // reading.
        if (this.resourcePackStatus == ResourcePackStatus.ENABLED) {
            compound.setBoolean("acceptTextures", true);
        } else if (this.resourcePackStatus == ResourcePackStatus.DISABLED) {
            compound.setBoolean("acceptTextures", false);
        }
        return compound;
    }

    public ResourcePackStatus getResourcePackStatus() {
        return this.resourcePackStatus;
    }

    public void setResourcePackStatus(ResourcePackStatus status) {
        this.resourcePackStatus = status;
    }

    public static ServerInfo fromNbt(NBTTagCompound compound) {
        ServerInfo info = new ServerInfo(compound.getString("name"), compound.getString("ip"));
        // tag type 8 is a string, type 1 a byte (boolean)
        if (compound.hasKey("icon", 8)) {
            info.setIcon(compound.getString("icon"));
        }
        if (compound.hasKey("acceptTextures", 1)) {
            if (compound.getBoolean("acceptTextures")) {
                info.setResourcePackStatus(ResourcePackStatus.ENABLED);
            } else {
                info.setResourcePackStatus(ResourcePackStatus.DISABLED);
            }
        } else {
            info.setResourcePackStatus(ResourcePackStatus.PROMPT);
        }
        return info;
    }

    public String getIcon() {
        return this.icon2;
    }

    public void setIcon(String icon) {
        this.icon2 = icon;
    }

    /**
     * Copies only the persisted fields: motd, ping, version and the flags stay as they were.
     */
    public void copyFrom(ServerInfo other) {
        this.ip = other.ip;
        this.name = other.name;
        this.setResourcePackStatus(other.getResourcePackStatus());
        this.icon2 = other.icon2;
    }

    /**
     * Set only by the three-argument constructor. It is separate from resourcePackStatus and is
     * neither saved nor loaded through NBT.
     */
    public boolean isAcceptTextures() {
        return this.acceptTextures;
    }
}
