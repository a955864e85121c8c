package fgm;

/**
 * The cache of the models that are loaded.
 */
public class ModelCache {
}
