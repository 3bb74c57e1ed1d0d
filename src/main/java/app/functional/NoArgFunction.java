/*
 * Declares a callback taking no arguments and returning an untyped result.
 */
package app.functional;

public interface NoArgFunction {
	Object invoke();
}
