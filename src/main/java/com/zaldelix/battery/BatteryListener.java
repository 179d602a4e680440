/*
 * Callback contract for charging state, battery percentage and whole-degree temperature.
 */
package com.zaldelix.battery;

public interface BatteryListener {
    /**充电状态监听*/
    void setCharging(boolean charging);
    /**电量水平监听*/
    void setLevel(int level);
    /**温度监听*/
    void setTemperature(int temperature);
}
