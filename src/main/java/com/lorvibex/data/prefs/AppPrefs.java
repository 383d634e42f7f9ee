/*
 * Provides typed read and write access to one key-value preferences store, built only from the
 * get, put, has and remove operations inherited from PrefsSchema. Most settings are reached
 * through a group of six methods that share one literal key: a getter with a built-in fallback, a
 * getter with a caller-given fallback, set and put writers that do the same thing, a presence
 * check and a remover. Four notification switches have only a getter and a setter. A constructor
 * binds the instance to its store by calling init, either by store name through a Context or from
 * a ready SharedPreferences. The static get builds one Context-based instance on first use and
 * hands that same object to every later caller.
 */
package com.lorvibex.data.prefs;

import com.rejasupotaro.android.kvs.PrefsSchema;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Final, so the accessor set cannot be widened by subclassing. Every accessor reaches storage only
 * through inherited calls, so which store is read or written depends entirely on the init call
 * made by the constructor that built this instance.
 */
public final class AppPrefs extends PrefsSchema {
  /**
   * Store name passed to init by the Context constructor. It follows the platform's
   * default-preferences naming pattern of package name plus "_preferences". So it names the same
   * store that default shared preferences would use for an application id of com.lorvibex.
   */
  public static final String TABLE_NAME = "com.lorvibex_preferences";

  /**
   * Binds to the store named by TABLE_NAME through the given Context. The static get uses only
   * this constructor, so the shared instance always works on that named store.
   */
  public AppPrefs(Context context) {
    init(context, TABLE_NAME);
  }

  /**
   * Binds to the SharedPreferences the caller supplies instead of a named store, so TABLE_NAME
   * plays no part here. An instance built this way is separate from the one that get keeps and is
   * never stored in the static field.
   */
  public AppPrefs(SharedPreferences preferences) {
    init(preferences);
  }

  /**
   * Holds the shared instance that get creates. It is volatile so that a thread reading it outside
   * the lock sees a fully constructed object, never one whose init call is still in progress.
   */
  private static volatile AppPrefs singleton;

  /**
   * Creates the shared instance lazily, using double-checked locking. Only the Context from the
   * first call that finds the field empty is used; later calls return the same object and ignore
   * their argument. Example: threads A and B both see null at the first check. A takes the lock,
   * sees null again, then builds and publishes the instance. B then enters the lock, re-reads a
   * non-null value and returns it, so only one instance is ever built.
   */
  public static AppPrefs get(Context context) {
    // Copies the volatile field into a local once, so the common path does a single volatile read
    // and then works with a reference that cannot change underneath it.
    AppPrefs localSingleton = singleton;
    if (localSingleton == null) {
      synchronized (AppPrefs.class) {
        // Re-reads the field under the lock, because another thread may have published an instance
        // between the first check and taking the monitor. Without this second check a second
        // instance would be built and would overwrite the first.
        localSingleton = singleton;
        if (localSingleton == null) {
          // Sets the field and the local in one chained assignment, so the return below hands back
          // exactly the instance that was just published.
          localSingleton = singleton = new AppPrefs(context);
        }
      }
    }
    return localSingleton;
  }

  /**
   * Reads the key "nickName", which has a capital N unlike the method name, and falls back to an
   * empty string. All six nickname methods must keep this exact key, or values saved earlier under
   * it stop being found.
   */
  public java.lang.String getNickname() {
    return getString("nickName", "");
  }

  /**
   * Performs the same lookup, but the caller chooses the fallback. For example,
   * getNickname("guest") returns "guest" only when the key has no entry, and returns the stored
   * text otherwise.
   */
  public java.lang.String getNickname(String defaultValue) {
    return getString("nickName", defaultValue);
  }

  /**
   * Writes through the inherited putString under the same key. setNickname and putNickname have
   * identical bodies, so callers may use either one.
   */
  public void setNickname(java.lang.String value) {
    putString("nickName", value);
  }

  public void putNickname(java.lang.String value) {
    putString("nickName", value);
  }

  /**
   * Checks whether the key is present rather than reading its value. This is the only way to tell
   * a stored empty nickname from no entry, because getNickname returns an empty string in both
   * cases.
   */
  public boolean hasNickname() {
    return has("nickName");
  }

  /**
   * Deletes the entry. After this, the no-argument getter returns the empty-string fallback again.
   */
  public void removeNickname() {
    remove("nickName");
  }

  /**
   * Follows the same six-method pattern as the nickname group, under the key "loginEmail" with an
   * empty-string fallback. The text is stored exactly as given; nothing in this class checks its
   * format.
   */
  public java.lang.String getLoginEmail() {
    return getString("loginEmail", "");
  }

  public java.lang.String getLoginEmail(String defaultValue) {
    return getString("loginEmail", defaultValue);
  }

  public void setLoginEmail(java.lang.String value) {
    putString("loginEmail", value);
  }

  /**
   * Is identical to setLoginEmail; both overwrite any earlier value under the key.
   */
  public void putLoginEmail(java.lang.String value) {
    putString("loginEmail", value);
  }

  public boolean hasLoginEmail() {
    return has("loginEmail");
  }

  public void removeLoginEmail() {
    remove("loginEmail");
  }

  /**
   * Returns the long stored under this key, or 0 when there is none; the (long) cast on 0L has no
   * effect. For example, a caller that computes elapsed time as now minus this value gets the
   * whole of now when no entry exists.
   */
  public long getLastShowBonusMedalReceivableToastMillis() {
    return getLong("lastShowBonusMedalReceivableToastMillis", (long)0L);
  }

  public long getLastShowBonusMedalReceivableToastMillis(long defaultValue) {
    return getLong("lastShowBonusMedalReceivableToastMillis", defaultValue);
  }

  /**
   * Overwrites the stored long without comparing it with the old one, so a smaller value replaces
   * a larger one just as readily.
   */
  public void setLastShowBonusMedalReceivableToastMillis(long value) {
    putLong("lastShowBonusMedalReceivableToastMillis", value);
  }

  public void putLastShowBonusMedalReceivableToastMillis(long value) {
    putLong("lastShowBonusMedalReceivableToastMillis", value);
  }

  /**
   * Lets a caller tell an explicitly stored 0 from an absent entry, since the default getter
   * returns 0 in both cases.
   */
  public boolean hasLastShowBonusMedalReceivableToastMillis() {
    return has("lastShowBonusMedalReceivableToastMillis");
  }

  public void removeLastShowBonusMedalReceivableToastMillis() {
    remove("lastShowBonusMedalReceivableToastMillis");
  }

  /**
   * Reads the int under "bonusCoinCount", falling back to 0. Values under this key were written
   * with putInt, so any new code must also read them as an int.
   */
  public int getBonusCoinCount() {
    return getInt("bonusCoinCount", (int)0);
  }

  public int getBonusCoinCount(int defaultValue) {
    return getInt("bonusCoinCount", defaultValue);
  }

  /**
   * Stores the count exactly as given; no sign check or clamping happens here, so a negative count
   * is saved unchanged.
   */
  public void setBonusCoinCount(int value) {
    putInt("bonusCoinCount", value);
  }

  public void putBonusCoinCount(int value) {
    putInt("bonusCoinCount", value);
  }

  public boolean hasBonusCoinCount() {
    return has("bonusCoinCount");
  }

  public void removeBonusCoinCount() {
    remove("bonusCoinCount");
  }

  /**
   * Uses its own key, separate from "bonusCoinCount". Nothing in this class keeps the two counts
   * in step, so updating one leaves the other unchanged.
   */
  public int getUnusableBonusCoinCount() {
    return getInt("unusableBonusCoinCount", (int)0);
  }

  public int getUnusableBonusCoinCount(int defaultValue) {
    return getInt("unusableBonusCoinCount", defaultValue);
  }

  public void setUnusableBonusCoinCount(int value) {
    putInt("unusableBonusCoinCount", value);
  }

  /**
   * Is the same write as setUnusableBonusCoinCount under the "unusableBonusCoinCount" key.
   */
  public void putUnusableBonusCoinCount(int value) {
    putInt("unusableBonusCoinCount", value);
  }

  public boolean hasUnusableBonusCoinCount() {
    return has("unusableBonusCoinCount");
  }

  public void removeUnusableBonusCoinCount() {
    remove("unusableBonusCoinCount");
  }

  /**
   * Returns the long under "lastShowCoinPurchaseLeadDialogMillis", with 0 when absent, so an empty
   * store reads as the earliest possible value.
   */
  public long getLastShowCoinPurchaseLeadDialogMillis() {
    return getLong("lastShowCoinPurchaseLeadDialogMillis", (long)0L);
  }

  public long getLastShowCoinPurchaseLeadDialogMillis(long defaultValue) {
    return getLong("lastShowCoinPurchaseLeadDialogMillis", defaultValue);
  }

  /**
   * Replaces the stored long in full; this class does not keep any earlier value.
   */
  public void setLastShowCoinPurchaseLeadDialogMillis(long value) {
    putLong("lastShowCoinPurchaseLeadDialogMillis", value);
  }

  public void putLastShowCoinPurchaseLeadDialogMillis(long value) {
    putLong("lastShowCoinPurchaseLeadDialogMillis", value);
  }

  public boolean hasLastShowCoinPurchaseLeadDialogMillis() {
    return has("lastShowCoinPurchaseLeadDialogMillis");
  }

  public void removeLastShowCoinPurchaseLeadDialogMillis() {
    remove("lastShowCoinPurchaseLeadDialogMillis");
  }

  /**
   * Returns the boolean under "saveTrialReadingPurchaseHistory", defaulting to false. A missing
   * entry therefore behaves exactly like an explicit false unless
   * hasSaveTrialReadingPurchaseHistory is checked first.
   */
  public boolean getSaveTrialReadingPurchaseHistory() {
    return getBoolean("saveTrialReadingPurchaseHistory", false);
  }

  public boolean getSaveTrialReadingPurchaseHistory(boolean defaultValue) {
    return getBoolean("saveTrialReadingPurchaseHistory", defaultValue);
  }

  /**
   * Stores the flag. Writing false is not the same as removing the key: has still reports the key
   * as present afterwards.
   */
  public void setSaveTrialReadingPurchaseHistory(boolean value) {
    putBoolean("saveTrialReadingPurchaseHistory", value);
  }

  public void putSaveTrialReadingPurchaseHistory(boolean value) {
    putBoolean("saveTrialReadingPurchaseHistory", value);
  }

  public boolean hasSaveTrialReadingPurchaseHistory() {
    return has("saveTrialReadingPurchaseHistory");
  }

  public void removeSaveTrialReadingPurchaseHistory() {
    remove("saveTrialReadingPurchaseHistory");
  }

  /**
   * Returns the long under "updatedComicsHistoryGoneMillis", or 0 if nothing has been written.
   */
  public long getUpdatedComicsHistoryGoneMillis() {
    return getLong("updatedComicsHistoryGoneMillis", (long)0L);
  }

  public long getUpdatedComicsHistoryGoneMillis(long defaultValue) {
    return getLong("updatedComicsHistoryGoneMillis", defaultValue);
  }

  public void setUpdatedComicsHistoryGoneMillis(long value) {
    putLong("updatedComicsHistoryGoneMillis", value);
  }

  public void putUpdatedComicsHistoryGoneMillis(long value) {
    putLong("updatedComicsHistoryGoneMillis", value);
  }

  public boolean hasUpdatedComicsHistoryGoneMillis() {
    return has("updatedComicsHistoryGoneMillis");
  }

  /**
   * Removes the entry, so the next default read returns 0 again and the has check reports it as
   * absent.
   */
  public void removeUpdatedComicsHistoryGoneMillis() {
    remove("updatedComicsHistoryGoneMillis");
  }

