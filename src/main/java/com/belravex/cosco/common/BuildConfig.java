/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.belravex.cosco.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belravex.cosco.common";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_STATUS = "VERSION_STATUS_RELEASE";
}
