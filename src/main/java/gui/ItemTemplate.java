package gui;

public class ItemTemplate
{
}
