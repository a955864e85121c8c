package fgm;

public class ItemBlockEntity
{
}
