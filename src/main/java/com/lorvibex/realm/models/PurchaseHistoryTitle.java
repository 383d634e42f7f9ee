/*
 * Realm model holding a primary-key string and a list of PurchaseHistoryTitleVolume entries, using
 * the same key and volumeList names that Migration's version-2 block passes for
 * PurchaseHistoryTitle. The public getters and setters go through the realmGet$/realmSet$ methods
 * of the generated proxy interface, so a proxy subclass can serve values from the database while a
 * plain instance uses its own fields.
 */
package com.lorvibex.realm.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PurchaseHistoryTitle extends RealmObject
		implements com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxyInterface {

	@PrimaryKey
	private String key;
	private RealmList<PurchaseHistoryTitleVolume> volumeList;

	public PurchaseHistoryTitle() {
		// Only a proxy instance takes this branch; a plain object built by app code skips it.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).b();
		}
	}

	public String getKey() {
		return realmGet$key();
	}

	public void setKey(String key) {
		realmSet$key(key);
	}

	public RealmList<PurchaseHistoryTitleVolume> getVolumeList() {
		return realmGet$volumeList();
	}

	@Override
	public String realmGet$key() {
		return key;
	}

	@Override
	public RealmList<PurchaseHistoryTitleVolume> realmGet$volumeList() {
		return volumeList;
	}

	@Override
	public void realmSet$key(String key) {
		this.key = key;
	}

	@Override
	public void realmSet$volumeList(RealmList<PurchaseHistoryTitleVolume> volumeList) {
		this.volumeList = volumeList;
	}
}
