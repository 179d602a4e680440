/*
 * Holds fixed integer ids, grouped by kind in nested holder classes for attribute, color,
 * dimension, drawable, array, string and layout ids. Nothing is computed; other code only reads
 * the public static final fields. Some fields get their value in the declaration, so they are
 * compile-time constants that javac copies into each class that reads them. Others are blank
 * finals set in a static initializer, and their value is read from the field at run time once the
 * holder class has been initialized. Changing a value of the first kind therefore needs the
 * reading classes recompiled; changing one of the second kind does not.
 */
package com.task.sdk;

/**
 * Resource id constants of the task module.
 */

public final class ResourceIds {

	/**
	 * The private constructor, together with the final modifier on the class, keeps the outer
	 * class from being instantiated or subclassed, so it serves only as a namespace for the nested
	 * holders.
	 */
	private ResourceIds() {}
	
	/**
	 * Attribute ids fall into three groups. The first is the small numbers poemAttr1 to
	 * poemAttr100. The second is ATTR_ fields given a value where they are declared. The third is
	 * ATTR_ fields left blank and filled in by the static block at the end of this class. A blank
	 * ATTR_ field is not a constant expression, so it cannot be used as a switch case label, while
	 * the ones valued at declaration can.
	 */
	public final static class AttrIds {

		/**
		 * As with the outer class, this constructor is private because every field here is static
		 * and no instance is ever needed.
		 */
		private AttrIds() {}
		
		/** The poems' own numbers, 1..100, under the names TaskStateUtils gives them. */
		public static final int poemAttr1 = 1, poemAttr2 = 2, poemAttr3 = 3, poemAttr4 = 4, poemAttr5 = 5, poemAttr6 = 6, poemAttr7 = 7, poemAttr8 = 8, poemAttr9 = 9, poemAttr10 = 10;
		/**
		 * Each name's value equals its suffix; for example, poemAttr42 is 42. These are
		 * compile-time constants in a small range, unlike the large ATTR_ values below.
		 */
		public static final int poemAttr11 = 11, poemAttr12 = 12, poemAttr13 = 13, poemAttr14 = 14, poemAttr15 = 15, poemAttr16 = 16, poemAttr17 = 17, poemAttr18 = 18, poemAttr19 = 19, poemAttr20 = 20;
		public static final int poemAttr21 = 21, poemAttr22 = 22, poemAttr23 = 23, poemAttr24 = 24, poemAttr25 = 25, poemAttr26 = 26, poemAttr27 = 27, poemAttr28 = 28, poemAttr29 = 29, poemAttr30 = 30;
		public static final int poemAttr31 = 31, poemAttr32 = 32, poemAttr33 = 33, poemAttr34 = 34, poemAttr35 = 35, poemAttr36 = 36, poemAttr37 = 37, poemAttr38 = 38, poemAttr39 = 39, poemAttr40 = 40;
		public static final int poemAttr41 = 41, poemAttr42 = 42, poemAttr43 = 43, poemAttr44 = 44, poemAttr45 = 45, poemAttr46 = 46, poemAttr47 = 47, poemAttr48 = 48, poemAttr49 = 49, poemAttr50 = 50;
		public static final int poemAttr51 = 51, poemAttr52 = 52, poemAttr53 = 53, poemAttr54 = 54, poemAttr55 = 55, poemAttr56 = 56, poemAttr57 = 57, poemAttr58 = 58, poemAttr59 = 59, poemAttr60 = 60;
		public static final int poemAttr61 = 61, poemAttr62 = 62, poemAttr63 = 63, poemAttr64 = 64, poemAttr65 = 65, poemAttr66 = 66, poemAttr67 = 67, poemAttr68 = 68, poemAttr69 = 69, poemAttr70 = 70;
		public static final int poemAttr71 = 71, poemAttr72 = 72, poemAttr73 = 73, poemAttr74 = 74, poemAttr75 = 75, poemAttr76 = 76, poemAttr77 = 77, poemAttr78 = 78, poemAttr79 = 79, poemAttr80 = 80;
		public static final int poemAttr81 = 81, poemAttr82 = 82, poemAttr83 = 83, poemAttr84 = 84, poemAttr85 = 85, poemAttr86 = 86, poemAttr87 = 87, poemAttr88 = 88, poemAttr89 = 89, poemAttr90 = 90;
		public static final int poemAttr91 = 91, poemAttr92 = 92, poemAttr93 = 93, poemAttr94 = 94, poemAttr95 = 95, poemAttr96 = 96, poemAttr97 = 97, poemAttr98 = 98, poemAttr99 = 99, poemAttr100 = 100;

