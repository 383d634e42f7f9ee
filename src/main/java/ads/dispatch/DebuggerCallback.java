/*
 * When handed the detail activity, casts its three stored objects and passes them, with that
 * activity, to a static helper in a fixed argument order.
 */
package ads.dispatch;

import android.app.Activity;

import com.applovin.impl.d2_2;
import com.applovin.impl.m_2;
import com.applovin.impl.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class DebuggerCallback implements com.applovin.impl.d_2.b_2 {
	public final Object first;
	public final Object second;
	public final Object third;

	public DebuggerCallback(Object first, Object second, Object third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public void a(Activity activity) {
		com.applovin.impl.sdk.k_2 sdk = (com.applovin.impl.sdk.k_2) this.third;
		// The incoming activity must be the ad-unit detail activity, or this cast throws.
		MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
		d2_2 adUnit = (d2_2) this.second;
		m_2 viewModel = (m_2) this.first;
		o_2.c(viewModel, adUnit, sdk, detailActivity);
	}
}
