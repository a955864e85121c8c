package gui;

public class ModItems {
    public static ModItem iconItem;
}
