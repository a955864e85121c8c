package gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * The model parts shown in the world on the client (gui/PartPlayerMessageHandler adds them) and
 * the players near the last one added. An instance is the texture a block part is drawn with
 * (PanelBlockRenderer): a block's icons, with icons given by side over them.
 */
public final class PartRenderer extends BlockTexture {
    private static final List<PartDisplayEntry> entries = new ArrayList<>();
    private static List<EntityPlayer> players = new ArrayList<>();
    private final IIcon[] icons;

    public PartRenderer(Block block) {
        this(block, new IIcon[0]);
    }

    public PartRenderer(Block block, IIcon[] icons) {
        super(block);
        this.icons = icons;
    }

    @Override
    public IIcon getIcon(int side, int metadata) {
        return side < icons.length && icons[side] != null ? icons[side] : super.getIcon(side, metadata);
    }

    /** The world's players within the distance of the position. */
    public static List<EntityPlayer> getPlayers(World world, Vector3f position, double distance) {
        List<EntityPlayer> near = new ArrayList<>();
        for (Object o : world.playerEntities) {
            EntityPlayer player = (EntityPlayer) o;
            if (player.getDistanceSq(position.x, position.y, position.z) <= distance * distance) {
                near.add(player);
            }
        }
        return near;
    }

    public static void addEntry(PartDisplayEntry entry) {
        entries.add(entry);
    }

    public static List<PartDisplayEntry> getEntries() {
        return entries;
    }

    public static void setPlayers(List<EntityPlayer> list) {
        players = list;
    }
}
