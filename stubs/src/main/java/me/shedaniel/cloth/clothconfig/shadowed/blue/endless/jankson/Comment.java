// Cloth Config stand-in.
package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson;

/**
 * Lacks runtime retention, unlike Jankson's, so reflection never sees it.
 */
public @interface Comment {
    String value();
}
