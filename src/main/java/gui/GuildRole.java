/*
 * Four guild roles, whose ordinals follow declaration order with Leader first.
 */
package gui;

public enum GuildRole {
    Leader,
    Officer,
    Agent,
    Member
}
