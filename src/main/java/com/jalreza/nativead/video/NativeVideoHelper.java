package com.jalreza.nativead.video;

import analytics.AnalyticsCallbacks;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.play_billing.zzby;
import com.mbridge.msdk.foundation.controller.c_2;
import com.mbridge.msdk.setting.g_2;
import com.mbridge.msdk.setting.h_2;

import event.EventSource;

import java.io.DataInputStream;
import java.util.List;

import jp.welvimex.android.mars.core.ViewerCore;

import app.lambda.KeywordClickHandler;

import result.ResultSource;

/**
 * Shared static helpers and a small callback implementation.
 */
public final class NativeVideoHelper implements ResultSource.Listener, ViewerCore.h_2, KeywordClickHandler.Event {

	/**
	 * The constructor fixes this value, and invoke casts its argument by it.
	 */
	public final int kind;

	public NativeVideoHelper() {
		this.kind = 4;
	}

	/**
	 * (initVal + hash of vals) * addNum
	 */
	public static int hashCombine(int initVal, int addNum, List vals ) {
		// For example, (1 + vals.hashCode()) * 31 for initVal 1 and addNum 31. The int result
		// wraps on overflow.
		return (initVal+vals.hashCode())*addNum;
	}


	public static int sum( int x0, int x1, int x2 ){
		// Only x0 passes through zzby.zzw; x1 and x2 are added unchanged.
		return zzby.zzw( x0 )+x1+x2;
	}


	/**
	 * Creates LayoutParams with a single rule.
	 * @param width  width
	 * @param height  height
	 * @param rule  RelativeLayout rule to add
	 */
	public static RelativeLayout.LayoutParams makeLayoutParams(int width, int height,
	                                                            int rule ) {
		final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
		lp.addRule(rule);
		return lp;
	}


	public static g_2 getSettingsFrom(h_2 pageSource) {
		return pageSource.d(c_2.m().b());
	}


	/**
	 * Cuts start characters from the front and end characters from the back.
	 */
	public static String trimString(int end, int start, String source) {
		// The argument order is end, then start. For example, trimString(1, 2, "abcdef") is
		// substring(2, 5), giving "cde". If start + end exceeds the length, this throws
		// StringIndexOutOfBoundsException.
		return source.substring(start, source.length() - end);
	}


	@Override
	public boolean b(DataInputStream dis) {
		// This always returns false.
		return false;
	}

	@Override
	public void invoke(Object nativeVideoInfo) {
		// Kind 3 expects AnalyticsCallbacks and every other kind an EventSource. A mismatched
		// argument throws ClassCastException.
		switch (kind) {
			case 3:
				((AnalyticsCallbacks) nativeVideoInfo).getClass();
				return;
			case 7:
				((EventSource) nativeVideoInfo).getClass();
				return;
			default:
				((EventSource) nativeVideoInfo).getClass();
				return;
		}
	}

	public NativeVideoHelper(int z, AnalyticsCallbacks.EventTime eventTime, boolean isMetrics) {
		// The arguments are not kept; kind is always 3 for this constructor.
		this.kind = 3;
	}


	/**
	 * role becomes kind as given, so it selects the cast made in invoke.
	 */
	public NativeVideoHelper(EventSource.Listener listener, Object state, int role) {
		this.kind = role;
	}
}
