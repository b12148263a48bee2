// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();
}
