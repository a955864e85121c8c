package gui;

import fgm.Relation;

/**
 * How two clans stand: allied, at war or neutral. An offer of a relation (gui/ClanSearchScreen's
 * pending offer from a clan) is one of these; its type is the same standing as fgm.Relation.
 */
public enum ClanRelation {
    Alliance(Relation.Alliance),
    War(Relation.War),
    Neutral(Relation.Neutral);

    public final Relation type;

    ClanRelation(Relation type) {
        this.type = type;
    }
}
