package com.torreno.pokey;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.torreno.pokey";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 962;
  public static final String VERSION_NAME = "4.2.0";
  // Fields from the variant
  public static final String PROD_ENVIRONMENT = "https://www.panel-host.example/kyld/";
}
