package com.zaldelix.ad;

/**
 * A loaded ad that the caller shows later with a listener. getType() is the format, getSource()
 * the network that filled it, getId() the slot id.
 */
public interface Ad {
    default double getEcpm() {
        return 0;
    }

    default String getId() {
        return "";
    }

    void show(AdListener listener);

    String getType();

    String getSource();
}
