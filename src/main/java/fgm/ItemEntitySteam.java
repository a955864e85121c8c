package fgm;

public class ItemEntitySteam extends ItemBlockEntity
{
}
