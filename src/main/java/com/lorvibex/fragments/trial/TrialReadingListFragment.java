/*
 * Lists the titles whose free trial has closed and of which the user bought at least one volume,
 * and opens a title's purchased-volume shelf on tap. Each onStart checks the network and requests
 * the closed trial titles, and if no purchase history is stored locally, that history is loaded
 * first, with a retry dialog on failure. A single-thread worker keeps the titles with purchased
 * volumes and posts them back to the main thread to fill the list. An empty result shows a dialog
 * that ends the activity, and onPause cancels both requests.
 */
package com.lorvibex.fragments.trial;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvibex.R;
import com.lorvibex.data.api.LorviBexStaticApi;
import com.lorvibex.domain.model.FreeBookTitleList;
import com.lorvibex.item.RankingItem;
import com.lorvibex.item.RankingItemAdapter;
import com.lorvibex.utils.NetworkManager;
import com.lorvibex.utils.PurchaseHistoryLoader;
import com.lorvibex.utils.Utility;

import json.BookPurchaseHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class TrialReadingListFragment extends Hilt_TrialReadingListFragment {

    /**
     * Looked up in the host activity's layout rather than this fragment's view, so the activity
     * must contain content_list_view.
     */
    private ListView mListView;

    /**
     * Both call fields are set to null after cancelling, so a later onPause does not cancel the
     * same call again.
     */
    private Call<BookPurchaseHistory> mCallLoadData;
    private Call<FreeBookTitleList> mCallFreeBookTitleList;

    @Inject
    LorviBexStaticApi lorviBexStaticApi;

    public static TrialReadingListFragment newInstance() {
        return new TrialReadingListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trial_reading_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onToolbarNavigationClicked(this, v));

        mListView = getActivity().findViewById(R.id.content_list_view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requesting in onStart fetches the titles again each time the fragment starts, in step
        // with the cancellation in onPause.
        fetchBookTitleList();
    }

    @Override
    public void onPause() {
        cancelBooktitleList();
        cancelLoadData();
        super.onPause();
    }

    private void fetchBookTitleList() {
        final NetworkManager networkManager = new NetworkManager();
        networkManager.checkNetworkStatus(getActivity(), () -> fetchFreeTrialTitles());
    }

    private void fetchFreeTrialTitles() {
        mCallFreeBookTitleList = lorviBexStaticApi.getFreeTrialTitleList();
        mCallFreeBookTitleList.enqueue(new Callback<FreeBookTitleList>() {
            @Override
            public void onResponse(@NonNull Call<FreeBookTitleList> call, @NonNull Response<FreeBookTitleList> response) {
                // The stored purchase history decides the path: with none stored it is loaded
                // before the list is built, otherwise the body goes straight on. Either way the
                // FreeBookTitleList overload of setView runs, and it filters rather than displays.
                if (response.isSuccessful()) {
                    if (!new PurchaseHistoryLoader(getActivity()).isExistData()) {
                        getPurchaseHistory(response.body());
                    } else {
                        setView(response.body());
                    }
                } else {
                    Utility.showConnectionError(getActivity());
                }
            }

            @Override
            public void onFailure(@NonNull Call<FreeBookTitleList> call, @NonNull Throwable t) {
                // A call cancelled by onPause ends here without an error message.
                if (call.isCanceled()) return;
                Utility.showConnectionError(getActivity());
            }
        });
    }

    /**
     * Blocks the calling thread until buildClosedTitleList finishes; the Long.MAX_VALUE
     * millisecond timeout leaves no practical limit, and an interrupt shuts the worker down.
     */
    private void getPurchaseList(FreeBookTitleList list) {
        if (getActivity() != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> buildClosedTitleList(list));
            executor.shutdown();
            final long timeout = java.lang.Long.MAX_VALUE;
            final TimeUnit unit = TimeUnit.MILLISECONDS;
            try {
                executor.awaitTermination(timeout, unit);
            } catch (InterruptedException e) {
                executor.shutdownNow();
            }
        }
    }

    /**
     * The raw List parameter makes this call pick the List overload of setView, the one that fills
     * the list or shows the dialog.
     */
    private void showPurchasedList(List purchasedList) {
        setView(purchasedList);
    }

    /**
     * A title qualifies when the history holds any volume for its key: title A with volumes 2 and
     * 5 bought and title B with none give one row for A, carrying its title, author name and key.
     */
    private void buildClosedTitleList(FreeBookTitleList list) {
        final List<RankingItem> purchasedList = new ArrayList<>();

        // 購入済みデータと照らし合わせ
        final PurchaseHistoryLoader loadData = new PurchaseHistoryLoader(getActivity());
        for (FreeBookTitleList.Item item : list.closed_titles) {
            final List<Integer> purchasedVolumes = loadData.getPurchaseHistoryVolumes(item.key);
            if (!purchasedVolumes.isEmpty()) {
                purchasedList.add(new RankingItem(item.title, item.author_name, item.key));
            }
        }
        // Handed to the main looper because setView touches the ListView and builds dialogs.
        new Handler(Looper.getMainLooper()).post(() -> showPurchasedList(purchasedList));
    }

    private void cancelLoadData() {
        if (mCallLoadData != null) {
            mCallLoadData.cancel();
            mCallLoadData = null;
        }
    }

    private void cancelBooktitleList() {
        if (mCallFreeBookTitleList != null) {
            mCallFreeBookTitleList.cancel();
            mCallFreeBookTitleList = null;
        }
    }

    /**
     * mCallLoadData is replaced on every attempt, including retries, so onPause cancels only the
     * latest load.
     */
    private void getPurchaseHistory(final FreeBookTitleList list) {
        mCallLoadData = new PurchaseHistoryLoader(getActivity()).loadData(new PurchaseHistoryLoader.LoadCallback() {
            @Override
            public void onLoadSuccess() {
                setView(list);
            }

            @Override
            public void onLoadFail() {

                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("サーバーとの通信に失敗しました。");
                // Not cancellable, so the only way out is the reload button, which repeats the
                // whole load with the same title list.
                builder.setCancelable(false);
                builder.setPositiveButton("再読み込み", (dialog, which) -> retryPurchaseHistory(list, dialog, which));
                builder.create().show();
            }

            private void retryPurchaseHistory(final FreeBookTitleList list, final DialogInterface dialogInterface, final int i) {
                getPurchaseHistory(list);
            }
        });
    }

    /**
     * Each row click opens that title's shelf; with nothing purchased, both the OK button and any
     * other dismissal of the dialog finish the activity.
     */
    private void setView(List<RankingItem> purchasedList) {
        if (!purchasedList.isEmpty()) {
            final RankingItemAdapter adapter = new RankingItemAdapter(getActivity(), purchasedList);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener((parent, view, position, id) -> openPurchasedBook(parent, view, position, id));
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("購入した作品はありません。");
            builder.setPositiveButton("OK", (dialog, which) -> finishOnAlertOk(dialog, which));
            builder.setOnDismissListener(dialog -> finishOnDialogDismiss(dialog));
            builder.show();
        }
    }

    private void setView(FreeBookTitleList closedTitlesList) {
        getPurchaseList(closedTitlesList);
    }

    private void openPurchasedBook(AdapterView parent, View view, int position, long id) {
        final RankingItem item = (RankingItem) parent.getItemAtPosition(position);

        FragmentManager manager = requireFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Added to the back stack so the shelf's back button, which pops the stack, returns to
        // this list; the title key travels as the shelf's argument.
        transaction.addToBackStack(null);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.container, PurchasedBookShelfFragment.newInstance(item.getKey()), null);
        transaction.commit();
    }

    // Called by the toolbar navigation listener
    public static void onToolbarNavigationClicked(TrialReadingListFragment fragment, View view) {
        // Being public and static lets SwitchClickListener, with action code 0, route a click here
        // as well.
        fragment.finishFromToolbar(view);
    }

    private void finishFromToolbar(View v) {
        finishActivity();
    }

    private void finishOnAlertOk(final DialogInterface dialog, final int which) {
        finishActivity();
    }

    private void finishOnDialogDismiss(final DialogInterface dialog) {
        finishActivity();
    }

    /**
     * Checks attachment first, because getActivity() returns null once the fragment is detached.
     */
    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
