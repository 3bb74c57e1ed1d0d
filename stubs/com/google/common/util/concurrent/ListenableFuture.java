// Stand-in for Guava's com.google.common.util.concurrent.ListenableFuture: declarations only.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;

public interface ListenableFuture {
    Object get() throws InterruptedException, ExecutionException;
}
