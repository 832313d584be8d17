package com.pelbetor.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.belravex.iot";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "iot";
  public static final int VERSION_CODE = 10216;
  public static final String VERSION_NAME = "1.2.16";
  public static final String VERSION_TYPE = "VERSION_STATUS_RELEASE";
  public static final String updateCode = "belravex_iot_app"; // 设备自动更新的code
  public static final String appId = "homyIot";           // 用于请求所属的app
}