  /**
   * Unlike most long keys here, falls back to -1 rather than 0. Traced through the code: with no
   * entry, getLastRecoveryTime() yields -1, while getLastRecoveryTime(0) yields 0. Callers that
   * test for -1 depend on using the no-argument form.
   */
  public long getLastRecoveryTime() {
    return getLong("lastRecoveryTime", (long)-1L);
  }

  public long getLastRecoveryTime(long defaultValue) {
    return getLong("lastRecoveryTime", defaultValue);
  }

  /**
   * Stores any long, including -1, and the getter then returns it. A stored -1 reads the same as
   * an absent entry, so use hasLastRecoveryTime where the two must be told apart.
   */
  public void setLastRecoveryTime(long value) {
    putLong("lastRecoveryTime", value);
  }

  public void putLastRecoveryTime(long value) {
    putLong("lastRecoveryTime", value);
  }

  /**
   * Reports presence independently of the -1 fallback, so it is true even when the stored value is
   * -1.
   */
  public boolean hasLastRecoveryTime() {
    return has("lastRecoveryTime");
  }

  public void removeLastRecoveryTime() {
    remove("lastRecoveryTime");
  }

  /**
   * Uses the key "lastShowBonusMedalReceivableMessageMillis", which is distinct from the similarly
   * named toast key used by getLastShowBonusMedalReceivableToastMillis. Each keeps its own value,
   * and both default to 0.
   */
  public long getLastShowBonusMedalReceivableMessageMillis() {
    return getLong("lastShowBonusMedalReceivableMessageMillis", (long)0L);
  }

  public long getLastShowBonusMedalReceivableMessageMillis(long defaultValue) {
    return getLong("lastShowBonusMedalReceivableMessageMillis", defaultValue);
  }

  /**
   * Writes only the message key; the toast key is left as it is.
   */
  public void setLastShowBonusMedalReceivableMessageMillis(long value) {
    putLong("lastShowBonusMedalReceivableMessageMillis", value);
  }

  public void putLastShowBonusMedalReceivableMessageMillis(long value) {
    putLong("lastShowBonusMedalReceivableMessageMillis", value);
  }

  public boolean hasLastShowBonusMedalReceivableMessageMillis() {
    return has("lastShowBonusMedalReceivableMessageMillis");
  }

  public void removeLastShowBonusMedalReceivableMessageMillis() {
    remove("lastShowBonusMedalReceivableMessageMillis");
  }

  /**
   * Returns the int under "freeMedalCount", with 0 when absent.
   */
  public int getFreeMedalCount() {
    return getInt("freeMedalCount", (int)0);
  }

  public int getFreeMedalCount(int defaultValue) {
    return getInt("freeMedalCount", defaultValue);
  }

  /**
   * Stores the count as an int. If a value computed as a long is narrowed to an int before the
   * call, it wraps around when it exceeds the int range.
   */
  public void setFreeMedalCount(int value) {
    putInt("freeMedalCount", value);
  }

  public void putFreeMedalCount(int value) {
    putInt("freeMedalCount", value);
  }

  public boolean hasFreeMedalCount() {
    return has("freeMedalCount");
  }

  public void removeFreeMedalCount() {
    remove("freeMedalCount");
  }

  /**
   * Returns the int under "suspiciousIabCount" with a fallback of 0. The count only changes when a
   * caller writes a new value; this class has no increment method.
   */
  public int getSuspiciousIabCount() {
    return getInt("suspiciousIabCount", (int)0);
  }

  public int getSuspiciousIabCount(int defaultValue) {
    return getInt("suspiciousIabCount", defaultValue);
  }

  /**
   * Overwrites the count. To increment it, a caller reads it and then writes it back: for example,
   * an absent entry reads as 0, so writing 0 + 1 stores 1.
   */
  public void setSuspiciousIabCount(int value) {
    putInt("suspiciousIabCount", value);
  }

  public void putSuspiciousIabCount(int value) {
    putInt("suspiciousIabCount", value);
  }

  public boolean hasSuspiciousIabCount() {
    return has("suspiciousIabCount");
  }

  public void removeSuspiciousIabCount() {
    remove("suspiciousIabCount");
  }

  /**
   * The key here is "facebookLoginDone", not a name derived from the method. Renaming the method
   * is harmless, but changing this string would orphan values already stored. The fallback is
   * false.
   */
  public boolean getIsLoggedInWithFacebook() {
    return getBoolean("facebookLoginDone", false);
  }

  public boolean getIsLoggedInWithFacebook(boolean defaultValue) {
    return getBoolean("facebookLoginDone", defaultValue);
  }

  /**
   * Writes under "facebookLoginDone"; the get, put, has and remove methods in this group all use
   * that same literal.
   */
  public void setIsLoggedInWithFacebook(boolean value) {
    putBoolean("facebookLoginDone", value);
  }

  public void putIsLoggedInWithFacebook(boolean value) {
    putBoolean("facebookLoginDone", value);
  }

  public boolean hasIsLoggedInWithFacebook() {
    return has("facebookLoginDone");
  }

  public void removeIsLoggedInWithFacebook() {
    remove("facebookLoginDone");
  }

  /**
   * Returns the String under "apiKey", or an empty string when absent. An empty result cannot be
   * told apart from an absent entry without calling hasApiKey.
   */
  public java.lang.String getApiKey() {
    return getString("apiKey", "");
  }

  public java.lang.String getApiKey(String defaultValue) {
    return getString("apiKey", defaultValue);
  }

  /**
   * Stores the text as given; this class does no encoding or transformation before the write.
   */
  public void setApiKey(java.lang.String value) {
    putString("apiKey", value);
  }

  public void putApiKey(java.lang.String value) {
    putString("apiKey", value);
  }

  public boolean hasApiKey() {
    return has("apiKey");
  }

  /**
   * Deletes the "apiKey" entry, after which the no-argument getter returns the empty string.
   */
  public void removeApiKey() {
    remove("apiKey");
  }

  /**
   * Reads the key "guestUser", without the "is" prefix the method name carries, and falls back to
   * false.
   */
  public boolean getIsGuestUser() {
    return getBoolean("guestUser", false);
  }

  public boolean getIsGuestUser(boolean defaultValue) {
    return getBoolean("guestUser", defaultValue);
  }

  /**
   * Writes the flag under "guestUser"; putIsGuestUser performs the same write.
   */
  public void setIsGuestUser(boolean value) {
    putBoolean("guestUser", value);
  }

  public void putIsGuestUser(boolean value) {
    putBoolean("guestUser", value);
  }

  public boolean hasIsGuestUser() {
    return has("guestUser");
  }

  public void removeIsGuestUser() {
    remove("guestUser");
  }

  /**
   * Returns the int under "coinCount", with a fallback of 0. This is a separate key from
   * "unusableCoinCount", "bonusCoinCount" and "pointCount".
   */
  public int getCoinCount() {
    return getInt("coinCount", (int)0);
  }

  public int getCoinCount(int defaultValue) {
    return getInt("coinCount", defaultValue);
  }

  /**
   * Stores the count as given. No total with any other counter is derived or updated here.
   */
  public void setCoinCount(int value) {
    putInt("coinCount", value);
  }

  public void putCoinCount(int value) {
    putInt("coinCount", value);
  }

  public boolean hasCoinCount() {
    return has("coinCount");
  }

  public void removeCoinCount() {
    remove("coinCount");
  }

  /**
   * Returns the int under "unusableCoinCount", defaulting to 0.
   */
  public int getUnusableCoinCount() {
    return getInt("unusableCoinCount", (int)0);
  }

  public int getUnusableCoinCount(int defaultValue) {
    return getInt("unusableCoinCount", defaultValue);
  }

  public void setUnusableCoinCount(int value) {
    putInt("unusableCoinCount", value);
  }

  /**
   * Has the same body as setUnusableCoinCount.
   */
  public void putUnusableCoinCount(int value) {
    putInt("unusableCoinCount", value);
  }

  public boolean hasUnusableCoinCount() {
    return has("unusableCoinCount");
  }

  public void removeUnusableCoinCount() {
    remove("unusableCoinCount");
  }

  /**
   * Returns the String under "versionName", or an empty string if none has been written.
   */
  public java.lang.String getVersionName() {
    return getString("versionName", "");
  }

  public java.lang.String getVersionName(String defaultValue) {
    return getString("versionName", defaultValue);
  }

  /**
   * Stores whatever text the caller passes; this class does not read the running app's version
   * itself.
   */
  public void setVersionName(java.lang.String value) {
    putString("versionName", value);
  }

  public void putVersionName(java.lang.String value) {
    putString("versionName", value);
  }

  public boolean hasVersionName() {
    return has("versionName");
  }

  public void removeVersionName() {
    remove("versionName");
  }

  /**
   * Returns the int under "versionCode", with 0 when absent. A caller comparing it with a current
   * code sees every positive code as greater while nothing is stored.
   */
  public int getVersionCode() {
    return getInt("versionCode", (int)0);
  }

  public int getVersionCode(int defaultValue) {
    return getInt("versionCode", defaultValue);
  }

  /**
   * Overwrites the stored code; no check is made that it is larger than the previous one.
   */
  public void setVersionCode(int value) {
    putInt("versionCode", value);
  }

  public void putVersionCode(int value) {
    putInt("versionCode", value);
  }

  public boolean hasVersionCode() {
    return has("versionCode");
  }

  public void removeVersionCode() {
    remove("versionCode");
  }

  /**
   * Returns the int under "pointCount", defaulting to 0. The related "lastSyncedPoint" key holds a
   * String and is read separately.
   */
  public int getPointCount() {
    return getInt("pointCount", (int)0);
  }

  public int getPointCount(int defaultValue) {
    return getInt("pointCount", defaultValue);
  }

  /**
   * Writes the point count as an int under "pointCount".
   */
  public void setPointCount(int value) {
    putInt("pointCount", value);
  }

  public void putPointCount(int value) {
    putInt("pointCount", value);
  }

  public boolean hasPointCount() {
    return has("pointCount");
  }

  public void removePointCount() {
    remove("pointCount");
  }

  /**
   * Reads "twitterLoginDone", whose key differs from the method name, with a fallback of false.
   */
  public boolean getIsLoggedInWithTwitter() {
    return getBoolean("twitterLoginDone", false);
  }

  public boolean getIsLoggedInWithTwitter(boolean defaultValue) {
    return getBoolean("twitterLoginDone", defaultValue);
  }

  /**
   * Writes under "twitterLoginDone". This flag is independent of the Facebook and Apple login
   * flags; nothing here clears one when another is set.
   */
  public void setIsLoggedInWithTwitter(boolean value) {
    putBoolean("twitterLoginDone", value);
  }

  public void putIsLoggedInWithTwitter(boolean value) {
    putBoolean("twitterLoginDone", value);
  }

  public boolean hasIsLoggedInWithTwitter() {
    return has("twitterLoginDone");
  }

  public void removeIsLoggedInWithTwitter() {
    remove("twitterLoginDone");
  }

  /**
   * The stored key is "freeMedalAndWaitingFreeReadCount", although the method says "Ticket". Keep
   * the literal as it is in all six methods of this group so existing counts are still found. The
   * fallback is 0.
   */
  public int getFreeMedalAndTicketReadCount() {
    return getInt("freeMedalAndWaitingFreeReadCount", (int)0);
  }

  public int getFreeMedalAndTicketReadCount(int defaultValue) {
    return getInt("freeMedalAndWaitingFreeReadCount", defaultValue);
  }

  /**
   * Writes the int under "freeMedalAndWaitingFreeReadCount", the same key the getters use.
   */
  public void setFreeMedalAndTicketReadCount(int value) {
    putInt("freeMedalAndWaitingFreeReadCount", value);
  }

  public void putFreeMedalAndTicketReadCount(int value) {
    putInt("freeMedalAndWaitingFreeReadCount", value);
  }

  public boolean hasFreeMedalAndTicketReadCount() {
    return has("freeMedalAndWaitingFreeReadCount");
  }

