package gui;

/**
 * Declares no methods, so implementing it adds only a type to check.
 */
public interface MarkerTag {}
