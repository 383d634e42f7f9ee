/*
 * Converts an "hh:mm:ss" time with an optional fraction of one to three digits into milliseconds,
 * and returns -1 when the text does not match the whole pattern.
 */
package com.jalreza.common;

import androidx.annotation.NonNull;

public class AdstirTimeUtils {
    /*
    オフセット書式hh:mm:ss(.SSS)?のバリデーション
    ミリ秒は1桁、2桁の時も有効
     */

    /**
     * hh:mm:ss(.SSS)形式の文字列をミリ秒に変換する
     * 形式が正しくない場合は-1を返す
     */
    public static int parseHhmmssToInt(@NonNull String input){
        //0-23で始まる　時間 分 秒 少数3位まで ミリ秒は1桁から3桁まで可
        final String regexForHhmmssMsec = "([01][0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9](\\.[0-9]{1,3})?";

        if(input.matches(regexForHhmmssMsec)) {
            String[] splitSecAndSec = input.split("\\.");

            int milliMultipleBase = 3;
            int offsetMillisec = 0;
            if (splitSecAndSec.length == 2) {
                int sec = Integer.parseInt(splitSecAndSec[1]);
                int milliMultipleDegree = splitSecAndSec[1].length();
                // The fraction is padded to three digits by scaling, so ".5" adds 500 and ".05"
                // adds 50.
                offsetMillisec = sec * (int) (Math.pow(10, milliMultipleBase - milliMultipleDegree));
            }

            String splitHhmmss[] = splitSecAndSec[0].split(":");
            int h = Integer.parseInt(splitHhmmss[0]);
            int m = Integer.parseInt(splitHhmmss[1]);
            int s = Integer.parseInt(splitHhmmss[2]);

            // For "01:02:03.5" this gives ((1*60+2)*60+3)*1000 + 500 = 3723500. The largest
            // accepted value, 23:59:59.999, fits in an int, so -1 cannot collide with a valid
            // result.
            return ((((h * 60 + m) * 60 + s) * 1000)+  offsetMillisec);
        }

        return -1;
    }
}