  public void removeFreeMedalAndTicketReadCount() {
    remove("freeMedalAndWaitingFreeReadCount");
  }

  /**
   * Although named "Date", this is a long with a fallback of 0, not a String like the other date
   * keys in this class.
   */
  public long getLastReadBookDate() {
    return getLong("lastReadBookDate", (long)0L);
  }

  public long getLastReadBookDate(long defaultValue) {
    return getLong("lastReadBookDate", defaultValue);
  }

  /**
   * Stores the long as given; this class applies no unit conversion.
   */
  public void setLastReadBookDate(long value) {
    putLong("lastReadBookDate", value);
  }

  public void putLastReadBookDate(long value) {
    putLong("lastReadBookDate", value);
  }

  public boolean hasLastReadBookDate() {
    return has("lastReadBookDate");
  }

  public void removeLastReadBookDate() {
    remove("lastReadBookDate");
  }

  /**
   * Unusually for a boolean here, defaults to true. With no entry, getLoginBonusDisplayFlag()
   * returns true, while getLoginBonusDisplayFlag(false) returns false.
   */
  public boolean getLoginBonusDisplayFlag() {
    return getBoolean("loginBonusDisplayFlag", true);
  }

  public boolean getLoginBonusDisplayFlag(boolean defaultValue) {
    return getBoolean("loginBonusDisplayFlag", defaultValue);
  }

  /**
   * Storing false is the only way to make the no-argument getter return false, since removing the
   * key brings back the true default.
   */
  public void setLoginBonusDisplayFlag(boolean value) {
    putBoolean("loginBonusDisplayFlag", value);
  }

  public void putLoginBonusDisplayFlag(boolean value) {
    putBoolean("loginBonusDisplayFlag", value);
  }

  public boolean hasLoginBonusDisplayFlag() {
    return has("loginBonusDisplayFlag");
  }

  /**
   * Removal resets the flag to its true default rather than to false.
   */
  public void removeLoginBonusDisplayFlag() {
    remove("loginBonusDisplayFlag");
  }

  /**
   * Returns an int with a fallback of 0, unlike getLastRecoveryTime, which is a long with a
   * fallback of -1. The two keys are unrelated in this class.
   */
  public int getDisplayRecoveryTime() {
    return getInt("displayRecoveryTime", (int)0);
  }

  public int getDisplayRecoveryTime(int defaultValue) {
    return getInt("displayRecoveryTime", defaultValue);
  }

  /**
   * Writes the int under "displayRecoveryTime".
   */
  public void setDisplayRecoveryTime(int value) {
    putInt("displayRecoveryTime", value);
  }

  public void putDisplayRecoveryTime(int value) {
    putInt("displayRecoveryTime", value);
  }

  public boolean hasDisplayRecoveryTime() {
    return has("displayRecoveryTime");
  }

  public void removeDisplayRecoveryTime() {
    remove("displayRecoveryTime");
  }

  /**
   * Returns the int under "spMedalCount", defaulting to 0.
   */
  public int getSpMedalCount() {
    return getInt("spMedalCount", (int)0);
  }

  public int getSpMedalCount(int defaultValue) {
    return getInt("spMedalCount", defaultValue);
  }

  /**
   * Stores the count under "spMedalCount".
   */
  public void setSpMedalCount(int value) {
    putInt("spMedalCount", value);
  }

  public void putSpMedalCount(int value) {
    putInt("spMedalCount", value);
  }

  public boolean hasSpMedalCount() {
    return has("spMedalCount");
  }

  public void removeSpMedalCount() {
    remove("spMedalCount");
  }

  /**
   * Defaults to true when absent, like loginBonusDisplayFlag, but it uses its own separate key.
   */
  public boolean getLoginBonusRewardWatchFlag() {
    return getBoolean("loginBonusRewardWatchFlag", true);
  }

  public boolean getLoginBonusRewardWatchFlag(boolean defaultValue) {
    return getBoolean("loginBonusRewardWatchFlag", defaultValue);
  }

  /**
   * Writing false overrides the true default until the key is removed again.
   */
  public void setLoginBonusRewardWatchFlag(boolean value) {
    putBoolean("loginBonusRewardWatchFlag", value);
  }

  public void putLoginBonusRewardWatchFlag(boolean value) {
    putBoolean("loginBonusRewardWatchFlag", value);
  }

  public boolean hasLoginBonusRewardWatchFlag() {
    return has("loginBonusRewardWatchFlag");
  }

  public void removeLoginBonusRewardWatchFlag() {
    remove("loginBonusRewardWatchFlag");
  }

  /**
   * Reads "appleLoginDone", a key that differs from the method name, with a fallback of false.
   */
  public boolean getIsLoggedInWithApple() {
    return getBoolean("appleLoginDone", false);
  }

  public boolean getIsLoggedInWithApple(boolean defaultValue) {
    return getBoolean("appleLoginDone", defaultValue);
  }

  /**
   * Writes under "appleLoginDone", the same literal that the has and remove methods use.
   */
  public void setIsLoggedInWithApple(boolean value) {
    putBoolean("appleLoginDone", value);
  }

  public void putIsLoggedInWithApple(boolean value) {
    putBoolean("appleLoginDone", value);
  }

  public boolean hasIsLoggedInWithApple() {
    return has("appleLoginDone");
  }

  public void removeIsLoggedInWithApple() {
    remove("appleLoginDone");
  }

  /**
   * Returns the String under "handoverKey", or an empty string when absent.
   */
  public java.lang.String getHandoverKey() {
    return getString("handoverKey", "");
  }

  public java.lang.String getHandoverKey(String defaultValue) {
    return getString("handoverKey", defaultValue);
  }

  /**
   * Stores the text unchanged; nothing here checks it for emptiness.
   */
  public void setHandoverKey(java.lang.String value) {
    putString("handoverKey", value);
  }

  public void putHandoverKey(java.lang.String value) {
    putString("handoverKey", value);
  }

  public boolean hasHandoverKey() {
    return has("handoverKey");
  }

  /**
   * Deletes the entry, so hasHandoverKey becomes false and the getter falls back to an empty
   * string.
   */
  public void removeHandoverKey() {
    remove("handoverKey");
  }

  /**
   * Reads "welcomeMedalGivenFlag" with a fallback of false, so an empty store reads as not given.
   */
  public boolean getIsGivenWelcomeMedal() {
    return getBoolean("welcomeMedalGivenFlag", false);
  }

  public boolean getIsGivenWelcomeMedal(boolean defaultValue) {
    return getBoolean("welcomeMedalGivenFlag", defaultValue);
  }

  /**
   * Writes under "welcomeMedalGivenFlag", the key shared by this whole group.
   */
  public void setIsGivenWelcomeMedal(boolean value) {
    putBoolean("welcomeMedalGivenFlag", value);
  }

  public void putIsGivenWelcomeMedal(boolean value) {
    putBoolean("welcomeMedalGivenFlag", value);
  }

  public boolean hasIsGivenWelcomeMedal() {
    return has("welcomeMedalGivenFlag");
  }

  public void removeIsGivenWelcomeMedal() {
    remove("welcomeMedalGivenFlag");
  }

  /**
   * Defaults to true, so notification is on until false is stored. Removing the key brings back
   * true.
   */
  public boolean getShouldNotifyWaitingFreeRecovery() {
    return getBoolean("shouldNotifyWaitingFreeRecovery", true);
  }

  public boolean getShouldNotifyWaitingFreeRecovery(boolean defaultValue) {
    return getBoolean("shouldNotifyWaitingFreeRecovery", defaultValue);
  }

  /**
   * Stores the flag. Only an explicit false turns the no-argument getter false.
   */
  public void setShouldNotifyWaitingFreeRecovery(boolean value) {
    putBoolean("shouldNotifyWaitingFreeRecovery", value);
  }

  public void putShouldNotifyWaitingFreeRecovery(boolean value) {
    putBoolean("shouldNotifyWaitingFreeRecovery", value);
  }

  public boolean hasShouldNotifyWaitingFreeRecovery() {
    return has("shouldNotifyWaitingFreeRecovery");
  }

  public void removeShouldNotifyWaitingFreeRecovery() {
    remove("shouldNotifyWaitingFreeRecovery");
  }

  /**
   * Returns the int under "premiumTicketCount", with 0 when absent. The String under
   * "lastSyncedPremiumTicketCountDate" is kept separately and is not updated by this group.
   */
  public int getPremiumTicketCount() {
    return getInt("premiumTicketCount", (int)0);
  }

  public int getPremiumTicketCount(int defaultValue) {
    return getInt("premiumTicketCount", defaultValue);
  }

  /**
   * Overwrites the ticket count as an int.
   */
  public void setPremiumTicketCount(int value) {
    putInt("premiumTicketCount", value);
  }

  public void putPremiumTicketCount(int value) {
    putInt("premiumTicketCount", value);
  }

  public boolean hasPremiumTicketCount() {
    return has("premiumTicketCount");
  }

  public void removePremiumTicketCount() {
    remove("premiumTicketCount");
  }

  /**
   * The key is the short literal "id", not "userId". Since it is so generic, any other code
   * writing "id" to the same store would share this entry. The fallback is an empty string.
   */
  public java.lang.String getUserId() {
    return getString("id", "");
  }

  public java.lang.String getUserId(String defaultValue) {
    return getString("id", defaultValue);
  }

  /**
   * Writes under "id"; putUserId performs the same write.
   */
  public void setUserId(java.lang.String value) {
    putString("id", value);
  }

  public void putUserId(java.lang.String value) {
    putString("id", value);
  }

  public boolean hasUserId() {
    return has("id");
  }

  public void removeUserId() {
    remove("id");
  }

  /**
   * Returns the long under "lastCheckedTimeOfRecentOpenedFreeBookTitles", or 0 when absent.
   */
  public long getLastCheckedTimeOfRecentOpenedFreeBookTitles() {
    return getLong("lastCheckedTimeOfRecentOpenedFreeBookTitles", (long)0L);
  }

  public long getLastCheckedTimeOfRecentOpenedFreeBookTitles(long defaultValue) {
    return getLong("lastCheckedTimeOfRecentOpenedFreeBookTitles", defaultValue);
  }

  /**
   * Stores the long value under that key.
   */
  public void setLastCheckedTimeOfRecentOpenedFreeBookTitles(long value) {
    putLong("lastCheckedTimeOfRecentOpenedFreeBookTitles", value);
  }

  public void putLastCheckedTimeOfRecentOpenedFreeBookTitles(long value) {
    putLong("lastCheckedTimeOfRecentOpenedFreeBookTitles", value);
  }

  public boolean hasLastCheckedTimeOfRecentOpenedFreeBookTitles() {
    return has("lastCheckedTimeOfRecentOpenedFreeBookTitles");
  }

  public void removeLastCheckedTimeOfRecentOpenedFreeBookTitles() {
    remove("lastCheckedTimeOfRecentOpenedFreeBookTitles");
  }

  /**
   * The key is "lastCheck", not a name derived from the method, and the value is a String, not a
   * long. Any time stored here is text chosen by the caller.
   */
  public java.lang.String getLastOpenedAtAnnouncementView() {
    return getString("lastCheck", "");
  }

  public java.lang.String getLastOpenedAtAnnouncementView(String defaultValue) {
    return getString("lastCheck", defaultValue);
  }

  /**
   * Writes the String under "lastCheck"; all six methods in this group share that literal.
   */
  public void setLastOpenedAtAnnouncementView(java.lang.String value) {
    putString("lastCheck", value);
  }

  public void putLastOpenedAtAnnouncementView(java.lang.String value) {
    putString("lastCheck", value);
  }

  public boolean hasLastOpenedAtAnnouncementView() {
    return has("lastCheck");
  }

  public void removeLastOpenedAtAnnouncementView() {
    remove("lastCheck");
  }

