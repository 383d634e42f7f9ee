/*
 * Shows the purchased volumes of one title, chosen by the key given to newInstance. After the
 * network check, it requests that title's book list through the injected API, and the callback
 * copies each item into a BookItem and stores the list in mBookList. A single-thread worker keeps
 * only the books whose volume is in the local purchase history for the key. It posts them to the
 * main thread, where a BookGridFragment replaces the fragment_grid container. onDestroy cancels
 * the pending request.
 */
package com.lorvibex.fragments.trial;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvibex.R;
import com.lorvibex.data.api.LorviBexStaticApi;
import com.lorvibex.domain.model.FreeBookData;
import com.lorvibex.item.BookItem;
import com.lorvibex.utils.NetworkManager;
import com.lorvibex.utils.PurchaseHistoryLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class PurchasedBookShelfFragment extends Hilt_PurchasedBookShelfFragment {

    public static final String ARG_KEY = "key";

    /**
     * Null when the fragment has no arguments, and then passed as is to the request, the purchase
     * lookup and the grid fragment.
     */
    private String mKey;
    private ArrayList<BookItem> mBookList;
    /**
     * Kept so onDestroy can cancel the request; the cancelled call then reaches onFailure, which
     * stays silent.
     */
    private Call<FreeBookData> mCall;

    @Inject
    LorviBexStaticApi lorviBexStaticApi;

    public static PurchasedBookShelfFragment newInstance(String key) {
        PurchasedBookShelfFragment fragment = new PurchasedBookShelfFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mKey = getArguments().getString(ARG_KEY);
        }
        // getBookList is handed to checkNetworkStatus as its callback instead of being called
        // here, and mKey must already be set because getBookList reads it.
        final NetworkManager networkManager = new NetworkManager();
        networkManager.checkNetworkStatus(getActivity(), () -> getBookList());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchased_book_shelf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 戻るボタン
        view.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(v);
            }
        });
    }

    @Override
    public void onDestroy() {
        cancelGetBookList();
        super.onDestroy();
    }

    private void getBookList() {
        mCall = lorviBexStaticApi.getFreeBookList(mKey);
        mCall.enqueue(new FreeBookDataCallback());
    }

    private void cancelGetBookList() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    /**
     * Waits on the calling thread until collectPurchasedBooks ends; the Long.MAX_VALUE millisecond
     * timeout leaves no practical limit, and an interrupt stops the worker with shutdownNow. The
     * whole step is skipped when getActivity() returns null, since the loader is built from the
     * activity.
     */
    private void getPurchaseList() {
        if (getActivity() != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> collectPurchasedBooks());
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
     * Matches by volume: purchased volumes [1, 3] with books of volumes 1, 2 and 3 give the books
     * for 1 and 3, in mBookList order. An empty history shows no grid at all, and the result goes
     * to the main looper because showPurchasedGrid then runs a fragment transaction.
     */
    private void collectPurchasedBooks() {
        final PurchaseHistoryLoader loadData = new PurchaseHistoryLoader(getActivity());
        final List<Integer> purchasedVolumes = loadData.getPurchaseHistoryVolumes(mKey);
        if (!purchasedVolumes.isEmpty()) {
            // 所有本リスト
            final ArrayList<BookItem> purchasedList = new ArrayList<>();
            for (BookItem item : mBookList) {
                if (purchasedVolumes.contains(item.volume)) {
                    purchasedList.add(item);
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> showPurchasedGrid(purchasedList));
        }
    }

    private void showPurchasedGrid(ArrayList<BookItem> list) {

        setGridFragment(list);
    }

    private void navigateBack(View v) {
        getFragmentManager().popBackStack();
    }

    /**
     * Replacing under the tag GridFragment swaps out any grid already in fragment_grid, and the
     * transaction is not added to the back stack.
     */
    private void setGridFragment(ArrayList<BookItem> list) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_grid, BookGridFragment.newInstance(mKey, list), "GridFragment");
        transaction.commit();
    }

    /**
     * Its private constructor lets only this fragment create it.
     */
    public class FreeBookDataCallback implements Callback<FreeBookData> {
        private FreeBookDataCallback() {}

        @Override
        public void onResponse (Call<FreeBookData> call, Response<FreeBookData> response){
            // On a successful status each item is copied field by field, from snake_case response
            // names such as coin_count to BookItem fields; any other status only shows an error
            // toast.
            if (response.isSuccessful()) {
                final ArrayList<BookItem> books = new ArrayList<>();
                for (FreeBookData.Item data : response.body().books) {
                    final BookItem item = new BookItem();
                    item.id = data.id;
                    item.key = data.key;
                    item.title = data.title;
                    item.shortTitle = data.short_title;
                    item.episodeTitle = data.episode_title;
                    item.volume = data.volume;
                    item.coin = data.coin_count;
                    item.expirationDate = data.expiration_date;
                    item.isUnderSuspension = data.under_suspension;
                    item.isLastBook = data.last_book;
                    item.isFree = data.free;
                    item.totalPageNum = data.total_page_num;
                    item.storeUrlScheme = data.store_url_scheme;
                    books.add(item);
                }

                mBookList = books;
                // The filter runs only after mBookList holds the new list, since
                // collectPurchasedBooks reads that field.
                getPurchaseList();
            } else {
                Toast.makeText(getActivity(), "通信エラーが発生しました。", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure (Call<FreeBookData> call, Throwable t){
            // A call cancelled by onDestroy returns here before the toast.
            if (call.isCanceled()) return;
            Toast.makeText(getActivity(), "通信エラーが発生しました。", Toast.LENGTH_SHORT).show();
        }
    }
}
