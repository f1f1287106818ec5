package com.garvevo.mylapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garvevo.mylapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavors__releaseFlavors__debug";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "2.4.2";
  public static final String FLAVOR_debug = "flavors__debug";
  public static final String FLAVOR_release = "flavors__release";
}
