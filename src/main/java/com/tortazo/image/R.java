package com.tortazo.image;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int polygon = 2130969572;
        public static final int rotateDegree = 2130969615;
        public static final int roundRx = 2130969619;
        public static final int roundRy = 2130969620;
        public static final int sunShineLigthX = 2130969730;
        public static final int sunShineLigthY = 2130969731;
        public static final int transform = 2130969900;

        private attr() {
        }
    }

    public static final class id {
        public static final int circleTransform = 2131296396;

        public static final int discolorationTransform = 2131296466;

        public static final int filmTransform = 2131296497;

        public static final int fuzzyTransform = 2131296520;

        public static final int heartTransform = 2131296536;

        public static final int highDegreeSaturationTransform = 2131296538;


        public static final int iceTransform = 2131296544;

        public static final int lomoFilterTransform = 2131297229;

        public static final int nostalgiaTransform = 2131297311;

        public static final int oldTimeFilterTransform = 2131297318;

        public static final int polygonTransfrom = 2131297342;

        public static final int reflectionTransform = 2131297355;

        public static final int reliefTransform = 2131297361;

        public static final int rotateTransform = 2131297371;

        public static final int roundTransform = 2131297375;

        public static final int sharpenTransform = 2131297423;

        public static final int sketchTransform = 2131297429;

        public static final int starTransform = 2131297456;

        public static final int sunshineTransform = 2131297468;

        public static final int warmthFilterTransform = 2131297696;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ImageView = {2130969572, 2130969615, 2130969619, 2130969620, 2130969730, 2130969731, 2130969900};

        public static final int ImageView_polygon = 0;

        public static final int ImageView_rotateDegree = 1;

        public static final int ImageView_roundRx = 2;

        public static final int ImageView_roundRy = 3;

        public static final int ImageView_sunShineLigthX = 4;

        public static final int ImageView_sunShineLigthY = 5;

        public static final int ImageView_transform = 6;

        private styleable() {
        }
    }
}
