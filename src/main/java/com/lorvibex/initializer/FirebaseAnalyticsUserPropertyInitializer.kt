/*
 * Reports two user properties through UserPropertyManager each time init runs: the month the app
 * was first installed, and whether it may currently schedule exact alarms. Both values are read
 * once per call, so a later change, such as the user revoking exact-alarm access, is only reported
 * the next time init runs.
 */
package com.lorvibex.initializer

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.userproperty.UserPropertyManager
import java.util.Date
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FirebaseAnalyticsUserPropertyInitializer @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val userPropertyManager: UserPropertyManager,
    private val appDateFormatterProvider: AppDateFormatterProvider,
) : AppInitializer {

    override fun init(application: LorviBexApplication) {
        // インストールした年月
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        // firstInstallTime is milliseconds since the epoch, so it maps directly onto Date without
        // conversion.
        val firstInstallTime = Date(packageInfo.firstInstallTime)
        val installMonth = appDateFormatterProvider.get().dateToString(firstInstallTime, DateFormatPattern.YYYYMM_DASH)
        userPropertyManager.sendInstallMonth(installMonth)


        // 正確なタイミングでアラーム管理できるかどうか
        // API level31(Android12)未満の場合は常に true
        val canScheduleExactAlarms: Boolean =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                true
            } else {
                val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // canScheduleExactAlarms exists only from API 31, so the version check also keeps
                // this call off older devices.
                alarmManager.canScheduleExactAlarms()
            }
        userPropertyManager.sendCanScheduleExactAlarms(canScheduleExactAlarms)

    }

}