		/**
		 * Blank final: the compiler requires the static block to assign it exactly once, so
		 * deleting its assignment there, or adding a second one, stops compilation.
		 */
		public static final int ATTR_1;

		public static final int ATTR_2;

		public static final int ATTR_3;

		public static final int ATTR_4;

		public static final int ATTR_5;

		public static final int ATTR_6;

		public static final int ATTR_7;

		/**
		 * ATTR_8 is set here rather than in the static block, which makes it a constant variable
		 * whose value 2131624178 is inlined at use sites. Its neighbours ATTR_7 and ATTR_9 are
		 * blank and are set later.
		 */
		public static final int ATTR_8 = 2131624178;

		public static final int ATTR_9;

		public static final int ATTR_10 = 2131624179;

		public static final int ATTR_11;

		public static final int ATTR_12 = 2131624180;

		public static final int ATTR_13;

		public static final int ATTR_14 = 2131624182;

		public static final int ATTR_15;

		public static final int ATTR_16 = 2131624183;

		public static final int ATTR_17;

		public static final int ATTR_18 = 2131624184;

		public static final int ATTR_19;

		public static final int ATTR_20 = 2131624185;

		public static final int ATTR_21;

		public static final int ATTR_22;

		public static final int ATTR_23;

		public static final int ATTR_24;

		public static final int ATTR_25;

		public static final int ATTR_26;

		public static final int ATTR_27;

		public static final int ATTR_28;

		public static final int ATTR_29;

		public static final int ATTR_30;

		public static final int ATTR_31;

		public static final int ATTR_32;

		public static final int ATTR_33;

		public static final int ATTR_34;

		public static final int ATTR_35;

		public static final int ATTR_36;

		public static final int ATTR_37;

		public static final int ATTR_38;

		public static final int ATTR_39 = 2131623960;

		public static final int ATTR_40;

		public static final int ATTR_41;

		public static final int ATTR_42;

		public static final int ATTR_43;

		public static final int ATTR_44;

		public static final int ATTR_45;

		public static final int ATTR_46;

		public static final int ATTR_47;

		public static final int ATTR_48;

		public static final int ATTR_49;

		public static final int ATTR_50 = 2131623982;

		public static final int ATTR_51;

		public static final int ATTR_52 = 2131624070;

		public static final int ATTR_53;

		public static final int ATTR_54;

		public static final int ATTR_55;

		public static final int ATTR_56;

		public static final int ATTR_57;

		public static final int ATTR_58;

		public static final int ATTR_59;

		public static final int ATTR_60;

		public static final int ATTR_61;

		public static final int ATTR_62;

		public static final int ATTR_63;

		public static final int ATTR_64;

		public static final int ATTR_65;

		public static final int ATTR_66;

		public static final int ATTR_67;

		public static final int ATTR_68;

		public static final int ATTR_69;

		public static final int ATTR_70;

		public static final int ATTR_71;

		public static final int ATTR_72;

		public static final int ATTR_73;

		public static final int ATTR_74;

		public static final int ATTR_75;

		public static final int ATTR_76;

		/**
		 * From ATTR_77 on, more fields carry their value inline. A field must not be both
		 * initialized here and assigned in the static block, because a final may be assigned only
		 * once.
		 */
		public static final int ATTR_77 = 2131623984;

		public static final int ATTR_78 = 2131624051;

		public static final int ATTR_79;

		public static final int ATTR_80;

		public static final int ATTR_81 = 2131623961;

		public static final int ATTR_82;

