package gui;

/**
 * The side a module belongs to: COMMON modules run on the server and the client, CLIENT modules
 * on the client only.
 */
public enum ModuleSide {
	COMMON,
	CLIENT
}
