/*
 * Shows one book's detail screen and gets the book's file. On the download tap it either opens the
 * viewer for a file already on disk, or asks the API for a signed URL, downloads the file to a
 * path from Utility.getFilePath and then opens the viewer. The chain runs getContentsUrl,
 * requestContentsUrl, downloadContents, startTrialDownload and onDownloadFinished, and each step
 * hands the same BookItem and ProgressBar to the next through callbacks. The BookItem read from
 * the intent is shared state: onResume reloads it, and the click handlers and the database write
 * read its flags. Before the viewer opens, the book's row is written to the local filelist table
 * and this screen finishes.
 */
package com.lorvibex.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.JsonObject;
import com.lorvibex.R;
import com.lorvibex.data.api.LorviBexApi;
import com.lorvibex.data.di.qualifier.QueryParams;
import com.lorvibex.helper.AppDestination;
import com.lorvibex.helper.AppDestinationKt;
import com.lorvibex.item.BookItem;
import com.lorvibex.library.extension.ContextExtKt;
import com.lorvibex.supportorientation.SupportOrientation;
import com.lorvibex.utils.DBHelper;
import com.lorvibex.utils.NetworkManager;
import com.lorvibex.utils.TrialBookFileDownloader;
import com.lorvibex.utils.Utility;
import com.lorvibex.utils.glide.GlideApp;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@SupportOrientation
public class BookActivity extends Hilt_BookActivity {
    /**
     * Extra key for the serialized BookItem. FreetimeViewerActivity reads the same "BOOK" key from
     * its own intent.
     */
    private static final String BOOK = "BOOK";

    /**
     * Set once in onCreate from the intent. The click handlers built in setupViews capture this
     * same object.
     */
    private BookItem mBookItem;
    /**
     * Holds the last enqueued contents-URL request. onFailure skips the error toast for a call
     * that was cancelled.
     */
    private Call<JsonObject> mGetCall;

    /**
     * Injected as a Provider, so requestContentsUrl calls get() for each request instead of
     * keeping one map from injection time.
     */
    @Inject
    @QueryParams
    Provider<Map<String, String>> queryParametersProvider;
    @Inject
    LorviBexApi lorviBexApi;

    /**
     * Accepts any context that ContextExtKt.getActivity resolves to an activity. The book travels
     * as a Serializable extra under BOOK, which onCreate requires, so intents for this screen
     * should come from here.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull BookItem book) {
        Activity activity = ContextExtKt.getActivity(context);
        Intent intent = AppDestinationKt.createIntent(activity, AppDestination.Book.INSTANCE);
        intent.putExtra(BOOK, (Serializable) book);
        return intent;
    }

    private void setupViews(BookItem bookItem) {
        TextView textView = findViewById(R.id.txt_title);
        ImageView imageBack = findViewById(R.id.image_back);
        ImageView imageCover = findViewById(R.id.image_cover_image);
        ImageView imageRead = findViewById(R.id.img_read);
        LinearLayout downloadButtonLayout = findViewById(R.id.download_button_layout);
        ImageView imageDownload = findViewById(R.id.img_download);
        LinearLayout progressLayout = findViewById(R.id.process_layout);
        ProgressBar progressDownload = findViewById(R.id.progress_book_download);
        ImageView imageCancel = findViewById(R.id.img_cancel);

        textView.setText(bookItem.title);
        imageBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        });
        // Volumes below 10 get one leading zero: 7 becomes "07" and 12 stays "12". The cover
        // path's :key and :num placeholders are then filled with the book key and this string.
        String volumeString = (bookItem.volume < 10) ? "0" + bookItem.volume : "" + bookItem.volume;
        String imageUrl = "https://assets.comics.example/titles/:key/cover130/book_:num.png";
        imageUrl = imageUrl.replace(":key", bookItem.key).replace(":num", volumeString);
        GlideApp.with(imageCover).load(imageUrl).fitCenter().into(imageCover);
        if (bookItem.isRead) {
            imageRead.setImageResource(R.drawable.free_book_status_read);
        } else {
            imageRead.setImageResource(R.drawable.free_book_status_unread);
        }
        // A download starts when the flag says the book is not downloaded or no file exists at the
        // expected path, so a deleted file is fetched again even if the flag says downloaded.
        // Otherwise the book is marked read, saved and opened at once.
        imageDownload.setOnClickListener(view -> {
            String directoryPath = Utility.getFilePath(this, bookItem.key, bookItem.id, 1);
            if (!bookItem.isDownloaded || !new File(directoryPath).exists()) {
                // start download
                getContentsUrl(bookItem, progressDownload);
                // The download button is swapped for the progress layout while the URL request and
                // the download run.
                downloadButtonLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                return;
            }

            bookItem.isRead = true;
            updateDatabase(bookItem);
            openViewerActivity(bookItem);
        });
        imageCancel.setOnClickListener(view -> {
            downloadButtonLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_activity_layout);

        // Precondition: the intent carries a BookItem under BOOK, as createIntent puts it. Both
        // getExtras() and the cast rely on that.
        mBookItem = (BookItem) getIntent().getExtras().getSerializable(BOOK);
        setupViews(mBookItem);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the shared book on each resume. The click handlers hold this same object, so
        // the next download tap sees whatever reloadStatus sets.
        mBookItem.reloadStatus(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistableState) {
        super.onSaveInstanceState(outState, outPersistableState);
    }

    /**
     * Saves to the same path that setupViews checks for an existing file, so later taps can find a
     * finished download. The downloader runs in this activity's lifecycle scope and reports
     * through onDownloadFinished.
     */
    private void startTrialDownload(BookItem bookItem, ProgressBar progressBar, String url) {
        String saveFilePath = Utility.getFilePath(this, bookItem.key, bookItem.id, 1);
        TrialBookFileDownloader trialBookFileDownloader = new TrialBookFileDownloader(
                progressBar, url, saveFilePath, success -> onDownloadFinished(bookItem, success)
        );
        trialBookFileDownloader.execute(LifecycleOwnerKt.getLifecycleScope(this));
    }

