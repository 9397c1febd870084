package com.draderia.yyw;

public final class R {
  public static final class attr {
  }
  public static final class drawable {
    public static final int ic_launcherweb=0x7f080000;
  }
  public static final class xml {
    public static final int buoy_provider_paths=0x7f0b0000;
  }
}
