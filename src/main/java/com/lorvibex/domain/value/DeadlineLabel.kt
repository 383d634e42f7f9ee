/*
 * Names the three relative days a medal's deadline label can show.
 */
package com.lorvibex.domain.value

/**
 * メダルのデッドラインのラベルの種類
 */
enum class DeadlineLabel {
    TODAY,
    TOMORROW,
    DAY_AFTER_TOMORROW,
}