		public static final int ATTR_83;

		public static final int ATTR_84;

		public static final int ATTR_85;

		public static final int ATTR_86;

		public static final int ATTR_87;

		public static final int ATTR_88;

		public static final int ATTR_89;

		public static final int ATTR_90 = 2131624053;

		public static final int ATTR_91;

		public static final int ATTR_92;

		public static final int ATTR_93;

		public static final int ATTR_94;

		public static final int ATTR_95 = 2131623963;

		public static final int ATTR_96;

		public static final int ATTR_97;

		public static final int ATTR_98;

		public static final int ATTR_99;

		public static final int ATTR_100;

		public static final int ATTR_101;

		public static final int ATTR_102;

		public static final int ATTR_103;

		public static final int ATTR_104 = 2131624059;

		public static final int ATTR_105 = 2131624074;

		public static final int ATTR_106;

		public static final int ATTR_107 = 2131624052;

		public static final int ATTR_108;

		public static final int ATTR_109 = 2131624067;

		public static final int ATTR_110 = 2131624064;

		public static final int ATTR_111;

		public static final int ATTR_112 = 2131623964;

		public static final int ATTR_113 = 2131623971;

		public static final int ATTR_114 = 2131623983;

		public static final int ATTR_115;

		public static final int ATTR_116 = 2131624073;

		public static final int ATTR_117 = 2131623965;

		public static final int ATTR_118;

		public static final int ATTR_119;

		public static final int ATTR_120;

		public static final int ATTR_121 = 2131624063;

		public static final int ATTR_122 = 2131623951;

		public static final int ATTR_123;

		public static final int ATTR_124;

		public static final int ATTR_125;

		public static final int ATTR_126 = 2131624069;

		public static final int ATTR_127 = 2131624068;

		public static final int ATTR_128 = 2131623972;

		public static final int ATTR_129;

		public static final int ATTR_130;

		public static final int ATTR_131 = 2131623962;

		public static final int ATTR_132 = 2131624055;

		public static final int ATTR_133 = 2131623937;

		public static final int ATTR_134 = 2131623955;

		public static final int ATTR_135 = 2131623956;

		/**
		 * ATTR_136 is the last attribute field. A new field added blank must also get an
		 * assignment in the static block below, or the class will not compile.
		 */
		public static final int ATTR_136 = 2131623938;

