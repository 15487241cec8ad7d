package com.elvavel.chartcreator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
