/*
 * Keeps a static registry of named achievement pages, each holding its own list of achievements.
 * Pages are added once under a unique name, then looked up by registration index or by name. The
 * registry can also report whether any page holds a given achievement. Because registerPage only
 * appends, the order of registration fixes the indices used by getPage and getPageName.
 */
package gui;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import net.minecraft.stats.Achievement;

public class AchievementPage
{
    /** The page name */
    private String pageName;
    /** The achievements displayed. */
    private LinkedList<Achievement> achievements;
    /** A list of all pages. */
    private static LinkedList<AchievementPage> allPages = new LinkedList<>();

    public AchievementPage(String name, Achievement ... achievements)
    {
        this.pageName = name;
        // Copies the varargs elements into a new growable list; with no achievements passed the
        // page starts empty.
        this.achievements = new LinkedList<>(Arrays.asList(achievements));
    }

    /**
     * Returns the page name.
     */
    public String getPageName()
    {
        return this.pageName;
    }

    public List<Achievement> getAchievements()
    {
        // Hands out the page's own list, so callers that add or remove entries change this page.
        return this.achievements;
    }

    /**
     * Registers the page into the internal list.
     */
    public static void registerPage(AchievementPage page)
    {
        // Names are compared with equals; on a duplicate the exception is thrown and nothing is
        // added.
        if (findPage(page.getPageName()) != null)
        {
            throw new RuntimeException("Duplicate achievement page name \"" + page.getPageName() + "\"!");
        }
        else
        {
            allPages.add(page);
        }
    }

    public static AchievementPage getPage(int index)
    {
        // Index follows registration order; an index outside the list throws
        // IndexOutOfBoundsException.
        return allPages.get(index);
    }

    /**
     * Finds a page with the given name and returns it.
     */
    public static AchievementPage findPage(String name)
    {
        Iterator<AchievementPage> iterator = allPages.iterator();
        AchievementPage achievementpage;

        // Walks pages in registration order and returns the first name match, or null once the
        // iterator runs out.
        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }

            achievementpage = iterator.next();
        }
        while (!achievementpage.getPageName().equals(name));

        return achievementpage;
    }

    /**
     * Gets all the currently registered pages.
     */
    public static Set<AchievementPage> getAllPages()
    {
        // Returns a copy, so changes to the set never reach the registry, and registration order
        // is not kept.
        return new HashSet<>(allPages);
    }

    public static boolean containsAchievement(Achievement achievement)
    {
        Iterator<AchievementPage> iterator = allPages.iterator();

        while (iterator.hasNext())
        {
            AchievementPage achievementpage = iterator.next();

            if (achievementpage.getAchievements().contains(achievement))
            {
                return true;
            }
        }

        return false;
    }

    public static String getPageName(int index)
    {
        // The value -1 maps to the fixed label "Minecraft"; for example, 0 gives the first
        // registered page's name.
        return index == -1 ? "Minecraft" : getPage(index).getPageName();
    }
}
