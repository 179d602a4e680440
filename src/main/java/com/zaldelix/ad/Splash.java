package com.zaldelix.ad;

/**
 * Base of the splash ads of each network.
 */
public abstract class Splash implements Ad {
    @Override
    public String getType() {
        return "splash";
    }
}