  /**
   * Returns the long under "lastResetMillis", with 0 when absent.
   */
  public long getLastResetMillis() {
    return getLong("lastResetMillis", (long)0L);
  }

  public long getLastResetMillis(long defaultValue) {
    return getLong("lastResetMillis", defaultValue);
  }

  /**
   * Stores the long as given.
   */
  public void setLastResetMillis(long value) {
    putLong("lastResetMillis", value);
  }

  public void putLastResetMillis(long value) {
    putLong("lastResetMillis", value);
  }

  public boolean hasLastResetMillis() {
    return has("lastResetMillis");
  }

  public void removeLastResetMillis() {
    remove("lastResetMillis");
  }

  /**
   * Returns the flag under "hasAcceptedUserAgreement", or false if never stored.
   */
  public boolean getHasAcceptedUserAgreement() {
    return getBoolean("hasAcceptedUserAgreement", false);
  }

  public boolean getHasAcceptedUserAgreement(boolean defaultValue) {
    return getBoolean("hasAcceptedUserAgreement", defaultValue);
  }

  /**
   * Stores the acceptance flag; storing false keeps the key present.
   */
  public void setHasAcceptedUserAgreement(boolean value) {
    putBoolean("hasAcceptedUserAgreement", value);
  }

  public void putHasAcceptedUserAgreement(boolean value) {
    putBoolean("hasAcceptedUserAgreement", value);
  }

  /**
   * The doubled "hasHas" follows the pattern of prefixing each key's presence check with "has". It
   * reports whether the key exists, not what it holds.
   */
  public boolean hasHasAcceptedUserAgreement() {
    return has("hasAcceptedUserAgreement");
  }

  public void removeHasAcceptedUserAgreement() {
    remove("hasAcceptedUserAgreement");
  }

  /**
   * Returns the flag under "notificationChangeDialogDisplayed", defaulting to false.
   */
  public boolean getNotificationChangeDialogDisplayed() {
    return getBoolean("notificationChangeDialogDisplayed", false);
  }

  public boolean getNotificationChangeDialogDisplayed(boolean defaultValue) {
    return getBoolean("notificationChangeDialogDisplayed", defaultValue);
  }

  /**
   * Writes the flag under "notificationChangeDialogDisplayed".
   */
  public void setNotificationChangeDialogDisplayed(boolean value) {
    putBoolean("notificationChangeDialogDisplayed", value);
  }

  public void putNotificationChangeDialogDisplayed(boolean value) {
    putBoolean("notificationChangeDialogDisplayed", value);
  }

  public boolean hasNotificationChangeDialogDisplayed() {
    return has("notificationChangeDialogDisplayed");
  }

  public void removeNotificationChangeDialogDisplayed() {
    remove("notificationChangeDialogDisplayed");
  }

  /**
   * Returns the int under "readComicsSortType", with 0 when absent. The mapping from numbers to
   * sort orders is not defined in this class.
   */
  public int getReadComicsSortType() {
    return getInt("readComicsSortType", (int)0);
  }

  public int getReadComicsSortType(int defaultValue) {
    return getInt("readComicsSortType", defaultValue);
  }

  /**
   * Stores any int; there is no range check, so a value that callers do not recognise is saved as
   * is.
   */
  public void setReadComicsSortType(int value) {
    putInt("readComicsSortType", value);
  }

  public void putReadComicsSortType(int value) {
    putInt("readComicsSortType", value);
  }

  public boolean hasReadComicsSortType() {
    return has("readComicsSortType");
  }

  public void removeReadComicsSortType() {
    remove("readComicsSortType");
  }

  /**
   * Returns the String under "lastSyncedComicsMasterDate", or an empty string. No date format is
   * parsed or checked here.
   */
  public java.lang.String getLastSyncedComicsMasterDate() {
    return getString("lastSyncedComicsMasterDate", "");
  }

  public java.lang.String getLastSyncedComicsMasterDate(String defaultValue) {
    return getString("lastSyncedComicsMasterDate", defaultValue);
  }

  /**
   * Stores the text unchanged under "lastSyncedComicsMasterDate".
   */
  public void setLastSyncedComicsMasterDate(java.lang.String value) {
    putString("lastSyncedComicsMasterDate", value);
  }

  public void putLastSyncedComicsMasterDate(java.lang.String value) {
    putString("lastSyncedComicsMasterDate", value);
  }

  public boolean hasLastSyncedComicsMasterDate() {
    return has("lastSyncedComicsMasterDate");
  }

  public void removeLastSyncedComicsMasterDate() {
    remove("lastSyncedComicsMasterDate");
  }

  /**
   * Returns the String under "lastFetchedDateOfOpenedComics", defaulting to an empty string.
   */
  public java.lang.String getLastFetchedDateOfOpenedComics() {
    return getString("lastFetchedDateOfOpenedComics", "");
  }

  public java.lang.String getLastFetchedDateOfOpenedComics(String defaultValue) {
    return getString("lastFetchedDateOfOpenedComics", defaultValue);
  }

  /**
   * Writes the String; any format is the caller's choice.
   */
  public void setLastFetchedDateOfOpenedComics(java.lang.String value) {
    putString("lastFetchedDateOfOpenedComics", value);
  }

  public void putLastFetchedDateOfOpenedComics(java.lang.String value) {
    putString("lastFetchedDateOfOpenedComics", value);
  }

  public boolean hasLastFetchedDateOfOpenedComics() {
    return has("lastFetchedDateOfOpenedComics");
  }

  public void removeLastFetchedDateOfOpenedComics() {
    remove("lastFetchedDateOfOpenedComics");
  }

  /**
   * Unlike the other String keys here, this falls back to a fixed non-empty literal instead of an
   * empty string. A caller comparing the result therefore never sees an empty string from the
   * no-argument form.
   */
  public java.lang.String getLastSendLaunchAppEventDate() {
    return getString("lastSendLaunchAppEventDate", "20180101");
  }

  /**
   * With this overload, the caller's fallback replaces the fixed literal, so passing an empty
   * string restores the usual empty-when-absent behaviour.
   */
  public java.lang.String getLastSendLaunchAppEventDate(String defaultValue) {
    return getString("lastSendLaunchAppEventDate", defaultValue);
  }

  public void setLastSendLaunchAppEventDate(java.lang.String value) {
    putString("lastSendLaunchAppEventDate", value);
  }

  public void putLastSendLaunchAppEventDate(java.lang.String value) {
    putString("lastSendLaunchAppEventDate", value);
  }

  /**
   * Is the only way to know whether the returned literal was actually stored or came from the
   * fallback.
   */
  public boolean hasLastSendLaunchAppEventDate() {
    return has("lastSendLaunchAppEventDate");
  }

  public void removeLastSendLaunchAppEventDate() {
    remove("lastSendLaunchAppEventDate");
  }

  /**
   * Returns the String under "lastScreen", or an empty string when absent.
   */
  public java.lang.String getLastScreen() {
    return getString("lastScreen", "");
  }

  public java.lang.String getLastScreen(String defaultValue) {
    return getString("lastScreen", defaultValue);
  }

  /**
   * Stores the text under "lastScreen", replacing any earlier value.
   */
  public void setLastScreen(java.lang.String value) {
    putString("lastScreen", value);
  }

  public void putLastScreen(java.lang.String value) {
    putString("lastScreen", value);
  }

  public boolean hasLastScreen() {
    return has("lastScreen");
  }

  public void removeLastScreen() {
    remove("lastScreen");
  }

  /**
   * Returns the int under "badgeCountOfFreeTab", with 0 when absent.
   */
  public int getBadgeCountOfFreeTab() {
    return getInt("badgeCountOfFreeTab", (int)0);
  }

  public int getBadgeCountOfFreeTab(int defaultValue) {
    return getInt("badgeCountOfFreeTab", defaultValue);
  }

  /**
   * Stores the badge count as given; this class does not block negative numbers.
   */
  public void setBadgeCountOfFreeTab(int value) {
    putInt("badgeCountOfFreeTab", value);
  }

  public void putBadgeCountOfFreeTab(int value) {
    putInt("badgeCountOfFreeTab", value);
  }

  public boolean hasBadgeCountOfFreeTab() {
    return has("badgeCountOfFreeTab");
  }

  public void removeBadgeCountOfFreeTab() {
    remove("badgeCountOfFreeTab");
  }

  /**
   * Returns the String under "friendCode", or an empty string.
   */
  public java.lang.String getFriendCode() {
    return getString("friendCode", "");
  }

  public java.lang.String getFriendCode(String defaultValue) {
    return getString("friendCode", defaultValue);
  }

  /**
   * Writes the text under "friendCode".
   */
  public void setFriendCode(java.lang.String value) {
    putString("friendCode", value);
  }

  public void putFriendCode(java.lang.String value) {
    putString("friendCode", value);
  }

  public boolean hasFriendCode() {
    return has("friendCode");
  }

  public void removeFriendCode() {
    remove("friendCode");
  }

  /**
   * The key begins with a capital S ("ServerAccessTime"), unlike almost every other key here. Keys
   * are case-sensitive, so that exact spelling is needed to find saved values. The fallback is 0.
   */
  public long getServerAccessTime() {
    return getLong("ServerAccessTime", (long)0L);
  }

  public long getServerAccessTime(long defaultValue) {
    return getLong("ServerAccessTime", defaultValue);
  }

  /**
   * Writes the long under "ServerAccessTime".
   */
  public void setServerAccessTime(long value) {
    putLong("ServerAccessTime", value);
  }

  public void putServerAccessTime(long value) {
    putLong("ServerAccessTime", value);
  }

  public boolean hasServerAccessTime() {
    return has("ServerAccessTime");
  }

  public void removeServerAccessTime() {
    remove("ServerAccessTime");
  }

  /**
   * Also uses a capitalised key, "ServerTime", which is separate from "ServerAccessTime". Each
   * defaults to 0.
   */
  public long getServerTime() {
    return getLong("ServerTime", (long)0L);
  }

  public long getServerTime(long defaultValue) {
    return getLong("ServerTime", defaultValue);
  }

  /**
   * Stores the long under "ServerTime"; the access-time key is left unchanged.
   */
  public void setServerTime(long value) {
    putLong("ServerTime", value);
  }

  public void putServerTime(long value) {
    putLong("ServerTime", value);
  }

  public boolean hasServerTime() {
    return has("ServerTime");
  }

  public void removeServerTime() {
    remove("ServerTime");
  }

  /**
   * Returns the long under "requestSignUpDialogShownMillis", with 0 when absent.
   */
  public long getRequestSignUpDialogShownMillis() {
    return getLong("requestSignUpDialogShownMillis", (long)0L);
  }

  public long getRequestSignUpDialogShownMillis(long defaultValue) {
    return getLong("requestSignUpDialogShownMillis", defaultValue);
  }

  /**
   * Overwrites the stored long.
   */
  public void setRequestSignUpDialogShownMillis(long value) {
    putLong("requestSignUpDialogShownMillis", value);
  }

  public void putRequestSignUpDialogShownMillis(long value) {
    putLong("requestSignUpDialogShownMillis", value);
  }

  public boolean hasRequestSignUpDialogShownMillis() {
    return has("requestSignUpDialogShownMillis");
  }

  public void removeRequestSignUpDialogShownMillis() {
    remove("requestSignUpDialogShownMillis");
  }

  /**
   * Returns the flag under "medalRecoveryDialog", defaulting to false.
   */
  public boolean getMedalRecoveryDialog() {
    return getBoolean("medalRecoveryDialog", false);
  }

  public boolean getMedalRecoveryDialog(boolean defaultValue) {
    return getBoolean("medalRecoveryDialog", defaultValue);
  }

  /**
   * Writes under "medalRecoveryDialog". It is independent of the "medalAndFreetimeRecoveryDialog"
   * flag below.
   */
  public void setMedalRecoveryDialog(boolean value) {
    putBoolean("medalRecoveryDialog", value);
  }

