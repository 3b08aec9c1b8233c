/*
 * Declares the package's custom C2D_MESSAGE permission name as a string constant.
 */
package com.zalriza.hey;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.zalriza.hey.permission.C2D_MESSAGE";
    }
}
