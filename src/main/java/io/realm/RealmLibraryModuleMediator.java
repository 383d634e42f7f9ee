/*
 * Routes Realm's per-class schema and object operations for the two model classes,
 * PurchaseHistoryTitleVolume and PurchaseHistoryTitle, to their generated proxy classes. Every
 * method picks its branch by comparing the class with equals, or the table name with equals, and
 * throws getMissingProxyClassException or RealmException for anything else. Proxies are created by
 * first filling the thread-local context read from BaseRealm.k and then calling a() on it
 * afterwards. copyOrUpdate turns unmanaged titles into managed rows, and createDetachedCopy goes
 * the other way. Both thread a cache through the proxy helpers so that an object reached twice
 * maps to a single copy.
 */
package io.realm;

import util.ComposeNodeHelper;

import com.lorvibex.realm.models.PurchaseHistoryTitle;
import com.lorvibex.realm.models.PurchaseHistoryTitleVolume;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Realm module mediator.
 * It implements the mediator methods and performs the actual operation on the matching
 * Realm proxy class.
 */
@RealmModule
class RealmLibraryModuleMediator extends RealmProxyMediator {
    /**
     * Unmodifiable set of the two model classes, built once in the static block and returned
     * directly by getModelClasses.
     */
    public static final Set<Class<? extends RealmModel>> a;

    static {
        HashSet set = new HashSet<>(2);
        set.add(PurchaseHistoryTitleVolume.class);
        set.add(PurchaseHistoryTitle.class);
        a = Collections.unmodifiableSet(set);
    }

