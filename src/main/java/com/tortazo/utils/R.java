package com.tortazo.utils;

public final class R {
    private R() {
    }

    /**
     * 原始资源
     */
    public static final class raw {

        public static final int wifi_manufacture = 2131755030;

        private raw() {
        }
    }
}
