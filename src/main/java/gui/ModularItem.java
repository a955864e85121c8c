package gui;

import java.util.List;

/** An item that takes modules: the categories of modules it has room for. */
public interface ModularItem {

    List<ModuleCategory> getCategories();
}
