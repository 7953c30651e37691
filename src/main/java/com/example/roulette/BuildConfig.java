package com.example.roulette;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
