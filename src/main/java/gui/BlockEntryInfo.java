package gui;

/** The state of a block drawn as an entry of a list of blocks (a panel among panels). */
public class BlockEntryInfo extends BlockRenderInfo {
}
