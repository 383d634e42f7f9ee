/*
 * Fetches the purchase history with Retrofit and groups each item's volume under its key in a
 * static map that all instances share. One successful load therefore serves every later reader in
 * the process. loadData enqueues the call and reports through LoadCallback. The readers and the
 * response handler all lock on the class while touching the map.
 */
package com.lorvibex.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvibex.data.api.LorviBexApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;
import json.BookPurchaseHistory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's legacy free-book purchase history (GET /api/v1/user/book_purchase_histories.json),
 * read by the trial shelf: loadData fetches it, and the purchased volumes of each title key are
 * kept for the process.
 */
public class PurchaseHistoryLoader {

    public interface LoadCallback {
        void onLoadSuccess();

        void onLoadFail();
    }

    /**
     * This plain class is not injected, so it reaches the API through this entry point on the
     * singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface PurchaseHistoryLoaderEntryPoint {
        LorviBexApi lorviBexApi();
    }

    /**
     * Title key to purchased volume numbers; null until a load succeeds.
     */
    private static Map<String, List<Integer>> sVolumes;

    private final Context mContext;

    public PurchaseHistoryLoader(Context context) {
        mContext = context;
    }

    public boolean isExistData() {
        synchronized (PurchaseHistoryLoader.class) {
            return sVolumes != null;
        }
    }

    /**
     * Returns a copy that callers may change. An unknown key and no loaded data both give an empty
     * list, never null.
     */
    public List<Integer> getPurchaseHistoryVolumes(String key) {
        synchronized (PurchaseHistoryLoader.class) {
            if (sVolumes == null || !sVolumes.containsKey(key)) {
                return new ArrayList<>();
            }
            return new ArrayList<>(sVolumes.get(key));
        }
    }

    public Call<BookPurchaseHistory> loadData(@NonNull LoadCallback callback) {
        LorviBexApi api = EntryPointAccessors.fromApplication(mContext, PurchaseHistoryLoaderEntryPoint.class).lorviBexApi();
        Call<BookPurchaseHistory> call = api.getBookPurchaseHistories();
        call.enqueue(new Callback<BookPurchaseHistory>() {
            @Override
            public void onResponse(@NonNull Call<BookPurchaseHistory> call, @NonNull Response<BookPurchaseHistory> response) {
                // A failed or empty response keeps whatever map an earlier load published.
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onLoadFail();
                    return;
                }
                // The new map is filled first and published in one assignment, so readers never
                // see it half built.
                Map<String, List<Integer>> volumes = new HashMap<>();
                // A null history list still counts as success: the map stays empty and isExistData
                // turns true.
                if (response.body().bookPurchaseHistories != null) {
                    for (BookPurchaseHistory.Item item : response.body().bookPurchaseHistories) {
                        // Duplicates are kept in response order, so two items with key "a" and
                        // volume 1 give [1, 1].
                        List<Integer> list = volumes.get(item.key);
                        if (list == null) {
                            list = new ArrayList<>();
                            volumes.put(item.key, list);
                        }
                        list.add(item.volume);
                    }
                }
                synchronized (PurchaseHistoryLoader.class) {
                    sVolumes = volumes;
                }
                callback.onLoadSuccess();
            }

            @Override
            public void onFailure(@NonNull Call<BookPurchaseHistory> call, @NonNull Throwable t) {
                // A cancelled call comes from the screen going away; nobody is left to tell.
                if (!call.isCanceled()) {
                    callback.onLoadFail();
                }
            }
        });
        // Returned so the owner can cancel the call when it no longer wants the callback.
        return call;
    }
}
