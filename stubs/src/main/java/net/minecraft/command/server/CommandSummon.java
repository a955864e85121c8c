// Stand-in for Minecraft's CommandSummon (net.minecraft.command.server): /summon NAME [X Y Z] makes an entity of
// the entity list's name and spawns it into the sender's world, at the sender unless a place is given.
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;

public class CommandSummon extends CommandBase {
    @Override
    public String getCommandName() {
        return "summon";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "Usage: /summon <EntityName> [x] [y] [z]";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length != 1 && args.length != 4) throw new CommandException(getCommandUsage(sender));
        ChunkCoordinates at = sender.getPlayerCoordinates();
        double x = args.length > 1 ? parseDouble(sender, args[1]) : at.posX + 0.5D;
        double y = args.length > 1 ? parseDouble(sender, args[2]) : at.posY;
        double z = args.length > 1 ? parseDouble(sender, args[3]) : at.posZ + 0.5D;
        Entity entity = EntityList.createEntityByName(args[0], sender.getEntityWorld());
        if (entity == null) throw new CommandException("Unable to summon object");
        entity.setLocationAndAngles(x, y, z, entity.rotationYaw, entity.rotationPitch);
        sender.getEntityWorld().spawnEntityInWorld(entity);
        sender.addChatMessage(new ChatComponentText("Object successfully summoned"));
    }
}
