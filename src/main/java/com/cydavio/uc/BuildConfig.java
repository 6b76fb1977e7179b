package com.cydavio.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