		static {
			// These assignments run once, in source order, when AttrIds is first initialized, for
			// example on the first read of a blank field. Reading only an inline field such as
			// ATTR_8 does not trigger initialization, because its value was already copied in at
			// compile time. Each right-hand side is a literal, so reordering these lines changes
			// no value.
			ATTR_1 = 2131624120;
			ATTR_2 = 2131624172;
			ATTR_3 = 2131624121;
			ATTR_4 = 2131624173;
			ATTR_5 = 2131624122;
			ATTR_6 = 2131624174;
			ATTR_7 = 2131624123;
			ATTR_9 = 2131624124;
			ATTR_11 = 2131624125;
			ATTR_13 = 2131624126;
			ATTR_15 = 2131624127;
			ATTR_17 = 2131624128;
			ATTR_19 = 2131624129;
			ATTR_21 = 2131624130;
			ATTR_22 = 2131624131;
			ATTR_23 = 2131624132;
			ATTR_24 = 2131624133;
			ATTR_25 = 2131624134;
			ATTR_26 = 2131624135;
			ATTR_27 = 2131624136;
			ATTR_28 = 2131624137;
			ATTR_29 = 2131624138;
			ATTR_30 = 2131624139;
			ATTR_31 = 2131624140;
			ATTR_32 = 2131624141;
			ATTR_33 = 2131624142;
			ATTR_34 = 2131624143;
			ATTR_35 = 2131624144;
			ATTR_36 = 2131624145;
			// ATTR_36 gets 2131624145 and ATTR_38 gets 2131624146, yet ATTR_37 between them gets
			// 2131624095. A field's value therefore cannot be inferred from its number and has to
			// be looked up in this block.
			ATTR_37 = 2131624095;
			ATTR_38 = 2131624146;
			ATTR_40 = 2131624096;
			ATTR_41 = 2131624147;
			ATTR_42 = 2131624080;
			ATTR_43 = 2131624097;
			ATTR_44 = 2131624148;
			ATTR_45 = 2131624098;
			ATTR_46 = 2131624149;
			ATTR_47 = 2131624099;
			ATTR_48 = 2131624150;
			ATTR_49 = 2131624092;
			ATTR_51 = 2131624151;
			ATTR_53 = 2131624100;
			ATTR_54 = 2131624152;
			ATTR_55 = 2131624101;
			ATTR_56 = 2131624153;
			ATTR_57 = 2131624102;
			ATTR_58 = 2131624154;
			ATTR_59 = 2131624088;
			ATTR_60 = 2131624103;
			ATTR_61 = 2131624155;
			ATTR_62 = 2131624104;
			ATTR_63 = 2131624156;
			ATTR_64 = 2131624077;
			ATTR_65 = 2131624105;
			ATTR_66 = 2131624157;
			ATTR_67 = 2131624106;
			ATTR_68 = 2131624158;
			ATTR_69 = 2131624107;
			ATTR_70 = 2131624159;
			ATTR_71 = 2131624082;
			ATTR_72 = 2131624108;
			ATTR_73 = 2131624160;
			ATTR_74 = 2131624081;
			ATTR_75 = 2131624109;
			ATTR_76 = 2131624161;
			ATTR_79 = 2131624110;
			ATTR_80 = 2131624162;
			ATTR_82 = 2131624111;
			ATTR_83 = 2131624163;
			ATTR_84 = 2131624112;
			ATTR_85 = 2131624164;
			ATTR_86 = 2131624113;
			ATTR_87 = 2131624165;
			ATTR_88 = 2131624114;
			ATTR_89 = 2131624166;
			ATTR_91 = 2131624115;
			ATTR_92 = 2131624167;
			ATTR_93 = 2131624116;
			ATTR_94 = 2131624168;
			ATTR_96 = 2131624117;
			ATTR_97 = 2131624169;
			ATTR_98 = 2131624118;
			ATTR_99 = 2131624170;
			ATTR_100 = 2131624083;
			ATTR_101 = 2131624119;
			ATTR_102 = 2131624171;
			ATTR_103 = 2131624093;
			ATTR_106 = 2131624078;
			ATTR_108 = 2131624085;
			ATTR_111 = 2131624086;
			ATTR_115 = 2131624076;
			ATTR_118 = 2131624094;
			ATTR_119 = 2131624087;
			ATTR_120 = 2131624090;
			ATTR_123 = 2131624084;
			ATTR_124 = 2131624075;
			ATTR_125 = 2131624091;
			ATTR_129 = 2131624079;
			ATTR_130 = 2131624089;
		}

	}

	/**
	 * All five color ids are blank finals set in the static block just below. None of them is a
	 * compile-time constant, so reading any of them triggers initialization of ColorIds.
	 */
	public final static class ColorIds {

		private ColorIds() {}
		
		/**
		 * The fields are declared out of suffix order, with COLOR_3 first and COLOR_1 last; the
		 * suffix is only part of the name and says nothing about the value.
		 */
		public static final int COLOR_3;

		public static final int COLOR_5;

		public static final int COLOR_4;

		public static final int COLOR_2;

		public static final int COLOR_1;

		static {
			// Each of the five blank fields above is assigned exactly once here. The order follows
			// the declarations, but since each value is a literal, the order has no effect on the
			// result.
			COLOR_3 = 2131099698;
			COLOR_5 = 2131099692;
			COLOR_4 = 2131100360;
			COLOR_2 = 2131099682;
			COLOR_1 = 2131099694;
		}

	}

	/**
	 * Both dimension ids are valued at declaration. Unlike ColorIds, this holder therefore has no
	 * static block, and both fields are inlined into the code that reads them.
	 */
	public final static class DimenIds {

		private DimenIds() {}
		
		public static final int DIMEN_2 = 2131886646;

