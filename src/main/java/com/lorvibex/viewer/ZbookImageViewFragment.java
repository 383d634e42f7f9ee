/*
 * Shows one image entry of an archive as a page. The archive path and entry name travel in the
 * fragment arguments. The image is decrypted and decoded off the main thread, then set on the
 * ImageView. Taps and double taps on the image are forwarded along with the view and the event. A
 * decode still pending is disposed when the view is destroyed.
 */
package com.lorvibex.viewer;

import dagger.hilt.android.AndroidEntryPoint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvibex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

@AndroidEntryPoint
public class ZbookImageViewFragment extends Hilt_ZbookImageViewFragment {
    private static final String TAG = ZbookImageViewFragment.class.getSimpleName();
    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    protected static final String ARG_FILE = "FILE";
    protected static final String ARG_ENTRY_NAME = "ENTRY_NAME";

    private GestureDetector mGestureDetector;
    protected ImageView mImageView;

    private final CompositeDisposable disposable = new CompositeDisposable();

    public ZbookImageViewFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the absolute path and the entry name; onViewCreated rebuilds the File from the path.
     */
    public static ZbookImageViewFragment newInstance(File file, String entryName){
        ZbookImageViewFragment fragment = new ZbookImageViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILE, file.getAbsolutePath());
        args.putString(ARG_ENTRY_NAME, entryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Built on each attach with the activity, and fed from the image's touch listener.
        mGestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                Timber.tag(TAG).d("onFling " + velocityX);
                // Returning false leaves the fling unclaimed; it is only logged.
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Forwards the event first, then returns the default handling's result.
                dispatchOnDoubleTap(mImageView, e);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                dispatchOnSingleTapConfirmed(mImageView, e);
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zbook_image_view, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a decode still running so its result is not set on the ImageView of a destroyed
        // view.
        disposable.clear();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImageView = view.findViewById(R.id.imageView);
        // Returning true consumes every event, starting with ACTION_DOWN, so the view keeps
        // receiving the rest of each gesture for the detector.
        mImageView.setOnTouchListener((v, event) -> {
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(event);
            }
            return true;
        });

        String filePath = getArguments().getString(ARG_FILE, "");
        File file = new File(filePath);

        String entryName = getArguments().getString(ARG_ENTRY_NAME);
        // Decoding runs on the io scheduler. filter turns the Single into a Maybe that emits only
        // when hasBitmap holds, so setImageBitmap runs on the main thread only with a bitmap.
        // Errors go to ZbookErrorConsumer.
        disposable.add(
                Single.fromCallable(() -> new ZbookDecorder(getActivity()).decodeImage(file, entryName))
                        .subscribeOn(Schedulers.io())
                        .filter(ZbookImageViewFragment::hasBitmap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                mImageView::setImageBitmap,
                                new ZbookErrorConsumer()
                        )
        );
    }

    private static boolean hasBitmap(Bitmap it) {
        return ( it != null );
    }

    /**
     * Empty, so a failed load leaves the ImageView as it was.
     */
    protected static void handleError(Throwable err) {
    }
}