  public void putMedalRecoveryDialog(boolean value) {
    putBoolean("medalRecoveryDialog", value);
  }

  public boolean hasMedalRecoveryDialog() {
    return has("medalRecoveryDialog");
  }

  public void removeMedalRecoveryDialog() {
    remove("medalRecoveryDialog");
  }

  /**
   * Returns its own flag, defaulting to false. Setting "medalRecoveryDialog" has no effect on it.
   */
  public boolean getMedalAndFreetimeRecoveryDialog() {
    return getBoolean("medalAndFreetimeRecoveryDialog", false);
  }

  public boolean getMedalAndFreetimeRecoveryDialog(boolean defaultValue) {
    return getBoolean("medalAndFreetimeRecoveryDialog", defaultValue);
  }

  /**
   * Writes under "medalAndFreetimeRecoveryDialog".
   */
  public void setMedalAndFreetimeRecoveryDialog(boolean value) {
    putBoolean("medalAndFreetimeRecoveryDialog", value);
  }

  public void putMedalAndFreetimeRecoveryDialog(boolean value) {
    putBoolean("medalAndFreetimeRecoveryDialog", value);
  }

  public boolean hasMedalAndFreetimeRecoveryDialog() {
    return has("medalAndFreetimeRecoveryDialog");
  }

  public void removeMedalAndFreetimeRecoveryDialog() {
    remove("medalAndFreetimeRecoveryDialog");
  }

  /**
   * Returns the flag under "forceRecoverFreeMedal", defaulting to false.
   */
  public boolean getForceRecoverFreeMedal() {
    return getBoolean("forceRecoverFreeMedal", false);
  }

  public boolean getForceRecoverFreeMedal(boolean defaultValue) {
    return getBoolean("forceRecoverFreeMedal", defaultValue);
  }

  /**
   * Sets the flag. It stays as written until set again or removed; this class never resets it.
   */
  public void setForceRecoverFreeMedal(boolean value) {
    putBoolean("forceRecoverFreeMedal", value);
  }

  public void putForceRecoverFreeMedal(boolean value) {
    putBoolean("forceRecoverFreeMedal", value);
  }

  public boolean hasForceRecoverFreeMedal() {
    return has("forceRecoverFreeMedal");
  }

  public void removeForceRecoverFreeMedal() {
    remove("forceRecoverFreeMedal");
  }

  /**
   * Returns the long under "comebackMissionLastCheckedAt", with 0 when absent.
   */
  public long getComebackMissionLastCheckedAt() {
    return getLong("comebackMissionLastCheckedAt", (long)0L);
  }

  public long getComebackMissionLastCheckedAt(long defaultValue) {
    return getLong("comebackMissionLastCheckedAt", defaultValue);
  }

  /**
   * Stores the long under "comebackMissionLastCheckedAt".
   */
  public void setComebackMissionLastCheckedAt(long value) {
    putLong("comebackMissionLastCheckedAt", value);
  }

  public void putComebackMissionLastCheckedAt(long value) {
    putLong("comebackMissionLastCheckedAt", value);
  }

  public boolean hasComebackMissionLastCheckedAt() {
    return has("comebackMissionLastCheckedAt");
  }

  public void removeComebackMissionLastCheckedAt() {
    remove("comebackMissionLastCheckedAt");
  }

  /**
   * Long under "freemiumUpdatedComicsBadgeShownAt" with fallback 0.
   */
  public long getFreemiumUpdatedComicsBadgeShownAt() {
    return getLong("freemiumUpdatedComicsBadgeShownAt", (long)0L);
  }

  /**
   * Performs the same lookup as the no-argument form above, but with the caller's fallback in
   * place of 0.
   */
  public long getFreemiumUpdatedComicsBadgeShownAt(long defaultValue) {
    return getLong("freemiumUpdatedComicsBadgeShownAt", defaultValue);
  }

  /**
   * Writes the long under "freemiumUpdatedComicsBadgeShownAt";
   * putFreemiumUpdatedComicsBadgeShownAt is the same call.
   */
  public void setFreemiumUpdatedComicsBadgeShownAt(long value) {
    putLong("freemiumUpdatedComicsBadgeShownAt", value);
  }

  public void putFreemiumUpdatedComicsBadgeShownAt(long value) {
    putLong("freemiumUpdatedComicsBadgeShownAt", value);
  }

  public boolean hasFreemiumUpdatedComicsBadgeShownAt() {
    return has("freemiumUpdatedComicsBadgeShownAt");
  }

  public void removeFreemiumUpdatedComicsBadgeShownAt() {
    remove("freemiumUpdatedComicsBadgeShownAt");
  }

  /**
   * Defaults to true, and, like the next three switches, has only a getter and a setter: there is
   * no fallback overload, has check or remover. A caller cannot tell a stored true from an absent
   * entry through this class.
   */
  public boolean getMangaUpdateNtfEnabled() {
    return getBoolean("mangaUpdateNtfEnabled", true);
  }

  /**
   * Storing false is the only way to turn this switch off, since no remover exists for
   * "mangaUpdateNtfEnabled".
   */
  public void setMangaUpdateNtfEnabled(boolean value) {
    putBoolean("mangaUpdateNtfEnabled", value);
  }

  /**
   * Same reduced shape under "newReleaseNtfEnabled": it defaults to true and has only a getter and
   * a setter.
   */
  public boolean getNewReleaseNtfEnabled() {
    return getBoolean("newReleaseNtfEnabled", true);
  }

  /**
   * Stores the switch under "newReleaseNtfEnabled".
   */
  public void setNewReleaseNtfEnabled(boolean value) {
    putBoolean("newReleaseNtfEnabled", value);
  }

  /**
   * Defaults to true under "campaignNtfEnabled", with no presence check available.
   */
  public boolean getCampaignNtfEnabled() {
    return getBoolean("campaignNtfEnabled", true);
  }

  /**
   * Writes the switch; this class offers no way to delete it.
   */
  public void setCampaignNtfEnabled(boolean value) {
    putBoolean("campaignNtfEnabled", value);
  }

  /**
   * Defaults to true under "recommendNtfEnabled", like the three switches above it.
   */
  public boolean getRecommendNtfEnabled() {
    return getBoolean("recommendNtfEnabled", true);
  }

  /**
   * Stores the switch under "recommendNtfEnabled".
   */
  public void setRecommendNtfEnabled(boolean value) {
    putBoolean("recommendNtfEnabled", value);
  }

  /**
   * Unlike the four switches above, this key has the full six-method group. It still defaults to
   * true when absent.
   */
  public boolean getRecoveryNotification() {
    return getBoolean("recoveryNotification", true);
  }

  public boolean getRecoveryNotification(boolean defaultValue) {
    return getBoolean("recoveryNotification", defaultValue);
  }

  /**
   * Writing false turns the default getter false; removeRecoveryNotification brings back the true
   * default.
   */
  public void setRecoveryNotification(boolean value) {
    putBoolean("recoveryNotification", value);
  }

  public void putRecoveryNotification(boolean value) {
    putBoolean("recoveryNotification", value);
  }

  public boolean hasRecoveryNotification() {
    return has("recoveryNotification");
  }

  public void removeRecoveryNotification() {
    remove("recoveryNotification");
  }

  /**
   * Holds a time as a String, not a long, with an empty-string fallback. Any parsing is up to the
   * caller.
   */
  public java.lang.String getLastMissionAchievedTime() {
    return getString("lastMissionAchievedTime", "");
  }

  public java.lang.String getLastMissionAchievedTime(String defaultValue) {
    return getString("lastMissionAchievedTime", defaultValue);
  }

  /**
   * Stores the text under "lastMissionAchievedTime".
   */
  public void setLastMissionAchievedTime(java.lang.String value) {
    putString("lastMissionAchievedTime", value);
  }

  public void putLastMissionAchievedTime(java.lang.String value) {
    putString("lastMissionAchievedTime", value);
  }

  public boolean hasLastMissionAchievedTime() {
    return has("lastMissionAchievedTime");
  }

  public void removeLastMissionAchievedTime() {
    remove("lastMissionAchievedTime");
  }

  /**
   * Returns the int under "newUserMissionProgress", defaulting to 0.
   */
  public int getNewUserMissionProgress() {
    return getInt("newUserMissionProgress", (int)0);
  }

  public int getNewUserMissionProgress(int defaultValue) {
    return getInt("newUserMissionProgress", defaultValue);
  }

  /**
   * Overwrites the progress value. There is no check that it only increases.
   */
  public void setNewUserMissionProgress(int value) {
    putInt("newUserMissionProgress", value);
  }

  public void putNewUserMissionProgress(int value) {
    putInt("newUserMissionProgress", value);
  }

  public boolean hasNewUserMissionProgress() {
    return has("newUserMissionProgress");
  }

  public void removeNewUserMissionProgress() {
    remove("newUserMissionProgress");
  }

  /**
   * Returns the deadline as a String, or an empty string when absent. Nothing here compares it
   * with the current time.
   */
  public java.lang.String getNewUserMissionDeadLine() {
    return getString("newUserMissionDeadLine", "");
  }

  public java.lang.String getNewUserMissionDeadLine(String defaultValue) {
    return getString("newUserMissionDeadLine", defaultValue);
  }

  /**
   * Writes the deadline text under "newUserMissionDeadLine".
   */
  public void setNewUserMissionDeadLine(java.lang.String value) {
    putString("newUserMissionDeadLine", value);
  }

  public void putNewUserMissionDeadLine(java.lang.String value) {
    putString("newUserMissionDeadLine", value);
  }

  public boolean hasNewUserMissionDeadLine() {
    return has("newUserMissionDeadLine");
  }

  public void removeNewUserMissionDeadLine() {
    remove("newUserMissionDeadLine");
  }

  /**
   * Returns the badge flag under "newArrivalFeatureUpdatedBadgeVisible", defaulting to false, so
   * the badge reads as hidden when nothing has been stored.
   */
  public boolean getNewArrivalFeatureUpdatedBadgeVisible() {
    return getBoolean("newArrivalFeatureUpdatedBadgeVisible", false);
  }

  public boolean getNewArrivalFeatureUpdatedBadgeVisible(boolean defaultValue) {
    return getBoolean("newArrivalFeatureUpdatedBadgeVisible", defaultValue);
  }

  /**
   * Sets the flag. Nothing here ties it to "lastUpdatedNewArrivalFeatureDate"; callers must update
   * both if they need to.
   */
  public void setNewArrivalFeatureUpdatedBadgeVisible(boolean value) {
    putBoolean("newArrivalFeatureUpdatedBadgeVisible", value);
  }

  public void putNewArrivalFeatureUpdatedBadgeVisible(boolean value) {
    putBoolean("newArrivalFeatureUpdatedBadgeVisible", value);
  }

  public boolean hasNewArrivalFeatureUpdatedBadgeVisible() {
    return has("newArrivalFeatureUpdatedBadgeVisible");
  }

  public void removeNewArrivalFeatureUpdatedBadgeVisible() {
    remove("newArrivalFeatureUpdatedBadgeVisible");
  }

  /**
   * Returns the flag under "originalFeatureUpdatedBadgeVisible", defaulting to false.
   */
  public boolean getOriginalFeatureUpdatedBadgeVisible() {
    return getBoolean("originalFeatureUpdatedBadgeVisible", false);
  }

  public boolean getOriginalFeatureUpdatedBadgeVisible(boolean defaultValue) {
    return getBoolean("originalFeatureUpdatedBadgeVisible", defaultValue);
  }

  /**
   * Writes the flag. It is independent of "lastUpdatedOriginalFeatureDate".
   */
  public void setOriginalFeatureUpdatedBadgeVisible(boolean value) {
    putBoolean("originalFeatureUpdatedBadgeVisible", value);
  }