		public static final int DIMEN_1 = 2131886170;

	}

	/**
	 * The single drawable id is a constant variable and is inlined wherever it is used, so reading
	 * it never requires DrawableIds to be initialized.
	 */
	public final static class DrawableIds {

		private DrawableIds() {}
		
		public static final int DRAWABLE_1 = 2130837513;

	}

	/**
	 * All nineteen array ids are blank finals filled in by the static block. They are declared in
	 * an order unrelated to their suffixes, so the suffix says nothing about position or value.
	 */
	public final static class ArrayIds {

		private ArrayIds() {}
		
		public static final int ARRAY_18;

		public static final int ARRAY_8;

		public static final int ARRAY_3;

		public static final int ARRAY_14;

		public static final int ARRAY_2;

		public static final int ARRAY_10;

		public static final int ARRAY_1;

		public static final int ARRAY_19;

		public static final int ARRAY_13;

		public static final int ARRAY_6;

		public static final int ARRAY_11;

		public static final int ARRAY_12;

		public static final int ARRAY_5;

		public static final int ARRAY_16;

		public static final int ARRAY_7;

		public static final int ARRAY_15;

		public static final int ARRAY_17;

		public static final int ARRAY_4;

		public static final int ARRAY_9;

		static {
			// Each blank array field is assigned exactly once here. Leaving one out, or assigning
			// one twice, is a compile error, so this block and the declarations above must stay in
			// step.
			ARRAY_18 = 2131493223;
			ARRAY_8 = 2131493236;
			ARRAY_3 = 2131493234;
			ARRAY_14 = 2131493231;
			ARRAY_2 = 2131493232;
			ARRAY_10 = 2131493230;
			ARRAY_1 = 2131493224;
			ARRAY_19 = 2131493220;
			ARRAY_13 = 2131493221;
			ARRAY_6 = 2131493237;
			ARRAY_11 = 2131493233;
			ARRAY_12 = 2131493229;
			ARRAY_5 = 2131493225;
			// ARRAY_16 is 2131492997, well apart from the other eighteen values, which fill
			// 2131493220 to 2131493237 with no gaps. The array ids therefore do not form one
			// contiguous run.
			ARRAY_16 = 2131492997;
			ARRAY_7 = 2131493227;
			ARRAY_15 = 2131493226;
			ARRAY_17 = 2131493222;
			ARRAY_4 = 2131493235;
			ARRAY_9 = 2131493228;
		}

	}

	/**
	 * String ids mix both styles: some fields are valued in their declaration, and the rest are
	 * blank and filled in by the static block. The suffixes appear in no particular order.
	 */
	public final static class StringIds {

		private StringIds() {}
		
		public static final int STRING_17 = 2131297601;

		/**
		 * STRING_6 is blank here and receives 2131297673 in the static block, while STRING_5 and
		 * STRING_7 carry 2131297672 and 2131297677 inline. A reader of STRING_6 therefore gets its
		 * value only through StringIds being initialized, whereas the other two are copied in at
		 * compile time.
		 */
		public static final int STRING_6;

		public static final int STRING_11 = 2131297678;

		public static final int STRING_13;

		public static final int STRING_22;

		public static final int STRING_47 = 2131297617;

		public static final int STRING_29 = 2131297596;

		public static final int STRING_51 = 2131297589;

		public static final int STRING_39;

		public static final int STRING_44;

		public static final int STRING_43;

		public static final int STRING_41;

		public static final int STRING_38;

		public static final int STRING_56 = 2131297221;

		public static final int STRING_55;

		public static final int STRING_24;

		public static final int STRING_40;

		public static final int STRING_34 = 2131297587;

		public static final int STRING_5 = 2131297672;

		public static final int STRING_20 = 2131297605;

		public static final int STRING_48;

		public static final int STRING_60 = 2131296376;

		public static final int STRING_14;

		public static final int STRING_49 = 2131297638;

		public static final int STRING_45 = 2131297571;

		public static final int STRING_1 = 2131297643;

		public static final int STRING_9;

