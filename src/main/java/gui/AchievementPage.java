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

    public AchievementPage(String par1Str, Achievement ... par2ArrayOfAchievement)
    {
        this.pageName = par1Str;
        // Copied into a LinkedList so the list can grow, unlike the fixed-size Arrays.asList view.
        this.achievements = new LinkedList<>(Arrays.asList(par2ArrayOfAchievement));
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
        return this.achievements;
    }

    /**
     * Registers the page into the internal list.
     */
    public static void registerPage(AchievementPage par0AchievementPage)
    {
        // Page names must be unique; registration order sets the index used by getPage.
        if (findPage(par0AchievementPage.getPageName()) != null)
        {
            throw new RuntimeException("Duplicate achievement page name \"" + par0AchievementPage.getPageName() + "\"!");
        }
        else
        {
            allPages.add(par0AchievementPage);
        }
    }

    public static AchievementPage getPage(int par0)
    {
        return allPages.get(par0);
    }

    /**
     * Finds a page with the given name and returns it.
     */
    public static AchievementPage findPage(String par0Str)
    {
        Iterator<AchievementPage> iterator = allPages.iterator();
        AchievementPage achievementpage;

        // Returns the first page whose name equals the argument, or null when none matches or none
        // is registered.
        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }

            achievementpage = iterator.next();
        }
        while (!achievementpage.getPageName().equals(par0Str));

        return achievementpage;
    }

    /**
     * Gets all the currently registered pages.
     */
    public static Set<AchievementPage> getAllPages()
    {
        // A copy: changing the returned set leaves the registry untouched, and registration order
        // is lost.
        return new HashSet<>(allPages);
    }

    public static boolean containsAchievement(Achievement par0)
    {
        Iterator<AchievementPage> iterator = allPages.iterator();

        while (iterator.hasNext())
        {
            AchievementPage achievementpage = iterator.next();

            if (achievementpage.getAchievements().contains(par0))
            {
                return true;
            }
        }

        return false;
    }

    public static String getPageName(int par0)
    {
        // -1 names the built-in page, which never appears in the registered list.
        return par0 == -1 ? "Minecraft" : getPage(par0).getPageName();
    }
}
