/*
 * Maps integer ids to new-user mission steps.
 */
package com.lorvibex.domain.value

/**
 * 新規ユーザーミッションの進行状態
 */
enum class NewUserMissionProgress(val id: Int) {
    STEP0(0),
    STEP1(1),
    STEP2(2),
    STEP3(3),
    STEP4(4),
    STEP5(5),
    STEP6(6),
    STEP7(7),
    INVALID(-1),
    ;

    companion object {
        operator fun invoke(id: Int): NewUserMissionProgress {
            // Only -1 yields INVALID; other unmatched ids, such as 8, throw NullPointerException.
            return entries.firstOrNull { it.id == id }!!
        }
    }
}
