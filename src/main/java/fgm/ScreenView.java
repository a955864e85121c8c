package fgm;

/** What marks an editor screen as a view of the item data (DataImportScreen). */
public interface ScreenView {
}
