package com.draderia.yyw;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