		public static final int STRING_19 = 2131297606;

		public static final int STRING_12 = 2131297679;

		public static final int STRING_54;

		public static final int STRING_35 = 2131297633;

		public static final int STRING_15;

		public static final int STRING_30 = 2131297602;

		public static final int STRING_3;

		public static final int STRING_7 = 2131297677;

		public static final int STRING_10;

		public static final int STRING_25;

		public static final int STRING_33 = 2131297588;

		public static final int STRING_52;

		public static final int STRING_23;

		public static final int STRING_37;

		public static final int STRING_36 = 2131296568;

		public static final int STRING_16 = 2131297698;

		public static final int STRING_59;

		public static final int STRING_21;

		public static final int STRING_8 = 2131297639;

		public static final int STRING_58;

		public static final int STRING_46;

		public static final int STRING_28;

		public static final int STRING_32;

		public static final int STRING_31;

		public static final int STRING_4 = 2131297604;

		public static final int STRING_27 = 2131297641;

		public static final int STRING_53 = 2131297603;

		public static final int STRING_26 = 2131297614;

		public static final int STRING_50 = 2131297591;

		public static final int STRING_18;

		public static final int STRING_42 = 2131297642;

		public static final int STRING_2 = 2131296555;

		public static final int STRING_57;

		static {
			// Only the blank string fields appear here. A field that already has an inline value
			// must not be repeated in this block, since a second assignment to a final field is a
			// compile error.
			STRING_6 = 2131297673;
			STRING_13 = 2131297684;
			STRING_22 = 2131296588;
			STRING_39 = 2131297598;
			STRING_44 = 2131297637;
			STRING_43 = 2131297634;
			STRING_41 = 2131296580;
			STRING_38 = 2131296584;
			STRING_55 = 2131296566;
			STRING_24 = 2131297220;
			STRING_40 = 2131297595;
			STRING_48 = 2131297597;
			STRING_14 = 2131297635;
			STRING_9 = 2131296583;
			STRING_54 = 2131297636;
			STRING_15 = 2131297691;
			STRING_3 = 2131297648;
			STRING_10 = 2131297594;
			STRING_25 = 2131296567;
			STRING_52 = 2131296582;
			STRING_23 = 2131296565;
			STRING_37 = 2131296581;
			STRING_59 = 2131296554;
			STRING_21 = 2131296585;
			STRING_58 = 2131296504;
			STRING_46 = 2131296398;
			STRING_28 = 2131297515;
			STRING_32 = 2131297627;
			STRING_31 = 2131297217;
			STRING_18 = 2131297699;
			STRING_57 = 2131296334;
		}

	}

	/**
	 * Ten layout ids are set in their declarations. Four of them, LAYOUT_4, LAYOUT_10, LAYOUT_3
	 * and LAYOUT_7, are blank and are set in the static block below.
	 */
	public final static class LayoutIds {

		private LayoutIds() {}
		
		public static final int LAYOUT_13 = 2131231258;

		public static final int LAYOUT_4;

		public static final int LAYOUT_6 = 2131231265;

		public static final int LAYOUT_9 = 2131231277;

		public static final int LAYOUT_12 = 2131231257;

		public static final int LAYOUT_10;

		public static final int LAYOUT_3;

		public static final int LAYOUT_5 = 2131231263;

		public static final int LAYOUT_1 = 2131231259;

		public static final int LAYOUT_7;

		public static final int LAYOUT_8 = 2131231174;

		public static final int LAYOUT_2 = 2131231278;

		public static final int LAYOUT_14 = 2131231173;

		public static final int LAYOUT_11 = 2131231171;

		static {
			// These four values sit among the inline ones; for example, LAYOUT_3 is 2131231260,
			// just after LAYOUT_1 at 2131231259. Moving one of them inline keeps its value but
			// turns the field into a compile-time constant that readers copy when they are
			// compiled.
			LAYOUT_4 = 2131231262;
			LAYOUT_10 = 2131231261;
			LAYOUT_3 = 2131231260;
			LAYOUT_7 = 2131231264;
		}

	}

}
