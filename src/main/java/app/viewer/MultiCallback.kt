/*
 * Bundles many unrelated callback interfaces into one object. Each method casts target, and often
 * its argument, to the type its own call site supplies, so pairing the object with the wrong
 * method or kind throws ClassCastException when called. The methods share nothing beyond the two
 * constructor fields, and they need no call order.
 */
package app.viewer

import F9.s0_2
import Ud.k0_2
import android.net.Uri
import android.view.View
import ad.render.Callback
import app.player.listener.i0_2
import com.bridevel.viewer.BrideVel
import com.applovin.impl.r1_2
import com.applovin.impl.v4_2
import com.lorvibex.data.repository.UserDataSource
import com.lorvibex.data.utils.SingleExtKt
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel
import com.lorvibex.presentation.store.popular.StorePopularBooksViewModel

/**
 * Callback shared by several call sites. [kind] selects the mapping run by [apply] and the
 * listener event delivered by [invoke]; [target] is the object the callback works on.
 */
class MultiCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Callback, F2.l_2.h_2.a_2, io.reactivex.rxjava3.functions.Predicate, P7.o_2.a_2, com.applovin.impl.d0_2.c_2, androidx.arch.core.util.Function, io.reactivex.rxjava3.functions.Function,
    q0.i_2, s2.j_2.a_2 {

    override fun a(view: View) {
        r1_2.n(target as r1_2, view)
    }

    override fun accept(t: Any?) {
        val uri = t as Uri?
        val viewer = target as BrideVel
        // A null URI is ignored; a non-null one is saved in its string form.
        if (uri != null) {
            viewer.lastReadPageStore?.saveLastReadPage(uri.toString())
        }
    }

    /**
     * Kinds 6 to 10 each have their own mapping; every other kind falls through to mapSingle.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        6 -> com.applovin.impl.sdk.ad.b_2.g(target as com.applovin.impl.sdk.ad.b_2, value as v4_2)
        7 -> UserDataSource.mapResponse(target as Gd.h_2, value)
        8 -> FreeRankingListViewModel.mapRankingList(target as (Any?) -> Any?, value)
        9 -> FreemiumCommentsViewModel.mapComments(target as Gd.h_2, value)
        10 -> StorePopularBooksViewModel.mapPopularBooks(target as k0_2, value)
        else -> SingleExtKt.mapSingle(target as k0_2, value)
    }

    override fun c(x: Double): Double {
        val params = target as q0.p_2
        val scale = params.b
        val threshold = params.e
        val slope = params.d
        // Inverts a two-piece curve: at or above threshold times slope the power branch runs,
        // below it the linear one. For example, with d=2, e=0.5 and g=0, x=0.4 is below 1.0, so
        // the result is 0.2.
        if (x >= threshold * slope) {
            return (Math.pow(x - params.f, 1.0 / params.a) - params.c) / scale
        }
        return (x - params.g) / slope
    }

    override fun invoke(t: Any?) {
        when (kind) {
            4 -> (t as i0_2.c_2).C((target as app.player.listener.H_2).O)
            else -> (t as p2.s_2.c_2).onPlaybackParametersChanged((target as w2.M_2).o)
        }
    }

    override fun test(it: Any?): Boolean {
        val content = it as na.c_2
        val manager = target as s0_2
        // When manager.k.b is set every content passes; otherwise only vanilla and experimental
        // payloads are checked, and any other type is rejected.
        if (!manager.k.b) {
            val start: Long
            val end: Long
            if (content.f() == na.c_2.c_3.VANILLA_PAYLOAD) {
                start = content.i().e()
                end = content.i().b()
            } else {
                if (content.f() != na.c_2.c_3.EXPERIMENTAL_PAYLOAD) {
                    return false
                }
                start = content.d().e()
                end = content.d().b()
            }
            val now = manager.d.a()
            // Both ends are exclusive, so a time equal to start or end fails.
            return now > start && now < end
        }
        return true
    }

    override fun a(rendererIndex: Int, group: p2.v_2, tracks: IntArray): D8.L_2 {
        val builder = com.google.common.collect.ImmutableList.Builder<F2.l_2.b_2>()
        // tracks is read at each index below group.a, so a shorter array throws.
        for (i in 0 until group.a) {
            builder.c(F2.l_2.b_2(rendererIndex, group, i, target as F2.l_2.d_2, tracks[i]))
        }
        return builder.f()
    }
}
