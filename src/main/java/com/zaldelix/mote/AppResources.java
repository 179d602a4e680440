package com.zaldelix.mote;

/**
 * @desc: 资源id处理类
 */
public final class AppResources {
    /**
     * The private constructor keeps this holder from being instantiated; it only carries
     * constants.
     */
    private AppResources() {
    }

    public static final class AttrRes {
        private AttrRes() {
        }

        public static final int CODE_2 = 2130772044;

        public static final int CODE_0 = 2130772029;

        public static final int CODE_3 = 2130772045;

        public static final int CODE_1 = 2130772030;
    }

    public static final class DimenRes {
        private DimenRes() {
        }

        /**
         * DimenRes values are the same ids listed in both STYLEABLE arrays, so changing one here
         * without the matching array entry breaks that pairing.
         */
        public static final int DIMEN_1 = 2130969612;

        public static final int DIMEN_2 = 2130969613;

        public static final int DIMEN_3 = 2130969631;

        public static final int DIMEN_4 = 2130969677;

        public static final int DIMEN_5 = 2130969692;

        public static final int DIMEN_6 = 2130969584;

        public static final int DIMEN_7 = 2130969614;

        public static final int DIMEN_8 = 2130968972;

        public static final int DIMEN_9 = 2130969586;

        public static final int DIMEN_10 = 2130969611;

        public static final int DIMEN_11 = 2130969029;
    }

    public static final class ColorRes {
        private ColorRes() {
        }

        public static final int COLOR_1 = 2131099706;

        public static final int COLOR_2 = 2131099704;

        public static final int COLOR_3 = 2131100360;

        public static final int COLOR_4 = 2131099705;
    }

    public static final class IdRes {
        private IdRes() {
        }

        public static final int ID_1 = 2131230865;

        public static final int ID_2 = 2131230877;

        public static final int ID_3 = 2131230904;

        public static final int ID_4 = 2131230879;

        public static final int ID_5 = 2131230880;

        public static final int ID_6 = 2131230866;

        public static final int ID_7 = 2131230882;

        public static final int ID_8 = 2131230869;

        public static final int ID_9 = 2131230884;

        public static final int ID_10 = 2131231234;

        public static final int ID_11 = 2131230881;

        public static final int ID_12 = 2131230887;

        public static final int ID_13 = 2131230886;

        public static final int ID_14 = 2131230873;

        public static final int ID_15 = 2131230875;

        public static final int ID_16 = 2131230878;

        public static final int ID_17 = 2131231267;

        public static final int ID_18 = 2131230953;

        public static final int ID_19 = 2131230874;

        public static final int ID_20 = 2131230885;

        public static final int ID_21 = 2131230857;

        public static final int ID_22 = 2131231266;

        public static final int ID_23 = 2131230903;

        public static final int ID_24 = 2131230892;

        public static final int ID_25 = 2131230876;

        public static final int ID_26 = 2131230868;

        public static final int ID_27 = 2131230883;

        public static final int ID_28 = 2131230855;

        public static final int ID_29 = 2131230860;

        public static final int ID_30 = 2131230864;

        public static final int ID_31 = 2131230856;
    }

    public static final class StringRes {
        private StringRes() {
        }

        public static final int STRING_1 = 2131296552;

        public static final int STRING_2 = 2131297616;

        public static final int STRING_3 = 2131297213;

        public static final int STRING_4 = 2131297551;

        public static final int STRING_5 = 2131297694;

        public static final int STRING_6 = 2131297583;

        public static final int STRING_7 = 2131297628;

        public static final int STRING_8 = 2131297617;

        public static final int STRING_9 = 2131297215;

        public static final int STRING_10 = 2131297216;

        public static final int STRING_11 = 2131296553;

        public static final int STRING_12 = 2131297222;

        public static final int STRING_13 = 2131296571;

        public static final int STRING_14 = 2131297640;

        public static final int STRING_15 = 2131297348;

        public static final int STRING_16 = 2131297568;

        public static final int STRING_17 = 2131297593;

        public static final int STRING_18 = 2131297219;

        public static final int STRING_19 = 2131297650;

        public static final int STRING_20 = 2131297470;

        public static final int STRING_21 = 2131297378;

        public static final int STRING_22 = 2131297651;

        public static final int STRING_23 = 2131296572;

        public static final int STRING_24 = 2131296608;

        public static final int STRING_25 = 2131297214;

        public static final int STRING_26 = 2131297573;

        public static final int STRING_27 = 2131297566;

        public static final int STRING_28 = 2131296579;

        public static final int STRING_29 = 2131297674;

        public static final int STRING_30 = 2131297367;

        public static final int STRING_31 = 2131296504;

        public static final int STRING_32 = 2131297649;

        public static final int STRING_33 = 2131297572;

        public static final int STRING_34 = 2131297515;

        public static final int STRING_35 = 2131297471;

        public static final int STRING_36 = 2131297210;

        public static final int STRING_37 = 2131297596;

        public static final int STRING_38 = 2131296556;

        public static final int STRING_39 = 2131297223;

        public static final int STRING_40 = 2131296366;

        public static final int STRING_41 = 2131296506;

        public static final int STRING_42 = 2131296523;

        public static final int STRING_43 = 2131296430;
    }

    public static final class StyleRes {
        private StyleRes() {
        }

        public static final int STYLE_1 = 2131492911;

        public static final int STYLE_2 = 2131492926;

        public static final int STYLE_3 = 2131492945;

        public static final int STYLE_4 = 2131492946;

        public static final int STYLE_5 = 2131492912;

        public static final int STYLE_6 = 2131492948;

        public static final int STYLE_7 = 2131492914;

        public static final int STYLE_8 = 2131492985;

        public static final int STYLE_9 = 2131492947;

