/*
 * Implements b7.a_2 and adds no members of its own.
 */
package com.elrizo.nor.utils;

public final class EmptyCallback implements b7.a_2 {
}
