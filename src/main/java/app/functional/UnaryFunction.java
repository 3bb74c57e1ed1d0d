/*
 * Declares a callback taking one untyped argument and returning an untyped result.
 */
package app.functional;

public interface UnaryFunction {
	Object invoke(Object object);
}
