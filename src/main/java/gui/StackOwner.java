package gui;

/**
 * What a {@link NamedTaskCallable} is made for; the callable takes it but keeps only the task.
 */
interface StackOwner {
}
