package com.zaldelix.battery;

/**
 * Build constants for this module.
 */
public final class BuildInfo {

  /**
   * This module's package name.
   */
  public static final String LIBRARY_PACKAGE_NAME =
      "com.zaldelix.battery";

  /**
   * The build type that produced this binary.
   */
  public static final String BUILD_TYPE = "release";


  /**
   * Fixed to false, matching the release BUILD_TYPE.
   */
  public static final boolean DEBUG = false;
}
