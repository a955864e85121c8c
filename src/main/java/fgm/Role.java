package fgm;

/**
 * An agent's role (a guard, a spawner's).
 */
public enum Role {
    Guard, Spawner
}
