/*
 * Accepts every object: test casts it to the bounded type and passes it to accepts, which ignores
 * the argument.
 */
package gui;

public class AlwaysTruePredicate<T extends TargetEntity & Named> implements EntityPredicate {
    
    public boolean accepts(T target) {
	return true;
    }
    
    @Override
    public boolean test(Object o) {
	return accepts((T) o);
    }
    
}
