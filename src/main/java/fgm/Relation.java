package fgm;

public enum Relation {
	Neutral,
	War,
	Alliance
}
