package com.amoad;

public final class BuildConfig {
}
