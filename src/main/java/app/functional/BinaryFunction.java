/*
 * Declares a callback taking two untyped arguments and returning an untyped result.
 */
package app.functional;

public interface BinaryFunction {
	Object invoke(Object object, Object object2);
}
