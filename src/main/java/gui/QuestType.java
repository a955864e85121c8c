package gui;

public enum QuestType
{
}
