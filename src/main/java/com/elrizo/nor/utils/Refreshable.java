/*
 * Single-method interface for objects that can be told to refresh.
 */
package com.elrizo.nor.utils;

public interface Refreshable {
    void refresh();
}
