package gui;

/** The clan roles: a role above 1 may set the clan's relations. */
public final class ClanRoles {
    private ClanRoles() {
    }

    public static int getRole(Account account) {
        return account.getRole();
    }
}