    /**
     * A second network check, made after the URL arrives and before the file download starts.
     */
    private void downloadContents(BookItem bookItem, String url, ProgressBar progressBar) {
        new NetworkManager().checkNetworkStatus(this, () -> startTrialDownload(bookItem, progressBar, url));
    }

    /**
     * Requests the contents URL with the title key, the book id and the current query parameters.
     * On success the JSON field signed_url goes to downloadContents; on any other outcome a short
     * error toast is shown.
     */
    private void requestContentsUrl(BookItem bookItem, ProgressBar progressBar) {
        Map<String,String> queryMap = queryParametersProvider.get();
        String titleId = bookItem.key;
        int baseCode = bookItem.id;
        mGetCall = lorviBexApi.getFreetimeBookContentsUrl(titleId, baseCode, queryMap);
        mGetCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(BookActivity.this, "通信エラーが発生しました。", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // raw().isSuccessful() means a 2xx status. The body is then read as JSON holding a
                // string signed_url.
                if (response.raw().isSuccessful()) {
                    JsonObject json = response.body();
                    String url = json.get("signed_url").getAsString();
                    downloadContents(bookItem, url, progressBar);
                } else {
                    Toast.makeText(BookActivity.this, "通信エラーが発生しました。", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Entry point of the download chain. The URL request runs as the callback of the
     * NetworkManager check.
     */
    private void getContentsUrl(BookItem bookItem, ProgressBar progressBar) {
        new NetworkManager().checkNetworkStatus(this, () -> requestContentsUrl(bookItem, progressBar));
    }

    /**
     * A failed download returns with nothing changed, so the progress layout stays showing. On
     * success both flags are set before the row is written, so the database records the book as
     * downloaded and read.
     */
    private void onDownloadFinished(BookItem bookItem, boolean success) {
        if (!success) {
            return;
        }

        bookItem.isDownloaded = true;
        bookItem.isRead = true;
        updateDatabase(bookItem);
        openViewerActivity(bookItem);
    }

    /**
     * Writes the whole book as one filelist row, storing booleans as 1 or 0. replace inserts the
     * row, or removes a row that conflicts on a unique key and inserts this one. Each call opens a
     * new helper and closes the database after the write.
     */
    private void updateDatabase(BookItem bookItem) {
        DBHelper dbHelper = new DBHelper(this);
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", bookItem.id);
        contentValues.put("key", bookItem.key);
        contentValues.put("title", bookItem.title);
        contentValues.put("short_title", bookItem.shortTitle);
        contentValues.put("volume", bookItem.volume);
        contentValues.put("date", bookItem.date);
        contentValues.put("expiration_date", bookItem.expirationDate);
        contentValues.put("coin_count", bookItem.coin);
        contentValues.put("is_read", bookItem.isRead ? 1 : 0);
        contentValues.put("is_purchased", bookItem.isPurchased ? 1 : 0);
        contentValues.put("is_downloaded", bookItem.isDownloaded ? 1 : 0);
        sqLiteDatabase.replace("filelist", null, contentValues);
        sqLiteDatabase.close();
    }

    /**
     * The viewer starts with no transition and this screen finishes, so going back from the viewer
     * skips this detail screen.
     */
    private void openViewerActivity(BookItem bookItem) {
        FreetimeViewerActivity.start(this, bookItem);
        overridePendingTransition(0, 0);
        finish();
    }
}
