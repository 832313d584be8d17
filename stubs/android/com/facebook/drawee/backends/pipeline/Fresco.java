// Stand-in for Fresco (com.facebook.fresco:fresco): the served library loads its native image pipeline
// (SoLoader), which can't run on the JVM host. Only the members this app calls.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

/** Fresco's entry point. */
public final class Fresco {
    private static boolean initialized;

    private Fresco() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean hasBeenInitialized() {
        return initialized;
    }
}
