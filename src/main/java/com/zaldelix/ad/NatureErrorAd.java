/*
 * Placeholder ad handed out as a success when retries run out and nature errors are enabled. Its
 * ID and eCPM come from the Ad defaults.
 */
package com.zaldelix.ad;

public class NatureErrorAd implements Ad {
    private String type;

    @Override
    public double getEcpm() {
        return Ad.super.getEcpm();
    }

    @Override
    public String getId() {
        return Ad.super.getId();
    }

    NatureErrorAd(String type) {
        this.type = type;
    }


    @Override
    public void show(AdListener listener) {
        if (listener != null) {
            listener.onSuccess();
            listener.onClose();
        }
    }

    @Override
    public String getType() {
        return "NatureErrorAd " + type;
    }

    @Override
    public String getSource() {
        return "NatureErrorAd";
    }
}
