/*
 * Declares the operations of a store of courier pages addressed by name: opening, listing, adding,
 * removing, renaming, locking and edit checks. Members marked SideOnly(Side.CLIENT) exist only on
 * the client, so server code can call only openPage, clearPages, removePage, canEdit and addPage.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import fgm.CourierPage;

public interface CourierService {
    @SideOnly(Side.CLIENT)
    String getCourierName();

    CourierPage openPage(String pageName, boolean toEdit);

    /**
     * Returns a raw List and can throw the checked CourierException, so callers must handle or
     * declare it.
     */
    @SideOnly(Side.CLIENT) List getPages() throws CourierException;

    void clearPages();

    @SideOnly(Side.CLIENT) CourierPageInfo getPageInfo(String pageName);

    @SideOnly(Side.CLIENT) boolean hasPage(String pageName);

    boolean removePage(String pageName);

    @SideOnly(Side.CLIENT) void renamePage(String oldName, String newName);

    @SideOnly(Side.CLIENT) boolean isPageLocked(String pageName);

    boolean canEdit(String pageName);

    boolean addPage(String pageName, PageSettings pageSettings);

    @SideOnly(Side.CLIENT) boolean isPageOpen(String pageName);
}
