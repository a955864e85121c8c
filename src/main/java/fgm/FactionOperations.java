/*
 * Groups the faction commands, each of which rewrites the entry keyed by faction.id in the
 * standing of every PlayerRecord in relationships. Commands that take a number parse args[0]
 * before touching any record, so a bad argument changes nothing. The faction and relationships
 * fields are read on every call, so they must be set before any command runs.
 */
package fgm;

import java.util.List;

@CommandGroup(name = "faction", description = "operations about relationship between player and faction")
public class FactionOperations extends CommandSet {

    public String factionName;
    public Faction faction;
    /**
     * Raw list that each command casts to List<PlayerRecord>; an empty list makes every command
     * return true with no change.
     */
    public List relationships;

    public FactionOperations(Object object)
    {
        super(object);
    }

    @Command(description = "Add points", usage = "<points>",
            requires = { TargetCheck.class, ArgumentCheck.class })
    public Boolean addPoints(String[] args)
    {
        int amount = 0;

        try
        {
            // For "5" the amount is 5; for "abc" the catch below reports an error and returns
            // false before any record is changed.
            amount = Integer.parseInt(args[0]);
        }
        catch(NumberFormatException e)
        {
            sendError("Must be an integer");
            return false;
        }

        int relationshipFactionId = faction.id;

        for (PlayerRecord entry : (List<PlayerRecord>) relationships) {
            // Delegates to the standing's own addPoints rather than writing its points map, unlike
            // setPoints and resetPoints.
            entry.standing.addPoints(relationshipFactionId, amount);
        }

        return true;
    }

    @Command(description = "Substract points", usage = "<points>",
            requires = { TargetCheck.class, ArgumentCheck.class })
    public Boolean subtractPoints(String[] args)
    {
        int amount = 0;
        try
        {
            // Negated so the same addPoints call subtracts: "5" becomes -5.
            amount = -Integer.parseInt(args[0]);
        }
        catch(NumberFormatException e)
        {
            sendError("Must be an integer");
            return false;
        }

        int relationshipFactionId = faction.id;

        for (PlayerRecord entry : (List<PlayerRecord>) relationships) {
            entry.standing.addPoints(relationshipFactionId, amount);
        }

        return true;
    }

    @Command(description = "Reset points to default", usage = "",
			requires = TargetCheck.class)
    public Boolean resetPoints(String[] args)
    {
        for (PlayerRecord entry : (List<PlayerRecord>) relationships)
        {
            // Overwrites any existing entry with the faction's defaultPoints, or adds one where
            // none exists.
            entry.standing.points.put(faction.id, faction.defaultPoints);
        }

        return true;
    }

    @Command(description = "Set points", usage = "<points>",
            requires = { TargetCheck.class, ArgumentCheck.class })
    public Boolean setPoints(String[] args)
    {
        int amount = 0;
        try
        {
            amount = Integer.parseInt(args[0]);
        }
        catch (NumberFormatException e)
        {
            sendError("Must be an integer");
            return false;
        }

        for (PlayerRecord entry : (List<PlayerRecord>) relationships)
        {
            // Replaces the value outright, so a record's previous points for this faction are
            // discarded.
            entry.standing.points.put(faction.id, amount);
        }

        return true;
    }


    @Command(description = "Drop relationship", usage = "",
            requires = TargetCheck.class)
    public Boolean dropRelationship(String[] args)
    {
        for (PlayerRecord entry : (List<PlayerRecord>) relationships)
        {
            // Removes the key, so the record keeps no entry for this faction; records without one
            // are left as they are.
            entry.standing.points.remove(Integer.valueOf(faction.id));
        }
        return true;
    }
}
