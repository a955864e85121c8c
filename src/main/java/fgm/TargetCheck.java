package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * The command's target must be known: the player (his faction record, made on first use) and the
 * faction it names, which FactionOperations works on.
 */
public class TargetCheck implements CommandCheck {
    @Override
    public boolean check(CommandSet command, String[] args) {
        Faction faction = Faction.byName(command.getFactionName());
        if (faction == null) {
            command.sendError("Unknown faction: " + command.getFactionName());
            return false;
        }
        if (command instanceof FactionOperations) {
            FactionOperations operations = (FactionOperations) command;
            List<PlayerRecord> records = new ArrayList<>();
            records.add(PlayerRecord.get(command.getTarget()));
            operations.factionName = faction.name;
            operations.faction = faction;
            operations.relationships = records;
        }
        return true;
    }
}
