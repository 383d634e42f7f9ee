/*
 * Dagger factory for the entertainment space data source; its qualifier metadata records that a
 * dependency it takes carries Hilt's ApplicationContext qualifier.
 */
package com.lorvibex.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EntertainmentSpaceDataSource_Factory implements Factory {
	@Override
	public final Object get(){
		throw null;
	}
}
