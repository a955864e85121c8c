package gui;

public class QuestTypeCount
{
    public QuestType type;
    public long count;

    public QuestTypeCount(QuestType type, long count)
    {
        this.type = type;
        this.count = count;
    }
}
