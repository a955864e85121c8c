package fgm;

/**
 * The hint that shows the quest's name (fgm.EventHandler builds one and shows it once through
 * HintManager when the first screen opens); no line gives it content of its own.
 */
public class QuestNameGui {
}
