package com.tortazo.screen;

public final class R {

    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int Transparent = 2131886834;
    }
}
