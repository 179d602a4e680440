package com.zaldelix.ad;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelix.ad";
  public static final String BUILD_TYPE = "release";
  public static final String BANNER_FIRST_ID = "102598519";
  public static final String BANNER_ID = "102598520";
  public static final String BANNER_NATURE_ID = "102598520";
  public static final String INTERACTION_FIRST_ID = "102598330";
  public static final String INTERACTION_ID = "102598329";
  public static final String INTERACTION_NATURE_ID = "102598329";
  public static final String NATIVE_FIRST_ID = "102598603";
  public static final String NATIVE_ID = "102597784";
  public static final String NATIVE_NATURE_ID = "102597784";
  public static final String REWARD_FIRST_ID = "102598045";
  public static final String REWARD_ID = "102598328";
  public static final String REWARD_NATURE_ID = "102598328";
  public static final String SPLASH_FIRST_ID = "102598046";
  public static final String SPLASH_ID = "102598047";
  public static final String SPLASH_NATURE_ID = "102598521";
}
