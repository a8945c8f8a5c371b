// Stand-in for Cloth Config's ConfigData: the marker type of a config class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
