// Cloth Config stand-in.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
