package gui;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ClientClan implements Comparable<Object>{
    private String name, leader;
    private Faction faction;
    private int amount_members, amount_terr;
    private ClanState state;
    private boolean request;
    private String lore;
    /** How the clan stands with the player's clan (its faction, neutral when none is known). */
    public ClanRelation getRelation() {
        return faction == null ? ClanRelation.Neutral : ClanRelation.valueOf(faction.name());
    }
    /** How many members a member list holds. */
    public static int size(java.util.Collection<?> members) {
        return members == null ? 0 : members.size();
    }
    public float getTerrRatio()
    {
        // Float division, so an empty territory list gives NaN or Infinity instead of throwing.
        return (float)amount_terr/ ClanData.instance.territories.size();
    }
    // member count relative to the maximum clan size
    public float getHeightRatio()
    {
        return amount_members / 30.0F;
    }

    public int getTotalCount() {
        return ClanData.instance.territories.size();
    }

    public int getMaxMembers() {
        // Must match the divisor in getHeightRatio.
        return 30;
    }

    /**
     * Sorts descending by territory count, so the clan holding more territories comes first.
     */
    public int compareAmountTerr(ClientClan other)
    {
        return other.amount_terr-amount_terr;
    }

    @Override
    public int compareTo(Object o) {
        return compareAmountTerr((ClientClan)o);
    }
}
