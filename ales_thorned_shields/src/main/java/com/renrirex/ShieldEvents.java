/*
 * Provides a register method, called at startup, with an empty body.
 */
package com.renrirex;

public class ShieldEvents {
    public static void register() {
    }
}
