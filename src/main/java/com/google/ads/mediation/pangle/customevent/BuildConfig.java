package com.google.ads.mediation.pangle.customevent;

public final class BuildConfig {
}