        public static final int STYLE_10 = 2131492994;

        public static final int STYLE_11 = 2131492993;

        public static final int STYLE_12 = 2131492915;

        public static final int STYLE_13 = 2131492919;

        public static final int STYLE_14 = 2131492938;

        public static final int STYLE_15 = 2131492916;

        public static final int STYLE_16 = 2131492987;

        public static final int STYLE_17 = 2131492908;

        public static final int STYLE_18 = 2131492996;

        public static final int STYLE_19 = 2131492920;

        public static final int STYLE_20 = 2131492913;

        public static final int STYLE_21 = 2131492983;

        public static final int STYLE_22 = 2131492895;

        public static final int STYLE_23 = 2131492909;

        public static final int STYLE_24 = 2131492910;

        public static final int STYLE_25 = 2131492896;
    }

    public static final class ArrayRes {
        private ArrayRes() {
        }

        public static final int ARRAY_1 = 2131623945;

        public static final int ARRAY_2 = 2131624047;

        public static final int ARRAY_3 = 2131624009;

        public static final int ARRAY_4 = 2131624039;

        public static final int ARRAY_5 = 2131624044;

        public static final int ARRAY_6 = 2131624049;

        public static final int ARRAY_7 = 2131624048;

        public static final int ARRAY_8 = 2131624011;

        public static final int ARRAY_9 = 2131624012;

        public static final int ARRAY_10 = 2131623986;

        public static final int ARRAY_11 = 2131624014;

        public static final int ARRAY_12 = 2131624000;

        public static final int ARRAY_13 = 2131624050;

        public static final int ARRAY_14 = 2131624022;

        public static final int ARRAY_15 = 2131624041;

        public static final int ARRAY_16 = 2131624045;

        public static final int ARRAY_17 = 2131624013;

        public static final int ARRAY_18 = 2131624032;

        public static final int ARRAY_19 = 2131624031;

        public static final int ARRAY_20 = 2131624005;

        public static final int ARRAY_21 = 2131624007;

        public static final int ARRAY_22 = 2131624010;

        public static final int ARRAY_23 = 2131624043;

        public static final int ARRAY_24 = 2131624040;

        public static final int ARRAY_25 = 2131624006;

        public static final int ARRAY_26 = 2131624024;

        public static final int ARRAY_27 = 2131623942;

        public static final int ARRAY_28 = 2131624042;

        public static final int ARRAY_29 = 2131624038;

        public static final int ARRAY_30 = 2131624037;

        public static final int ARRAY_31 = 2131624008;

        public static final int ARRAY_32 = 2131624046;

        public static final int ARRAY_33 = 2131623997;

        public static final int ARRAY_34 = 2131624015;

        public static final int ARRAY_35 = 2131623940;

        public static final int ARRAY_36 = 2131623943;

        public static final int ARRAY_37 = 2131623944;

        public static final int ARRAY_38 = 2131623941;
    }

    public static final class LayoutRes {
        private LayoutRes() {
        }

        public static final int LAYOUT_1 = 2131820880;

        public static final int LAYOUT_2 = 2131820881;

        public static final int LAYOUT_3 = 2131820856;

        public static final int LAYOUT_4 = 2131820882;

        public static final int LAYOUT_5 = 2131820572;

        public static final int LAYOUT_6 = 2131820857;

        public static final int LAYOUT_7 = 2131820861;

        public static final int LAYOUT_8 = 2131820854;
    }

    public static final class IntegerRes {
        private IntegerRes() {
        }

        /**
         * This is the only integer resource referenced here.
         */
        public static final int INTEGER_1 = 2131886080;
    }

    /**
     * ITEM values are positions inside the STYLEABLE arrays, not resource ids. The values 0, 1, 2
     * and 3 each appear twice, so a value alone does not name one attribute, and nothing here
     * records which array an index belongs to. ITEM_8 = 6 is in range only for the seven entries
     * of STYLEABLE_1; STYLEABLE_2 stops at 3.
     */
    public static final class StyleableRes {
        public static final int[] RingLoadingView = {com.syvonor.gongju.R.attr.ringAutoStart, com.syvonor.gongju.R.attr.ringHighlightColor,
                com.syvonor.gongju.R.attr.ringStrokeWidth, com.syvonor.gongju.R.attr.ringTrackColor};

        /**
         * An index read from a typed array must stay below that array's length, or the lookup goes
         * out of bounds.
         */
        public static final int ITEM_1 = 4;

        public static final int ITEM_2 = 5;

        public static final int ITEM_3 = 0;

        public static final int ITEM_4 = 2;

        public static final int ITEM_5 = 1;

        public static final int ITEM_6 = 1;

        public static final int ITEM_7 = 3;

        public static final int ITEM_8 = 6;

        public static final int ITEM_9 = 2;

        public static final int ITEM_10 = 3;

        public static final int ITEM_11 = 0;

        /**
         * These are the DimenRes ids DIMEN_8, DIMEN_11, DIMEN_6, DIMEN_9, DIMEN_3, DIMEN_4 and
         * DIMEN_5, kept in ascending order. Inserting an id moves every later entry up one slot,
         * so any ITEM index pointing past it must move too. For example, index 6 reads 2130969692,
         * which is DIMEN_5.
         */
        public static final int[] STYLEABLE_1 = {
                2130968972, 2130969029, 2130969584, 2130969586, 2130969631, 2130969677, 2130969692
        };

        /**
         * These are the ids DIMEN_10, DIMEN_1, DIMEN_2 and DIMEN_7, also in ascending order. Valid
         * indices run 0 to 3; index 3 reads 2130969614, which is DIMEN_7.
         */
        public static final int[] STYLEABLE_2 = {
                2130969611, 2130969612, 2130969613, 2130969614
        };

        private StyleableRes() {
        }
    }
}
