/*
 * Gives callers a client bound to a process-wide EngageService, plus a publishClusters method that
 * sends cluster data to it. The constructor reuses the shared instance unless it is missing, has
 * no connection, or the context check fails. In that case it creates a replacement under a lock on
 * the EngageService class. publishClusters builds a Bundle carrying the SDK version and calling
 * package, and adds the cluster metadata in two forms when there are clusters. It hands the bundle
 * to the service through a ServiceCallbackPair and chains a success continuation onto the returned
 * Task.
 */
package app.engage.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.base.NoValue;
import app.base.Option;
import app.base.SomeValue;
import app.collect.ArrayFixedList;
import app.tasks.HiltPreconditions;

import com.google.android.engage.service.ClusterMetadata;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.engage.zzs;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.DirectExecutor;

import java.util.AbstractCollection;
import java.util.ArrayList;

@KeepForSdk
public final class EngageClient {

    public final EngageService service;

    public EngageClient(@NonNull Context context) {
        EngageService engageService = EngageService.instance;
        if (engageService == null || engageService.connection == null || !zzs.zza(context)) {
            synchronized (EngageService.class) {
                EngageService current = EngageService.instance;
                // The condition is checked again under the lock, because another thread may have
                // installed a new instance while this one waited.
                if (current == null || current.connection == null || !zzs.zza(context)) {
                    EngageService.instance = new EngageService(context);
                }
            }
        }
        // Reads the static field again instead of the local, so the client gets any instance
        // installed above.
        service = EngageService.instance;
    }

    @NonNull
    public final Task<Void> publishClusters(@NonNull ClusterRequest clusterRequest) {
        EngageService service = this.service;
        service.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("engage_sdk_version", service.sdkVersion);
        bundle.putString("calling_package_name", service.packageName);
        ArrayFixedList clusters = clusterRequest.clusters;
        Option metadataOption;
        
        // An empty request sends no metadata keys at all rather than empty metadata.
        if (clusters.isEmpty()) {
            metadataOption = NoValue.INSTANCE;
        } else {
            ClusterMetadataBuilder builder = new ClusterMetadataBuilder();
            for (int i = 0; i < clusters.size; i++) {
                // Each cluster element must be an Integer, or this cast throws ClassCastException.
                Integer integer = (Integer) clusters.get(i);
                builder.items.add(integer);
            }
            ClusterMetadata clusterMetadata = new ClusterMetadata(builder);
            metadataOption = new SomeValue<>(clusterMetadata);
        }
        
        if (metadataOption.isPresent()) {
            // Example: clusters [4, 7] put the parcelable under cluster_metadata, plus a nested
            // bundle whose key A holds [4, 7] under cluster_metadata_v2.
            bundle.putParcelable("cluster_metadata", (Parcelable) metadataOption.get());
            ClusterMetadata clusterMetadata = (ClusterMetadata) metadataOption.get();
            clusterMetadata.getClass();
            Bundle bundle1 = new Bundle();
            AbstractCollection items = clusterMetadata.a;
            // Key A is set only for a non-empty item list, while the v2 bundle is added whenever
            // metadata is present.
            if (!items.isEmpty()) {
                ArrayList list = new ArrayList();
                list.addAll(items);
                bundle1.putIntegerArrayList("A", list);
            }
            bundle.putBundle("cluster_metadata_v2", bundle1);
        }
        
        ServiceCallbackPair call = new ServiceCallbackPair(service, bundle);
        Task barTask = service.execute(call);
        DirectExecutor callback = DirectExecutor.INSTANCE;
        // With DirectExecutor, the continuation runs on the thread that completes the first task.
        Task barTask2 = barTask.onSuccessTask(callback, new HiltPreconditions());
        return barTask2;
    }
}