    public RealmLibraryModuleMediator() {}

    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Builds a fresh map on each call that pairs each model class with the static
     * OsObjectSchemaInfo held by its proxy class.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap infoMap = new HashMap<>(2);
        infoMap.put(PurchaseHistoryTitleVolume.class, com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.d);
        infoMap.put(PurchaseHistoryTitle.class, com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy.f);
        return infoMap;
    }

    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        
        if (clazz.equals(PurchaseHistoryTitleVolume.class)) {
            // reading the static schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo expectedInfo = com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.d;
            com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.PurchaseHistoryTitleVolumeColumnInfo columnInfo = new com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.PurchaseHistoryTitleVolumeColumnInfo(1,
                    true);
            // The single volume column's details are looked up in the PurchaseHistoryTitleVolume
            // schema taken from the schemaInfo argument.
            columnInfo.e = columnInfo.addColumnDetails("volume", "volume", schemaInfo.getObjectSchemaInfo("PurchaseHistoryTitleVolume"));
            return columnInfo;
        } 
        
        if (clazz.equals(PurchaseHistoryTitle.class)) {
            OsObjectSchemaInfo expectedInfo = com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy.f;
            com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy.PurchaseHistoryTitleColumnInfo columnInfo = new com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy.PurchaseHistoryTitleColumnInfo(2,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PurchaseHistoryTitle");
            // The values kept in e and f are read back in copyOrUpdate: e is the column searched
            // for the primary key and written with the key, and f is the column the volume list is
            // written to.
            columnInfo.e = columnInfo.addColumnDetails("key", "key", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("volumeList", "volumeList", objectSchemaInfo);
            return columnInfo;
        } 
        
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to the table name that e(String) maps back, so the two methods invert
     * each other for both classes.
     */
    @Override
    public final String j(Class<? extends RealmModel> clazz) {
        if (clazz.equals(PurchaseHistoryTitleVolume.class)) {
            return "PurchaseHistoryTitleVolume";
        } 
        
        if (clazz.equals(PurchaseHistoryTitle.class)) {
            return "PurchaseHistoryTitle";
        } 
        
        throw getMissingProxyClassException(clazz);
    }

    /**
     * isAssignableFrom also returns true for subclasses of PurchaseHistoryTitle, such as its
     * proxy, and returns false for PurchaseHistoryTitleVolume.
     */
    @Override
    public final boolean k(Class<? extends RealmModel> clazz) {
        return PurchaseHistoryTitle.class.isAssignableFrom(clazz);
    }

    /**
     * Both known classes return false; any other class throws instead of defaulting.
     */
    @Override
    public final <E extends RealmModel> boolean l(Class<E> clazz) {
        if (clazz.equals(PurchaseHistoryTitleVolume.class)) {
            return false;
        }

        if (clazz.equals(PurchaseHistoryTitle.class)) {
            return false;
        }

        throw getMissingProxyClassException(clazz);
    }

    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled before the null check, and the finally block calls a() on it
        // whether the proxy is built or an exception is thrown.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.k.get();
        try {
            objectContext.a = (BaseRealm) baseRealm;
            objectContext.b = row;
            objectContext.c = columnInfo;
            objectContext.d = acceptDefaultValue;
            objectContext.e = excludeFields;
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            
            if (clazz.equals(PurchaseHistoryTitleVolume.class)) {
                // The proxy constructor runs while the context fields still hold the realm, row,
                // column info, default-value flag and excluded fields set above.
                return clazz.cast(new com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy());
            } 
            
            if (clazz.equals(PurchaseHistoryTitle.class)) {
                return clazz.cast(new com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy());
            } 
            
            throw getMissingProxyClassException(clazz);
        } finally {
            objectContext.a();
        }
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return a;
    }

    @Override
    public final Class<? extends RealmModel> e(String className) {
        // A null or empty name raises NullPointerException, and an unknown name raises
        // RealmException with the name quoted in the message.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        
        if (className.equals("PurchaseHistoryTitleVolume")) {
            return PurchaseHistoryTitleVolume.class;
        } 
        
        if (className.equals("PurchaseHistoryTitle")) {
            return PurchaseHistoryTitle.class;
        } 
        
        throw new RealmException(ComposeNodeHelper.join("'", className, "' is not part of the schema for this Realm."));
    }

    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        Class clazz;
        // Proxies subclass the model, so the superclass of a proxy gives the model class used for
        // dispatch.
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        
        // Volumes are handled entirely by the volume proxy's c, which receives the same cache and
        // flags.
        if (clazz.equals(PurchaseHistoryTitleVolume.class)) {
            return (RealmModel) clazz.cast(com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.c(realm,
                    (com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.PurchaseHistoryTitleVolumeColumnInfo) realm.l.getColumnInfo(PurchaseHistoryTitleVolume.class),
                    (PurchaseHistoryTitleVolume) obj, cache, flags));
        }
        if (!clazz.equals(PurchaseHistoryTitle.class)) {
            throw getMissingProxyClassException(clazz);
        }

        com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy.PurchaseHistoryTitleColumnInfo columnInfo = (com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy.PurchaseHistoryTitleColumnInfo) realm.l.getColumnInfo(PurchaseHistoryTitle.class);
        PurchaseHistoryTitle title = (PurchaseHistoryTitle) obj;
        OsObjectSchemaInfo expectedInfo = com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy.f;
        // an object that is already managed by this Realm is returned as it is
        if (title instanceof RealmObjectProxy && !RealmObject.isFrozen(title)) {
            RealmObjectProxy proxy = (RealmObjectProxy) title;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // When the c fields of the two realms differ, the copy is refused with
                // IllegalArgumentException. A frozen object skips this whole block and is always
                // copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy that comes from a realm with the same path is returned unchanged.
                // One from a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.d.c)) {
                    return (RealmModel) clazz.cast(title);
                }
            }
        }

        ThreadLocal objectContexts = BaseRealm.k;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // The cache is keyed by the source object, so a title already copied during this call tree
        // resolves to the same managed object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(title);
        if (cachedProxy != null) {
            title = (PurchaseHistoryTitle) cachedProxy;
        } else {
            RealmSchema schema = realm.l;
            com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy realmObject;
            if (update) {
                // look for an existing row with the same primary key
                Table table = schema.getTable(PurchaseHistoryTitle.class);
                long keyColumn = columnInfo.e;
                String key = title.realmGet$key();
                long rowIndex;
                // A null key is searched with nativeFindFirstNull, because the string search
                // cannot be given null.
                if (key == null) {
                    rowIndex = Table.nativeFindFirstNull(table.b, keyColumn);
                } else {
                    rowIndex = Table.nativeFindFirstString(table.b, keyColumn, key);
                }
                // Worked case: with update set and key "A" absent, rowIndex is -1, update becomes
                // false, and the insert branch below creates a new row keyed "A".
                if (rowIndex != -1L) {
                    try {
                        UncheckedRow row = table.p(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        objectContext.a = realm;
                        objectContext.b = row;
                        objectContext.c = columnInfo;
                        objectContext.d = false;
                        objectContext.e = excludeFields;
                        realmObject = new com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy();
                        // The proxy is cached before the volume list is copied, so lookups of this
                        // same source during that copy get this proxy.
                        cache.put(title, realmObject);
                    } finally {
                        // a() runs in finally so the context is released even if building the row
                        // or proxy fails.
                        objectContext.a();
                    }
                } else {
                    update = false;
                    realmObject = null;
                }
            } else {
                realmObject = null;
            }

            // In the update path the builder rewrites the key and the whole volume list. A null
            // source list is written as an empty list, which replaces any volumes the row held
            // before.
            if (update) {
                Table table = schema.getTable(PurchaseHistoryTitle.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, title.realmGet$key());
                RealmList volumeList = title.realmGet$volumeList();
                if (volumeList != null) {
                    RealmList managedVolumeList = new RealmList<>();
                    for (int i = 0; i < volumeList.size(); i++) {
                        PurchaseHistoryTitleVolume volume = (PurchaseHistoryTitleVolume) volumeList.get(i);
                        PurchaseHistoryTitleVolume cachedVolume = (PurchaseHistoryTitleVolume) cache.get(volume);
                        if (cachedVolume != null) {
                            // Volumes already copied in this call are reused, and the rest are
                            // copied through the volume proxy with the same cache and flags.
                            managedVolumeList.add(cachedVolume);
                        } else {
                            managedVolumeList.add(com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.c(realm,
                                    (com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.PurchaseHistoryTitleVolumeColumnInfo) schema.getColumnInfo(PurchaseHistoryTitleVolume.class),
                                    volume, cache, flags));
                        }
                    }
                    builder.b(columnInfo.f, managedVolumeList);
                } else {
                    builder.b(columnInfo.f, new RealmList<>());
                }
                builder.g();
                // The returned object is the proxy over the existing row that was found by key.
                title = realmObject;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(title);
                if (cachedCopy != null) {
                    title = (PurchaseHistoryTitle) cachedCopy;
                } else {
                    // The insert path writes only the key through the builder. The volumes are
                    // added afterwards through the new object's managed list.
                    Table table = schema.getTable(PurchaseHistoryTitle.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, title.realmGet$key());
                    UncheckedRow row = builder.e();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                    ColumnInfo titleColumnInfo = schema.getColumnInfo(PurchaseHistoryTitle.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.a = realm;
                    newObjectContext.b = row;
                    newObjectContext.c = titleColumnInfo;
                    newObjectContext.d = false;
                    newObjectContext.e = excludeFields;
                    com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy newObject = new com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy();
                    newObjectContext.a();
                    // The new object is cached before its volumes are copied, so each source title
                    // yields one managed row even if it is reached again while its list is being
                    // copied.
                    cache.put(title, newObject);
                    RealmList volumeList = title.realmGet$volumeList();
                    if (volumeList != null) {
                        RealmList<PurchaseHistoryTitleVolume> managedVolumeList = newObject.realmGet$volumeList();
                        // The managed list is cleared before appending, so it ends up holding
                        // exactly the source list's elements in order.
                        managedVolumeList.clear();
                        for (int i = 0; i < volumeList.size(); i++) {
                            PurchaseHistoryTitleVolume volume = (PurchaseHistoryTitleVolume) volumeList.get(i);
                            PurchaseHistoryTitleVolume cachedVolume = (PurchaseHistoryTitleVolume) cache.get(volume);
                            if (cachedVolume != null) {
                                managedVolumeList.add(cachedVolume);
                            } else {
                                managedVolumeList.add(com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.c(realm,
                                        (com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.PurchaseHistoryTitleVolumeColumnInfo) schema.getColumnInfo(PurchaseHistoryTitleVolume.class),
                                        volume, cache, flags));
                            }
                        }
                    }
                    title = newObject;
                }
            }
        }
        return (RealmModel) clazz.cast(title);
    }

    @Override
    public final void o(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        Class clazz = managedObject.getClass().getSuperclass();
        
        // Neither model class is embedded, so both known classes throw IllegalStateException
        // naming the class, and unknown classes throw the missing-proxy exception.
        if (clazz.equals(PurchaseHistoryTitleVolume.class)) {
            throw new IllegalStateException("This class is not marked embedded: " + "com.lorvibex.realm.models.PurchaseHistoryTitleVolume");
        } 
            
        if (clazz.equals(PurchaseHistoryTitle.class)) {
            throw new IllegalStateException("This class is not marked embedded: " + "com.lorvibex.realm.models.PurchaseHistoryTitle");
        } 
        
        throw getMissingProxyClassException(clazz);
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        Class superClazz = realmObject.getClass().getSuperclass();
        
        if (superClazz.equals(PurchaseHistoryTitleVolume.class)) {
            // Volumes reached directly are detached at depth 0 by the volume proxy's d.
            return (RealmModel) superClazz.cast(com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.d((PurchaseHistoryTitleVolume) realmObject,
                    0, cache));
        }
        if (!superClazz.equals(PurchaseHistoryTitle.class)) {
            throw getMissingProxyClassException(superClazz);
        }

        com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxyInterface source = (PurchaseHistoryTitle) realmObject;
        OsObjectSchemaInfo expectedInfo = com_lorvibex_realm_models_PurchaseHistoryTitleRealmProxy.f;
        // Cache entries pair an int depth in a with the detached object in b. The top-level title
        // is always handled at depth 0.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
        PurchaseHistoryTitle detached;
        if (cachedObject == null) {
            detached = new PurchaseHistoryTitle();
            // The entry is cached before the fields are copied, so nested lookups of the same
            // source during the copy find this instance.
            cache.put(source, new RealmObjectProxy.CacheData<>(0, detached));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cached = cachedObject.b;
            // An entry already at depth 0 or less is complete and is returned as it is. Example:
            // an entry cached at depth 1 is reused but reset to 0 and refilled, so its fields are
            // copied again from this shallower starting point.
            if (minDepth <= 0) {
                detached = (PurchaseHistoryTitle) cached;
                return (RealmModel) superClazz.cast(detached);
            }
            detached = (PurchaseHistoryTitle) cached;
            cachedObject.a = 0;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().e;
        detached.realmSet$key(source.realmGet$key());
        RealmList<PurchaseHistoryTitleVolume> sourceVolumeList = source.realmGet$volumeList();
        // A new list is always assigned, so the detached title never shares a list with the
        // managed source.
        RealmList<PurchaseHistoryTitleVolume> detachedVolumeList = new RealmList<>();
        detached.realmSet$volumeList(detachedVolumeList);
        int size = sourceVolumeList.size();
        for (int i = 0; i < size; i++) {
            // Each volume is detached at depth 1, one level below the title, through the volume
            // proxy using the same cache.
            detachedVolumeList.add(com_lorvibex_realm_models_PurchaseHistoryTitleVolumeRealmProxy.d(sourceVolumeList.get(i), 1, cache));
        }
        return (RealmModel) superClazz.cast(detached);
    }
}
