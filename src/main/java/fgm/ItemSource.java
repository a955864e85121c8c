package fgm;

/** A source that item data (kits and their attribute values) is read from; see {@link ItemDataLoader}. */
public interface ItemSource {
}
