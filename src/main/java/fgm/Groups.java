package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.ClientClan;

/**
 * The groups (clans) the client knows of, and the one the player chose (its index in the list):
 * FGuiChoiceRequest names the group the player has already applied to.
 */
public class Groups {
    public static final Groups INSTANCE = new Groups();

    public final List<ClientClan> groups = new ArrayList<>();
    public int selectedGroupId;
}
