package gui;

/**
 * Interface for functions that have argument and return value.
 *
 * @param <T> Function argument type
 * @param <R> Function return type
 */
public interface ValueFunction<T, R>
{
    /**
     * Several values must be packed into the one argument.
     */
    R apply(T args);
}
