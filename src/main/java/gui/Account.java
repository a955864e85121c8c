package gui;

/** The local player's standing in his clan: the clan's id and his role in it (0: none, higher: more rights). */
public class Account {
    private static final Account CURRENT = new Account();

    private int clanId;
    private int role;

    public static Account current() {
        return CURRENT;
    }

    public int getClanId() {
        return clanId;
    }

    public int getRole() {
        return role;
    }
}