  public void putOriginalFeatureUpdatedBadgeVisible(boolean value) {
    putBoolean("originalFeatureUpdatedBadgeVisible", value);
  }

  public boolean hasOriginalFeatureUpdatedBadgeVisible() {
    return has("originalFeatureUpdatedBadgeVisible");
  }

  public void removeOriginalFeatureUpdatedBadgeVisible() {
    remove("originalFeatureUpdatedBadgeVisible");
  }

  /**
   * Returns the String under "lastFetchedFirstCoinPurchaseEventDate", or an empty string.
   */
  public java.lang.String getLastFetchedFirstCoinPurchaseEventDate() {
    return getString("lastFetchedFirstCoinPurchaseEventDate", "");
  }

  public java.lang.String getLastFetchedFirstCoinPurchaseEventDate(String defaultValue) {
    return getString("lastFetchedFirstCoinPurchaseEventDate", defaultValue);
  }

  /**
   * Stores the text under "lastFetchedFirstCoinPurchaseEventDate".
   */
  public void setLastFetchedFirstCoinPurchaseEventDate(java.lang.String value) {
    putString("lastFetchedFirstCoinPurchaseEventDate", value);
  }

  public void putLastFetchedFirstCoinPurchaseEventDate(java.lang.String value) {
    putString("lastFetchedFirstCoinPurchaseEventDate", value);
  }

  public boolean hasLastFetchedFirstCoinPurchaseEventDate() {
    return has("lastFetchedFirstCoinPurchaseEventDate");
  }

  public void removeLastFetchedFirstCoinPurchaseEventDate() {
    remove("lastFetchedFirstCoinPurchaseEventDate");
  }

  /**
   * Returns the flag under "hasSyncedReadComics", defaulting to false.
   */
  public boolean getHasSyncedReadComics() {
    return getBoolean("hasSyncedReadComics", false);
  }

  public boolean getHasSyncedReadComics(boolean defaultValue) {
    return getBoolean("hasSyncedReadComics", defaultValue);
  }

  /**
   * Writes the flag; false stays stored rather than removing the key.
   */
  public void setHasSyncedReadComics(boolean value) {
    putBoolean("hasSyncedReadComics", value);
  }

  public void putHasSyncedReadComics(boolean value) {
    putBoolean("hasSyncedReadComics", value);
  }

  public boolean hasHasSyncedReadComics() {
    return has("hasSyncedReadComics");
  }

  public void removeHasSyncedReadComics() {
    remove("hasSyncedReadComics");
  }

  /**
   * Returns the String under "deviceId", or an empty string. This class never generates an id
   * itself, so an empty result means nothing has been stored yet, or an empty string was stored.
   */
  public java.lang.String getDeviceId() {
    return getString("deviceId", "");
  }

  public java.lang.String getDeviceId(String defaultValue) {
    return getString("deviceId", defaultValue);
  }

  /**
   * Stores the id as given, replacing any earlier one.
   */
  public void setDeviceId(java.lang.String value) {
    putString("deviceId", value);
  }

  public void putDeviceId(java.lang.String value) {
    putString("deviceId", value);
  }

  public boolean hasDeviceId() {
    return has("deviceId");
  }

  public void removeDeviceId() {
    remove("deviceId");
  }

  /**
   * Holds a String, unlike the int "pointCount", with an empty-string fallback.
   */
  public java.lang.String getLastSyncedPoint() {
    return getString("lastSyncedPoint", "");
  }

  public java.lang.String getLastSyncedPoint(String defaultValue) {
    return getString("lastSyncedPoint", defaultValue);
  }

  /**
   * Writes the text under "lastSyncedPoint"; "pointCount" is not touched.
   */
  public void setLastSyncedPoint(java.lang.String value) {
    putString("lastSyncedPoint", value);
  }

  public void putLastSyncedPoint(java.lang.String value) {
    putString("lastSyncedPoint", value);
  }

  public boolean hasLastSyncedPoint() {
    return has("lastSyncedPoint");
  }

  public void removeLastSyncedPoint() {
    remove("lastSyncedPoint");
  }

  /**
   * Returns the String under "lastSyncedUpdatedComicsDate", or an empty string.
   */
  public java.lang.String getLastSyncedUpdatedComicsDate() {
    return getString("lastSyncedUpdatedComicsDate", "");
  }

  public java.lang.String getLastSyncedUpdatedComicsDate(String defaultValue) {
    return getString("lastSyncedUpdatedComicsDate", defaultValue);
  }

  /**
   * Stores the text under "lastSyncedUpdatedComicsDate".
   */
  public void setLastSyncedUpdatedComicsDate(java.lang.String value) {
    putString("lastSyncedUpdatedComicsDate", value);
  }

  public void putLastSyncedUpdatedComicsDate(java.lang.String value) {
    putString("lastSyncedUpdatedComicsDate", value);
  }

  public boolean hasLastSyncedUpdatedComicsDate() {
    return has("lastSyncedUpdatedComicsDate");
  }

  public void removeLastSyncedUpdatedComicsDate() {
    remove("lastSyncedUpdatedComicsDate");
  }

  /**
   * Returns the String under "lastUpdatedNewArrivalFeatureDate", or an empty string.
   */
  public java.lang.String getLastUpdatedNewArrivalFeatureDate() {
    return getString("lastUpdatedNewArrivalFeatureDate", "");
  }

  public java.lang.String getLastUpdatedNewArrivalFeatureDate(String defaultValue) {
    return getString("lastUpdatedNewArrivalFeatureDate", defaultValue);
  }

  /**
   * Writes the text; the related badge flag is not changed.
   */
  public void setLastUpdatedNewArrivalFeatureDate(java.lang.String value) {
    putString("lastUpdatedNewArrivalFeatureDate", value);
  }

  public void putLastUpdatedNewArrivalFeatureDate(java.lang.String value) {
    putString("lastUpdatedNewArrivalFeatureDate", value);
  }

  public boolean hasLastUpdatedNewArrivalFeatureDate() {
    return has("lastUpdatedNewArrivalFeatureDate");
  }

  public void removeLastUpdatedNewArrivalFeatureDate() {
    remove("lastUpdatedNewArrivalFeatureDate");
  }

  /**
   * Unlike "guestUser", this key keeps its "is" prefix ("isNewUser"). The fallback is false.
   */
  public boolean getIsNewUser() {
    return getBoolean("isNewUser", false);
  }

  public boolean getIsNewUser(boolean defaultValue) {
    return getBoolean("isNewUser", defaultValue);
  }

  /**
   * Stores the flag under "isNewUser".
   */
  public void setIsNewUser(boolean value) {
    putBoolean("isNewUser", value);
  }

  public void putIsNewUser(boolean value) {
    putBoolean("isNewUser", value);
  }

  public boolean hasIsNewUser() {
    return has("isNewUser");
  }

  public void removeIsNewUser() {
    remove("isNewUser");
  }

  /**
   * Returns the flag under "storeRenewalVersionUpStoreBookshelfFirstTime", defaulting to false.
   */
  public boolean getStoreRenewalVersionUpStoreBookshelfFirstTime() {
    return getBoolean("storeRenewalVersionUpStoreBookshelfFirstTime", false);
  }

  public boolean getStoreRenewalVersionUpStoreBookshelfFirstTime(boolean defaultValue) {
    return getBoolean("storeRenewalVersionUpStoreBookshelfFirstTime", defaultValue);
  }

  /**
   * Writes the flag under that key.
   */
  public void setStoreRenewalVersionUpStoreBookshelfFirstTime(boolean value) {
    putBoolean("storeRenewalVersionUpStoreBookshelfFirstTime", value);
  }

  public void putStoreRenewalVersionUpStoreBookshelfFirstTime(boolean value) {
    putBoolean("storeRenewalVersionUpStoreBookshelfFirstTime", value);
  }

  public boolean hasStoreRenewalVersionUpStoreBookshelfFirstTime() {
    return has("storeRenewalVersionUpStoreBookshelfFirstTime");
  }

  public void removeStoreRenewalVersionUpStoreBookshelfFirstTime() {
    remove("storeRenewalVersionUpStoreBookshelfFirstTime");
  }

  /**
   * Returns the String under "lastUpdatedOriginalFeatureDate", or an empty string.
   */
  public java.lang.String getLastUpdatedOriginalFeatureDate() {
    return getString("lastUpdatedOriginalFeatureDate", "");
  }

  public java.lang.String getLastUpdatedOriginalFeatureDate(String defaultValue) {
    return getString("lastUpdatedOriginalFeatureDate", defaultValue);
  }

  /**
   * Stores the text under "lastUpdatedOriginalFeatureDate".
   */
  public void setLastUpdatedOriginalFeatureDate(java.lang.String value) {
    putString("lastUpdatedOriginalFeatureDate", value);
  }

  public void putLastUpdatedOriginalFeatureDate(java.lang.String value) {
    putString("lastUpdatedOriginalFeatureDate", value);
  }

  public boolean hasLastUpdatedOriginalFeatureDate() {
    return has("lastUpdatedOriginalFeatureDate");
  }

  public void removeLastUpdatedOriginalFeatureDate() {
    remove("lastUpdatedOriginalFeatureDate");
  }

  /**
   * Returns the String under "lastSyncedSavingTimeItemCountDate", or an empty string.
   */
  public java.lang.String getLastSyncedSavingTimeItemCountDate() {
    return getString("lastSyncedSavingTimeItemCountDate", "");
  }

  public java.lang.String getLastSyncedSavingTimeItemCountDate(String defaultValue) {
    return getString("lastSyncedSavingTimeItemCountDate", defaultValue);
  }

  /**
   * Writes the text. The count under "savingTimeItemCount" is not updated at the same time.
   */
  public void setLastSyncedSavingTimeItemCountDate(java.lang.String value) {
    putString("lastSyncedSavingTimeItemCountDate", value);
  }

  public void putLastSyncedSavingTimeItemCountDate(java.lang.String value) {
    putString("lastSyncedSavingTimeItemCountDate", value);
  }

  public boolean hasLastSyncedSavingTimeItemCountDate() {
    return has("lastSyncedSavingTimeItemCountDate");
  }

  public void removeLastSyncedSavingTimeItemCountDate() {
    remove("lastSyncedSavingTimeItemCountDate");
  }

  /**
   * Returns the int under "savingTimeItemCount", with 0 when absent.
   */
  public int getSavingTimeItemCount() {
    return getInt("savingTimeItemCount", (int)0);
  }

  public int getSavingTimeItemCount(int defaultValue) {
    return getInt("savingTimeItemCount", defaultValue);
  }

  /**
   * Stores the count as given.
   */
  public void setSavingTimeItemCount(int value) {
    putInt("savingTimeItemCount", value);
  }

  public void putSavingTimeItemCount(int value) {
    putInt("savingTimeItemCount", value);
  }

  public boolean hasSavingTimeItemCount() {
    return has("savingTimeItemCount");
  }

  public void removeSavingTimeItemCount() {
    remove("savingTimeItemCount");
  }

  /**
   * Returns the String under "lastSyncedPremiumTicketCountDate", or an empty string.
   */
  public java.lang.String getLastSyncedPremiumTicketCountDate() {
    return getString("lastSyncedPremiumTicketCountDate", "");
  }

  public java.lang.String getLastSyncedPremiumTicketCountDate(String defaultValue) {
    return getString("lastSyncedPremiumTicketCountDate", defaultValue);
  }

  /**
   * Writes the text; "premiumTicketCount" is stored separately.
   */
  public void setLastSyncedPremiumTicketCountDate(java.lang.String value) {
    putString("lastSyncedPremiumTicketCountDate", value);
  }

  public void putLastSyncedPremiumTicketCountDate(java.lang.String value) {
    putString("lastSyncedPremiumTicketCountDate", value);
  }

