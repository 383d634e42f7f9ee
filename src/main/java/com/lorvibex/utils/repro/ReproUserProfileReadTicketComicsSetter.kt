/*
 * Turns a comic key into a Repro user-profile entry. The key is looked up in a fixed key-to-title
 * table, and a known title becomes a prefixed profile name that is set to the integer 1 and then
 * logged. All of it lives in the companion object, so callers use it statically and no instance
 * state is kept.
 */
package com.lorvibex.utils.repro

import io.repro.android.Repro
import javax.inject.Inject
import timber.log.Timber

class ReproUserProfileReadTicketComicsSetter @Inject constructor() {
    companion object {
        // Comic keys mapped to the titles used in the Repro user profile name
        @JvmField
        val comicTitles: Map<String, String> = mapOf(
            Pair("isekaisenshi202003", "異世界の戦士として国に招かれたけど、断って兵士から始めることにした"),
            Pair("danbato202003", "ダンジョンバトルロワイヤル〜魔王になったので世界統一を目指します〜"),
            Pair("robustness202009", "ロバストネス"),
            Pair("necromancy202010", "白のネクロマンサー ～死霊王への道～"),
            Pair("kekkonyoteibi202003", "結婚予定日"),
            Pair("mirimos202010", "ミリモス・サーガ—末弟王子の転生戦記"),
            Pair("kurukuru202011", "くるくるまわせ！"),
            Pair("gargoyle202012", "そのガーゴイルは地上でも危険です～翼を失くした最強ガーゴイルの放浪記～"),
            Pair("yadonashi202105", "宿無しイケメン拾いました"),
            Pair("guardian202106", "ガーディアン・エンジェル"),
            Pair("foxnoi202110", "フォックスの威"),
            Pair("justice2021", "ブルージャスティス"),
            Pair("deshiikusei2022", "最強勇者の弟子育成計画"),
            Pair("futekigosya2022", "恋愛腐適合者"),
            Pair("yusha202203", "勇者の母ですが、魔王軍の幹部になりました。"),
            Pair("kimongaikarma202003", "鬼門街KARMA"),
            Pair("donketsu2nd202003", "ドンケツ第2章"),
            Pair("zetton202008", "WORST外伝 ゼットン先生"),
            Pair("retsukaiou202012", "バキ外伝　烈海王は異世界転生しても一向にかまわんッッ"),
            Pair("gannibal_mateba201903", "ガンニバル"),
            Pair("ace202007", "ハリガネサービスACE"),
            Pair("bouncer201911", "バウンサー"),
            Pair("out201912", "OUT"),
            Pair("minagoroshi202106", "凍牌 〜ミナゴロシ篇〜"),
            Pair("smoking202006", "スモーキング 新装版＆スモーキングサベージ"),
            Pair("muhoseigi202204", "無法正義　許されざる警察"),
            Pair("koakumakyoushi202204", "小悪魔教師サイコ"),
            Pair("konjikinogashtwo202203", "ガッシュ！！2"),
        )

        @JvmStatic
        fun setReadTicketComicProfile(comicKey: String) {
            // Unknown or empty keys return silently, so neither Repro nor the log sees them;
            // matching is exact and case-sensitive.
            val title = comicTitles[comicKey] ?: return
            val message = "【更新作品】$title"
            // The title, not the key, names the profile, so out201912 sets the prefixed name
            // ending in OUT to 1.
            Repro.setIntUserProfile(message, 1)
            Timber.tag("ReproUserProfile").i(message)
        }
    }
}
