/*
 * Named date pattern strings that are passed to AppDateFormatter's format and parse.
 */
package com.lorvibex.domain.libs

enum class DateFormatPattern(val pattern: String) {
    ISO8601("yyyy-MM-dd'T'HH:mm:ss"),
    /**
     * The Z is quoted, so it is a literal letter and no offset is read or written, which leaves
     * the zone to the AppTimeZone argument.
     */
    SERVER_TIME("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    YYYYMMDDMIS_TZZZZZ("yyyy-MM-dd'T'HH:mm:ss.SSSSZZZZZ"),
    YYYYMMDDMIS_TZ("yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'"),
    /**
     * The unquoted Z is a numeric offset, such as +0900.
     */
    YYYYMMDDHHMMSS_TZ("yyyy-MM-dd'T'HH:mm:ssZ"),
    YYYYMMDDHHMMSS_DASH("yyyyMMdd'-'HHmmss"),
    YYYYMMDDHHMMSS_Z("yyyy-MM-dd HH:mm:ss Z"),
    YYYYMMDDHHMMSS("yyyyMMddHHmmss"),
    YYYYMMDD_SLASH("yyyy/MM/dd"),
    YYYYMD_SLASH("yyyy/M/d"),
    YYYYMMDD_DASH("yyyy-MM-dd"),
    YYYYMMDDHHMM("yyyyMMddHHmm"),
    YYYYMMDDHH("yyyyMMddHH"),
    YYYYMMDD("yyyyMMdd"),
    MDHHMM_SLASH("M/d HH:mm"),
    MMDD_SLASH("MM/dd"),
    MD_SLASH("M/d"),
    YMD_SLASH("y/M/d"),
    YYYYMD_JP("yyyy年M月d日"),
    YYYYMMDDHHMM_JP("yyyy年MM月dd日HH時mm分"),
    MD_JP("M月d日"),
    MDHM_JP("M月d日 H時m分"),
    CRASH_REPORT_TIME("yyyy年MM月dd日 HH時mm分頃"),
    YYYYMM_DASH("yyyy-MM"),
    /**
     * The a is the AM/PM marker, written straight after the day digits.
     */
    YYYYMMDDA("yyyyMMdda"),
    NEW_USER_MISSION_DEADLINE("yyyy年MM月dd日HH時mm分まで"),
    YYYYMMDDHHMM_SLASH("yyyy/MM/dd HH:mm");
}
