/*
 * Pairs quest spawn data with a weight so WeightedRandom can pick it by chance.
 */
package gui;

import net.minecraft.util.WeightedRandom;

public class QuestTarget
extends WeightedRandom.Item
{
    public final QuestSpawnData spawnData;

    public QuestTarget(final QuestSpawnData spawnData, final int weight) {
        super(weight);
        this.spawnData = spawnData;
    }
}
