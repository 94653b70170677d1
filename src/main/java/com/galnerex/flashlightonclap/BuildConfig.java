package com.galnerex.flashlightonclap;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
