package gui;

/**
 * The entry that owns a {@link PriorityKey}; the key points back to it.
 */
class KeyedEntry
{
}