  public boolean hasLastSyncedPremiumTicketCountDate() {
    return has("lastSyncedPremiumTicketCountDate");
  }

  public void removeLastSyncedPremiumTicketCountDate() {
    remove("lastSyncedPremiumTicketCountDate");
  }

  /**
   * Returns the flag under "shouldShowOfferWallFab", defaulting to false.
   */
  public boolean getShouldShowOfferWallFab() {
    return getBoolean("shouldShowOfferWallFab", false);
  }

  public boolean getShouldShowOfferWallFab(boolean defaultValue) {
    return getBoolean("shouldShowOfferWallFab", defaultValue);
  }

  /**
   * Stores the flag under "shouldShowOfferWallFab".
   */
  public void setShouldShowOfferWallFab(boolean value) {
    putBoolean("shouldShowOfferWallFab", value);
  }

  public void putShouldShowOfferWallFab(boolean value) {
    putBoolean("shouldShowOfferWallFab", value);
  }

  public boolean hasShouldShowOfferWallFab() {
    return has("shouldShowOfferWallFab");
  }

  public void removeShouldShowOfferWallFab() {
    remove("shouldShowOfferWallFab");
  }

  /**
   * Returns the String under "keyOfLastReadByBonusMedal", or an empty string. It is an ordinary
   * stored value, not a preference key used by this class.
   */
  public java.lang.String getKeyOfLastReadByBonusMedal() {
    return getString("keyOfLastReadByBonusMedal", "");
  }

  public java.lang.String getKeyOfLastReadByBonusMedal(String defaultValue) {
    return getString("keyOfLastReadByBonusMedal", defaultValue);
  }

  /**
   * Writes the text under "keyOfLastReadByBonusMedal".
   */
  public void setKeyOfLastReadByBonusMedal(java.lang.String value) {
    putString("keyOfLastReadByBonusMedal", value);
  }

  public void putKeyOfLastReadByBonusMedal(java.lang.String value) {
    putString("keyOfLastReadByBonusMedal", value);
  }

  public boolean hasKeyOfLastReadByBonusMedal() {
    return has("keyOfLastReadByBonusMedal");
  }

  public void removeKeyOfLastReadByBonusMedal() {
    remove("keyOfLastReadByBonusMedal");
  }

  /**
   * Returns the long under "newsCountLastFetchedMillis", with 0 when absent.
   */
  public long getNewsCountLastFetchedMillis() {
    return getLong("newsCountLastFetchedMillis", (long)0L);
  }

  public long getNewsCountLastFetchedMillis(long defaultValue) {
    return getLong("newsCountLastFetchedMillis", defaultValue);
  }

  /**
   * Stores the long value.
   */
  public void setNewsCountLastFetchedMillis(long value) {
    putLong("newsCountLastFetchedMillis", value);
  }

  public void putNewsCountLastFetchedMillis(long value) {
    putLong("newsCountLastFetchedMillis", value);
  }

  public boolean hasNewsCountLastFetchedMillis() {
    return has("newsCountLastFetchedMillis");
  }

  public void removeNewsCountLastFetchedMillis() {
    remove("newsCountLastFetchedMillis");
  }

  /**
   * The stored key is "oneShotDescriptionFlag", not a name derived from the method. Keep the
   * literal in all six methods of this group so existing flags are still read. The fallback is
   * false.
   */
  public boolean getHasShownMedalComicHelpDialog() {
    return getBoolean("oneShotDescriptionFlag", false);
  }

  public boolean getHasShownMedalComicHelpDialog(boolean defaultValue) {
    return getBoolean("oneShotDescriptionFlag", defaultValue);
  }

  /**
   * Writes under "oneShotDescriptionFlag".
   */
  public void setHasShownMedalComicHelpDialog(boolean value) {
    putBoolean("oneShotDescriptionFlag", value);
  }

  public void putHasShownMedalComicHelpDialog(boolean value) {
    putBoolean("oneShotDescriptionFlag", value);
  }

  public boolean hasHasShownMedalComicHelpDialog() {
    return has("oneShotDescriptionFlag");
  }

  public void removeHasShownMedalComicHelpDialog() {
    remove("oneShotDescriptionFlag");
  }

  /**
   * Returns the int under "reviewDialogShownCount", defaulting to 0.
   */
  public int getReviewDialogShownCount() {
    return getInt("reviewDialogShownCount", (int)0);
  }

  public int getReviewDialogShownCount(int defaultValue) {
    return getInt("reviewDialogShownCount", defaultValue);
  }

  /**
   * Counts are raised by a read followed by this write. For example, with no entry the getter
   * gives 0, so writing 0 + 1 stores 1, and the next round stores 2.
   */
  public void setReviewDialogShownCount(int value) {
    putInt("reviewDialogShownCount", value);
  }

  public void putReviewDialogShownCount(int value) {
    putInt("reviewDialogShownCount", value);
  }

  public boolean hasReviewDialogShownCount() {
    return has("reviewDialogShownCount");
  }

  public void removeReviewDialogShownCount() {
    remove("reviewDialogShownCount");
  }

  /**
   * Returns the flag under "hasShownSellComicHelpDialog", defaulting to false.
   */
  public boolean getHasShownSellComicHelpDialog() {
    return getBoolean("hasShownSellComicHelpDialog", false);
  }

  public boolean getHasShownSellComicHelpDialog(boolean defaultValue) {
    return getBoolean("hasShownSellComicHelpDialog", defaultValue);
  }

  /**
   * Stores the flag under that key.
   */
  public void setHasShownSellComicHelpDialog(boolean value) {
    putBoolean("hasShownSellComicHelpDialog", value);
  }

  public void putHasShownSellComicHelpDialog(boolean value) {
    putBoolean("hasShownSellComicHelpDialog", value);
  }

  public boolean hasHasShownSellComicHelpDialog() {
    return has("hasShownSellComicHelpDialog");
  }

  public void removeHasShownSellComicHelpDialog() {
    remove("hasShownSellComicHelpDialog");
  }

  /**
   * The key is "hasShownWaitingFreeHelpDialog", although the method says "Ticket". The same
   * literal is used by all six methods in this group, and the fallback is false.
   */
  public boolean getHasShownTicketComicHelpDialog() {
    return getBoolean("hasShownWaitingFreeHelpDialog", false);
  }

  public boolean getHasShownTicketComicHelpDialog(boolean defaultValue) {
    return getBoolean("hasShownWaitingFreeHelpDialog", defaultValue);
  }

  /**
   * Writes under "hasShownWaitingFreeHelpDialog".
   */
  public void setHasShownTicketComicHelpDialog(boolean value) {
    putBoolean("hasShownWaitingFreeHelpDialog", value);
  }

  public void putHasShownTicketComicHelpDialog(boolean value) {
    putBoolean("hasShownWaitingFreeHelpDialog", value);
  }

  public boolean hasHasShownTicketComicHelpDialog() {
    return has("hasShownWaitingFreeHelpDialog");
  }

  public void removeHasShownTicketComicHelpDialog() {
    remove("hasShownWaitingFreeHelpDialog");
  }

  /**
   * Returns the flag under "hasShownBonusMedalTutorial", defaulting to false.
   */
  public boolean getHasShownBonusMedalTutorial() {
    return getBoolean("hasShownBonusMedalTutorial", false);
  }

  public boolean getHasShownBonusMedalTutorial(boolean defaultValue) {
    return getBoolean("hasShownBonusMedalTutorial", defaultValue);
  }

  /**
   * Stores the flag under "hasShownBonusMedalTutorial".
   */
  public void setHasShownBonusMedalTutorial(boolean value) {
    putBoolean("hasShownBonusMedalTutorial", value);
  }

  public void putHasShownBonusMedalTutorial(boolean value) {
    putBoolean("hasShownBonusMedalTutorial", value);
  }

  public boolean hasHasShownBonusMedalTutorial() {
    return has("hasShownBonusMedalTutorial");
  }

  public void removeHasShownBonusMedalTutorial() {
    remove("hasShownBonusMedalTutorial");
  }

  /**
   * Returns the String under "lastReadMedalComicTitle", or an empty string.
   */
  public java.lang.String getLastReadMedalComicTitle() {
    return getString("lastReadMedalComicTitle", "");
  }

  public java.lang.String getLastReadMedalComicTitle(String defaultValue) {
    return getString("lastReadMedalComicTitle", defaultValue);
  }

  /**
   * Stores the title text unchanged.
   */
  public void setLastReadMedalComicTitle(java.lang.String value) {
    putString("lastReadMedalComicTitle", value);
  }

  public void putLastReadMedalComicTitle(java.lang.String value) {
    putString("lastReadMedalComicTitle", value);
  }

  public boolean hasLastReadMedalComicTitle() {
    return has("lastReadMedalComicTitle");
  }

  public void removeLastReadMedalComicTitle() {
    remove("lastReadMedalComicTitle");
  }

  /**
   * Returns the flag under "hasShownShortVideoTutorial", defaulting to false.
   */
  public boolean getHasShownShortVideoTutorial() {
    return getBoolean("hasShownShortVideoTutorial", false);
  }

  public boolean getHasShownShortVideoTutorial(boolean defaultValue) {
    return getBoolean("hasShownShortVideoTutorial", defaultValue);
  }

  /**
   * Writes the flag.
   */
  public void setHasShownShortVideoTutorial(boolean value) {
    putBoolean("hasShownShortVideoTutorial", value);
  }

  public void putHasShownShortVideoTutorial(boolean value) {
    putBoolean("hasShownShortVideoTutorial", value);
  }

  public boolean hasHasShownShortVideoTutorial() {
    return has("hasShownShortVideoTutorial");
  }

  public void removeHasShownShortVideoTutorial() {
    remove("hasShownShortVideoTutorial");
  }

  /**
   * Returns a one-time-send flag under "hasSentAppsFlyerFirstCoinPurchaseEvent", defaulting to
   * false. It stays true once written until it is removed.
   */
  public boolean getHasSentAppsFlyerFirstCoinPurchaseEvent() {
    return getBoolean("hasSentAppsFlyerFirstCoinPurchaseEvent", false);
  }

  public boolean getHasSentAppsFlyerFirstCoinPurchaseEvent(boolean defaultValue) {
    return getBoolean("hasSentAppsFlyerFirstCoinPurchaseEvent", defaultValue);
  }

  /**
   * Records that the event was sent; the send itself is not done here.
   */
  public void setHasSentAppsFlyerFirstCoinPurchaseEvent(boolean value) {
    putBoolean("hasSentAppsFlyerFirstCoinPurchaseEvent", value);
  }

  public void putHasSentAppsFlyerFirstCoinPurchaseEvent(boolean value) {
    putBoolean("hasSentAppsFlyerFirstCoinPurchaseEvent", value);
  }

  public boolean hasHasSentAppsFlyerFirstCoinPurchaseEvent() {
    return has("hasSentAppsFlyerFirstCoinPurchaseEvent");
  }

  public void removeHasSentAppsFlyerFirstCoinPurchaseEvent() {
    remove("hasSentAppsFlyerFirstCoinPurchaseEvent");
  }

  /**
   * Returns the flag under "hasSentAppsFlyerFirstReadingEvent", defaulting to false.
   */
  public boolean getHasSentAppsFlyerFirstReadingEvent() {
    return getBoolean("hasSentAppsFlyerFirstReadingEvent", false);
  }

  public boolean getHasSentAppsFlyerFirstReadingEvent(boolean defaultValue) {
    return getBoolean("hasSentAppsFlyerFirstReadingEvent", defaultValue);
  }

  /**
   * Stores the flag under that key.
   */
  public void setHasSentAppsFlyerFirstReadingEvent(boolean value) {
    putBoolean("hasSentAppsFlyerFirstReadingEvent", value);
  }

  public void putHasSentAppsFlyerFirstReadingEvent(boolean value) {
    putBoolean("hasSentAppsFlyerFirstReadingEvent", value);
  }

