package gui;

/**
 * A task known by its name; {@link NamedTaskCallable} reports it in a crash report.
 */
interface NamedTask {
    String getName();
}
