/*
 * Exposes this package's permission name as a compile-time string constant.
 */
package com.calrazo.story;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.calrazo.story.permission.C2D_MESSAGE";
    }
}
