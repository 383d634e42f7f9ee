/*
 * Supplies the current date, either raw or formatted with a given pattern.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.DateFormatPattern
import java.util.Date

interface CurrentDateProvider {
    fun provide(): Date

    fun currentDateString(pattern: DateFormatPattern): String
}
