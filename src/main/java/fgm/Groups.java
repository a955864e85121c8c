package fgm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gui.Clan;
import gui.ClanEntry;
import gui.ClanRelation;
import gui.ClientClan;

/**
 * The groups (clans) the client knows of, and the one the player chose (its index in the list):
 * FGuiChoiceRequest names the group the player has already applied to. The clan list screen
 * (gui.ClanSearchScreen) reads the clans as it lists them (entries), the player's own clan's name,
 * the clans by id and the relations other clans offer, by clan name.
 */
public class Groups {
    public static final Groups INSTANCE = new Groups();

    public final List<ClientClan> groups = new ArrayList<>();
    public int selectedGroupId;
    public final List<ClanEntry> entries = new ArrayList<>();
    public String ownClanName = "";
    public final Map<Integer, Clan> clansById = new HashMap<>();
    public final Map<String, ClanRelation> offers = new HashMap<>();

    /** The listed clan of that name, or null. */
    public ClanEntry getClan(String name) {
        for (ClanEntry entry : entries) {
            if (entry.getName().equals(name)) return entry;
        }
        return null;
    }

    /** The relation the clan of that name offers the player's clan, or null. */
    public ClanRelation getRelation(String name) {
        return offers.get(name);
    }

    public Clan findById(int id) {
        return clansById.get(id);
    }
}
