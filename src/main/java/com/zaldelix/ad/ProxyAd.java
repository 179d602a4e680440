package com.zaldelix.ad;

/**
 * Hands everything on to the loaded ad, under the slot id that was requested.
 */
public class ProxyAd implements Ad {
    private final Ad ad;
    private final String id;

    public ProxyAd(Ad ad, String id) {
        this.ad = ad;
        this.id = id;
    }

    @Override
    public double getEcpm() {
        return ad.getEcpm();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void show(AdListener listener) {
        ad.show(listener);
    }

    @Override
    public String getType() {
        return ad.getType();
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }
}