  public boolean hasHasSentAppsFlyerFirstReadingEvent() {
    return has("hasSentAppsFlyerFirstReadingEvent");
  }

  public void removeHasSentAppsFlyerFirstReadingEvent() {
    remove("hasSentAppsFlyerFirstReadingEvent");
  }

  /**
   * Returns the day-1 flag, defaulting to false. It is independent of the day-7 flag below.
   */
  public boolean getHasSentAppsFlyerAppOpenDay1Event() {
    return getBoolean("hasSentAppsFlyerAppOpenDay1Event", false);
  }

  public boolean getHasSentAppsFlyerAppOpenDay1Event(boolean defaultValue) {
    return getBoolean("hasSentAppsFlyerAppOpenDay1Event", defaultValue);
  }

  /**
   * Writes the day-1 flag only.
   */
  public void setHasSentAppsFlyerAppOpenDay1Event(boolean value) {
    putBoolean("hasSentAppsFlyerAppOpenDay1Event", value);
  }

  public void putHasSentAppsFlyerAppOpenDay1Event(boolean value) {
    putBoolean("hasSentAppsFlyerAppOpenDay1Event", value);
  }

  public boolean hasHasSentAppsFlyerAppOpenDay1Event() {
    return has("hasSentAppsFlyerAppOpenDay1Event");
  }

  public void removeHasSentAppsFlyerAppOpenDay1Event() {
    remove("hasSentAppsFlyerAppOpenDay1Event");
  }

  /**
   * Returns the day-7 flag under its own key, defaulting to false.
   */
  public boolean getHasSentAppsFlyerAppOpenDay7Event() {
    return getBoolean("hasSentAppsFlyerAppOpenDay7Event", false);
  }

  public boolean getHasSentAppsFlyerAppOpenDay7Event(boolean defaultValue) {
    return getBoolean("hasSentAppsFlyerAppOpenDay7Event", defaultValue);
  }

  /**
   * Writes the day-7 flag only.
   */
  public void setHasSentAppsFlyerAppOpenDay7Event(boolean value) {
    putBoolean("hasSentAppsFlyerAppOpenDay7Event", value);
  }

  public void putHasSentAppsFlyerAppOpenDay7Event(boolean value) {
    putBoolean("hasSentAppsFlyerAppOpenDay7Event", value);
  }

  public boolean hasHasSentAppsFlyerAppOpenDay7Event() {
    return has("hasSentAppsFlyerAppOpenDay7Event");
  }

  public void removeHasSentAppsFlyerAppOpenDay7Event() {
    remove("hasSentAppsFlyerAppOpenDay7Event");
  }

  /**
   * Returns the flag under "hasSentAppsFlyerFirstCoinAndPointUseEvent", defaulting to false.
   */
  public boolean getHasSentAppsFlyerFirstCoinAndPointUseEvent() {
    return getBoolean("hasSentAppsFlyerFirstCoinAndPointUseEvent", false);
  }

  public boolean getHasSentAppsFlyerFirstCoinAndPointUseEvent(boolean defaultValue) {
    return getBoolean("hasSentAppsFlyerFirstCoinAndPointUseEvent", defaultValue);
  }

  /**
   * Stores the flag under that key.
   */
  public void setHasSentAppsFlyerFirstCoinAndPointUseEvent(boolean value) {
    putBoolean("hasSentAppsFlyerFirstCoinAndPointUseEvent", value);
  }

  public void putHasSentAppsFlyerFirstCoinAndPointUseEvent(boolean value) {
    putBoolean("hasSentAppsFlyerFirstCoinAndPointUseEvent", value);
  }

  public boolean hasHasSentAppsFlyerFirstCoinAndPointUseEvent() {
    return has("hasSentAppsFlyerFirstCoinAndPointUseEvent");
  }

  public void removeHasSentAppsFlyerFirstCoinAndPointUseEvent() {
    remove("hasSentAppsFlyerFirstCoinAndPointUseEvent");
  }

  /**
   * Returns the flag under "hasShownOnBoarding", defaulting to false, so a fresh store reads as
   * not shown.
   */
  public boolean getHasShownOnBoarding() {
    return getBoolean("hasShownOnBoarding", false);
  }

  public boolean getHasShownOnBoarding(boolean defaultValue) {
    return getBoolean("hasShownOnBoarding", defaultValue);
  }

  /**
   * Writes the flag under "hasShownOnBoarding".
   */
  public void setHasShownOnBoarding(boolean value) {
    putBoolean("hasShownOnBoarding", value);
  }

  public void putHasShownOnBoarding(boolean value) {
    putBoolean("hasShownOnBoarding", value);
  }

  public boolean hasHasShownOnBoarding() {
    return has("hasShownOnBoarding");
  }

  public void removeHasShownOnBoarding() {
    remove("hasShownOnBoarding");
  }

  /**
   * The key "lastFetchMillis" is generic. Any caller using this group shares one value, separate
   * from the other fetch timestamps such as "newsCountLastFetchedMillis". The fallback is 0.
   */
  public long getLastFetchMillis() {
    return getLong("lastFetchMillis", (long)0L);
  }

  public long getLastFetchMillis(long defaultValue) {
    return getLong("lastFetchMillis", defaultValue);
  }

  /**
   * Overwrites the single shared timestamp.
   */
  public void setLastFetchMillis(long value) {
    putLong("lastFetchMillis", value);
  }

  public void putLastFetchMillis(long value) {
    putLong("lastFetchMillis", value);
  }

  public boolean hasLastFetchMillis() {
    return has("lastFetchMillis");
  }

  public void removeLastFetchMillis() {
    remove("lastFetchMillis");
  }

  /**
   * Returns the String under "installDate", or an empty string. This class never fills it in; it
   * holds only what a caller stored.
   */
  public java.lang.String getInstallDate() {
    return getString("installDate", "");
  }

  public java.lang.String getInstallDate(String defaultValue) {
    return getString("installDate", defaultValue);
  }

  /**
   * Stores the text; a later call replaces the first value, since nothing here writes only once.
   */
  public void setInstallDate(java.lang.String value) {
    putString("installDate", value);
  }

  public void putInstallDate(java.lang.String value) {
    putString("installDate", value);
  }

  public boolean hasInstallDate() {
    return has("installDate");
  }

  public void removeInstallDate() {
    remove("installDate");
  }

  /**
   * Returns the long under "lastFcmTokenRegisteredTime", with 0 when absent.
   */
  public long getLastFcmTokenRegisteredTime() {
    return getLong("lastFcmTokenRegisteredTime", (long)0L);
  }

  public long getLastFcmTokenRegisteredTime(long defaultValue) {
    return getLong("lastFcmTokenRegisteredTime", defaultValue);
  }

  /**
   * Stores the long under that key.
   */
  public void setLastFcmTokenRegisteredTime(long value) {
    putLong("lastFcmTokenRegisteredTime", value);
  }

  public void putLastFcmTokenRegisteredTime(long value) {
    putLong("lastFcmTokenRegisteredTime", value);
  }

  public boolean hasLastFcmTokenRegisteredTime() {
    return has("lastFcmTokenRegisteredTime");
  }

  public void removeLastFcmTokenRegisteredTime() {
    remove("lastFcmTokenRegisteredTime");
  }

  /**
   * Returns the long under "lastReadComicTitleUsedByNotificationEndTime", with 0 when absent.
   */
  public long getLastReadComicTitleUsedByNotificationEndTime() {
    return getLong("lastReadComicTitleUsedByNotificationEndTime", (long)0L);
  }

  public long getLastReadComicTitleUsedByNotificationEndTime(long defaultValue) {
    return getLong("lastReadComicTitleUsedByNotificationEndTime", defaultValue);
  }

  /**
   * Writes the long value.
   */
  public void setLastReadComicTitleUsedByNotificationEndTime(long value) {
    putLong("lastReadComicTitleUsedByNotificationEndTime", value);
  }

  public void putLastReadComicTitleUsedByNotificationEndTime(long value) {
    putLong("lastReadComicTitleUsedByNotificationEndTime", value);
  }

  public boolean hasLastReadComicTitleUsedByNotificationEndTime() {
    return has("lastReadComicTitleUsedByNotificationEndTime");
  }

  public void removeLastReadComicTitleUsedByNotificationEndTime() {
    remove("lastReadComicTitleUsedByNotificationEndTime");
  }

  /**
   * Returns the flag under "charged", defaulting to false.
   */
  public boolean getCharged() {
    return getBoolean("charged", false);
  }

  public boolean getCharged(boolean defaultValue) {
    return getBoolean("charged", defaultValue);
  }

  /**
   * Stores the flag under "charged".
   */
  public void setCharged(boolean value) {
    putBoolean("charged", value);
  }

  public void putCharged(boolean value) {
    putBoolean("charged", value);
  }

  public boolean hasCharged() {
    return has("charged");
  }

  public void removeCharged() {
    remove("charged");
  }

  /**
   * Returns the int under "favoriteComicsSortType", defaulting to 0. It is separate from
   * "readComicsSortType", so the two lists keep their own sort codes.
   */
  public int getFavoriteComicsSortType() {
    return getInt("favoriteComicsSortType", (int)0);
  }

  public int getFavoriteComicsSortType(int defaultValue) {
    return getInt("favoriteComicsSortType", defaultValue);
  }

  /**
   * Stores any int without a range check.
   */
  public void setFavoriteComicsSortType(int value) {
    putInt("favoriteComicsSortType", value);
  }

  public void putFavoriteComicsSortType(int value) {
    putInt("favoriteComicsSortType", value);
  }

  public boolean hasFavoriteComicsSortType() {
    return has("favoriteComicsSortType");
  }

  public void removeFavoriteComicsSortType() {
    remove("favoriteComicsSortType");
  }

  /**
   * Returns the flag under "hasAgreedCommentGuideline", defaulting to false.
   */
  public boolean getHasAgreedCommentGuideline() {
    return getBoolean("hasAgreedCommentGuideline", false);
  }

  public boolean getHasAgreedCommentGuideline(boolean defaultValue) {
    return getBoolean("hasAgreedCommentGuideline", defaultValue);
  }

  /**
   * Writes the flag; false stays stored rather than removing the key.
   */
  public void setHasAgreedCommentGuideline(boolean value) {
    putBoolean("hasAgreedCommentGuideline", value);
  }

  public void putHasAgreedCommentGuideline(boolean value) {
    putBoolean("hasAgreedCommentGuideline", value);
  }

  public boolean hasHasAgreedCommentGuideline() {
    return has("hasAgreedCommentGuideline");
  }

  public void removeHasAgreedCommentGuideline() {
    remove("hasAgreedCommentGuideline");
  }

  /**
   * Returns the long under "purchasedStoreBooksLastFetchedMillis", with 0 when absent.
   */
  public long getPurchasedStoreBooksLastFetchedMillis() {
    return getLong("purchasedStoreBooksLastFetchedMillis", (long)0L);
  }

  public long getPurchasedStoreBooksLastFetchedMillis(long defaultValue) {
    return getLong("purchasedStoreBooksLastFetchedMillis", defaultValue);
  }

  /**
   * Stores the long under that key.
   */
  public void setPurchasedStoreBooksLastFetchedMillis(long value) {
    putLong("purchasedStoreBooksLastFetchedMillis", value);
  }

  public void putPurchasedStoreBooksLastFetchedMillis(long value) {
    putLong("purchasedStoreBooksLastFetchedMillis", value);
  }

  public boolean hasPurchasedStoreBooksLastFetchedMillis() {
    return has("purchasedStoreBooksLastFetchedMillis");
  }

  /**
   * Deletes the entry, so the default getter returns 0 and the has check reports the key as
   * absent.
   */
  public void removePurchasedStoreBooksLastFetchedMillis() {
    remove("purchasedStoreBooksLastFetchedMillis");
  }
}
