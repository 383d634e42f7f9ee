/*
 * Realm model holding one int volume, used as the element type of PurchaseHistoryTitle's
 * volumeList. Its accessors route through the realmGet$/realmSet$ proxy methods, and unlike
 * PurchaseHistoryTitle it declares no primary key.
 */
package com.lorvibex.realm.models;

import io.realm.RealmObject;
import io.realm.com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PurchaseHistoryTitleVolume extends RealmObject
		implements com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxyInterface {

	private int volume;

	public PurchaseHistoryTitleVolume() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).b();
		}
	}

	public int getVolume() {
		return realmGet$volume();
	}

	public void setVolume(int volume) {
		realmSet$volume(volume);
	}

	@Override
	public int realmGet$volume() {
		return volume;
	}

	@Override
	public void realmSet$volume(int volume) {
		this.volume = volume;
	}
}
