package gui;

/**
 * What a {@link DescriptionCallable} describes: the entry whose value its crash-report line shows.
 */
class DescriptionOwner {
    Entry entry;

    DescriptionOwner(Entry entry) {
        this.entry = entry;
    }
}
