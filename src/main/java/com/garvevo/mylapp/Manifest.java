/*
 * Holds one permission name string constant, JPUSH_MESSAGE, for code to reference.
 */
package com.garvevo.mylapp;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.taldatec.StepGold.permission.JPUSH_MESSAGE";
  }
}
