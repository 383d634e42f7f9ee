/*
 * Turns a shortcut tap into an adapter position in a Groupie-backed RecyclerView and scrolls so
 * that row sits at the top of the list. scrollToSection first resolves the shortcut to a pair of
 * group and item offset inside that group, then adds the group's own adapter position from the
 * injected getAdapterPosition lambda. Fixed sections count only while they hold items. The two
 * pathname-based shortcuts search the standalone free-feature sections first, then the children of
 * each nested group. When nothing matches, no scroll happens.
 */
package com.lorvibex.presentation.home.shortcut

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.presentation.home.FreeFeatureSection
import com.xwray.groupie.Group
import com.xwray.groupie.NestedGroup

/**
 * ホーム画面のショートカット機能のためのスクロールヘルパークラス
 * ショートカットボタンがタップされた時に適切なセクションまでスクロールする機能を提供します
 */
class HomeShortcutScrollHelper(
    private val adBooksSection: Group,
    private val storeFeatureSection: Group,
    private val homeRankingsSection: Group,
    private val freeFeatureSections: List<FreeFeatureSection>,
    private val complexFreeFeatureSections: List<NestedGroup>,
    private val getAdapterPosition: (Group) -> Int,
) {
    /**
     * 指定したショートカットタイプに基づいてスクロール処理を実行する
     * 
     * @param recyclerView スクロール対象のRecyclerView
     * @param shortcutType ユーザーがタップしたショートカットのタイプ
     */
    fun scrollToSection(recyclerView: RecyclerView, shortcutType: ShortcutType) {
        // A null result, from an empty section or an unmatched pathname, ends the call without
        // touching the list.
        val targetSectionInfo = findSectionByShortcutType(shortcutType) ?: return
        scrollToPosition(recyclerView, targetSectionInfo)
    }
    
    /**
     * ショートカットのタイプに対応するセクションの情報を取得する
     * 
     * @param shortcutType ショートカットのタイプ
     * @return セクションとそのセクション内の相対位置を示すペア
     */
    private fun findSectionByShortcutType(shortcutType: ShortcutType): Pair<Group, Int>? {
        return when (shortcutType) {
            ShortcutType.POPULAR -> {
                // An itemCount of zero means there is no row to land on, so the shortcut does
                // nothing; offset 0 targets the group's first row, and the STORE_FREE and RANKING
                // branches follow the same rule.
                if (adBooksSection.itemCount > 0) Pair(adBooksSection, 0) else null
            }
            ShortcutType.STORE_FREE -> {
                if (storeFeatureSection.itemCount > 0) Pair(storeFeatureSection, 0) else null
            }
            ShortcutType.ORIGINAL -> {
                // ORIGINAL and FREE are found by pathName because those sections sit in lists
                // rather than in fixed fields.
                findSectionByPathname("featuring_bangoriginal")
            }
            ShortcutType.FREE -> {
                findSectionByPathname("featuring20250314")
            }
            ShortcutType.RANKING -> {
                if (homeRankingsSection.itemCount > 0) Pair(homeRankingsSection, 0) else null
            }
        }
    }
    
    /**
     * 指定したpathnameを持つセクションを単一グループまたは複合グループから検索する
     * 
     * @param pathname 検索したいセクションのpathname
     * @return セクションとそのセクション内の相対位置を示すペア、見つからない場合はnull
     */
    private fun findSectionByPathname(pathname: String): Pair<Group, Int>? {
        // 単一グループのセクションを検索
        freeFeatureSections.firstOrNull { it.pathName == pathname }?.let {
            // A standalone section is itself the target, so the offset is 0; the first match wins
            // and the nested groups are not searched.
            return Pair(it, 0)
        }
        
        // 複合グループ内のセクションを検索
        complexFreeFeatureSections.forEach { nestedGroup ->
            for (i in 0 until nestedGroup.groupCount) {
                val group = nestedGroup.getGroup(i)
                // Only FreeFeatureSection children carry a pathName, so other child groups are
                // skipped.
                if (group is FreeFeatureSection && group.pathName == pathname) {
                    // The parent is returned instead of the child because getAdapterPosition is
                    // applied to the returned group; the offset then steps from the parent's first
                    // row down to the child's first row.
                    return Pair(nestedGroup, calculateGroupOffset(nestedGroup, i))
                }
            }
        }
        
        return null
    }
    
    /**
     * 複合グループ内の特定のグループまでのオフセットを計算する
     * 
     * @param nestedGroup 親となる複合グループ
     * @param targetGroupIndex 目標となるサブグループのインデックス
     * @return targetGroupIndexの直前までのアイテム数の合計
     */
    private fun calculateGroupOffset(nestedGroup: NestedGroup, targetGroupIndex: Int): Int {
        // Sums the item counts of the children before the target, for example counts 3, 5 and 2
        // with targetGroupIndex 2 give 3 + 5 = 8, and index 0 gives 0.
        var offset = 0
        for (i in 0 until targetGroupIndex) {
            offset += nestedGroup.getGroup(i).itemCount
        }
        return offset
    }
    
    /**
     * 指定されたセクションとオフセットに基づいてRecyclerViewをスクロールする
     * 
     * @param recyclerView スクロール対象のRecyclerView
     * @param sectionInfo セクションとセクション内の相対位置を示すペア
     */
    private fun scrollToPosition(recyclerView: RecyclerView, sectionInfo: Pair<Group, Int>) {
        val (section, offset) = sectionInfo
        // For example, a parent at adapter position 10 with offset 8 scrolls to position 18.
        val targetAdapterPosition = getAdapterPosition(section) + offset
        
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(targetAdapterPosition, 0)
    }
}
