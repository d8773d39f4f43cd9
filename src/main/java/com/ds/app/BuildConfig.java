package com.ds.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tenma.ventures.cqxywdhfh";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gongxian";
  public static final int VERSION_CODE = 32389;
  public static final String VERSION_NAME = "2.0.3";
  public static final String APK_NAME = "gongxian";
}
