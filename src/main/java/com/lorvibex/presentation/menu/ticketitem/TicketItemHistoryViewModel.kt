package com.lorvibex.presentation.menu.ticketitem

// 259200000ミリ秒（72時間）
private const val isAlertThreshold = 72 * 60 * 60 * 1000
