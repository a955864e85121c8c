package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notifications shown together under one id, and the lists kept by id on the client.
 */
public class NotificationList
{
    private static final Map<Integer, NotificationList> LISTS = new HashMap<>();

    private final List<Notification> items = new ArrayList<>();

    public static NotificationList getOrDefault(int id, NotificationList fallback)
    {
        return LISTS.getOrDefault(id, fallback);
    }

    public static void put(int id, NotificationList list)
    {
        LISTS.put(id, list);
    }

    public static NotificationList remove(int id)
    {
        return LISTS.remove(id);
    }

    public List<Notification> getItems()
    {
        return items;
    }
}
