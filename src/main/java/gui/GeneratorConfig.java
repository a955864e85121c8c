package gui;

/**
 * The settings a generator is built with; no member of it is called.
 */
public class GeneratorConfig {
}
