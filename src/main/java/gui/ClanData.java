package gui;

import java.util.ArrayList;
import java.util.List;

public class ClanData {
    public static ClanData instance = new ClanData();

    public List territories = new ArrayList();
    /** The clan bases that can be captured (TerritoryCaptureScreen), and the player's clan's name. */
    public List<Base> bases = new ArrayList<>();
    public String clanName = "";
}
