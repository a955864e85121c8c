package gui;

import java.util.ArrayList;
import java.util.List;

public class ClanData {
    public static ClanData instance = new ClanData();

    public List territories = new ArrayList();
}
