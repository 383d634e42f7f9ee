/*
 * Shows two images side by side, decoded from named entries of one file, and forwards double taps
 * and confirmed single taps to the base class's page listener. newInstance stores the file path
 * and entry names as arguments, and onAttach builds the gesture detector. onViewCreated wires
 * touches to that detector and starts decoding on an IO thread, delivering the bitmap pair on the
 * main thread. The subscription lives in a CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.lorvibex.viewer;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorvibex.R;

import java.io.File;

import io.reactivex.rxjava3.core.Single;

@AndroidEntryPoint
public class DoubleSidedZbookImageViewFragment extends Hilt_DoubleSidedZbookImageViewFragment {

    private static final String TAG = "DoubleSidedZbookImage";
    private static final String ARG_FILE = "FILE";
    private static final String ARG_LEFT_ENTRY_NAME = "LEFT_ENTRY_NAME";
    private static final String ARG_RIGHT_ENTRY_NAME = "RIGHT_ENTRY_NAME";
    private final CompositeDisposable disposable = new CompositeDisposable();
    private GestureDetector mGestureDetector;
    private ImageView mLeftImageView;
    private ImageView mRightImageView;
    private FrameLayout mFrameLayout;

    private Single<Pair<Bitmap, Bitmap>> loadImage(
        File file,
        String leftEntryName,
        String rightEntryName) {
        // Decoding is deferred until subscription, so it runs on the scheduler chosen by
        // subscribeOn. A null or empty entry name skips that side and leaves null in the pair.
        return Single.fromCallable(() -> {
            ZbookDecorder zbookDecorder = new ZbookDecorder(getActivity());
            Bitmap leftBitmap = null;
            if (!TextUtils.isEmpty(leftEntryName)) {
                leftBitmap = zbookDecorder.decodeImage(file, leftEntryName);
            }
            Bitmap rightBitmap = null;
            if (!TextUtils.isEmpty(rightEntryName)) {
                rightBitmap = zbookDecorder.decodeImage(file, rightEntryName);
            }
            return new Pair<>(leftBitmap, rightBitmap);
        });
    }

    public static DoubleSidedZbookImageViewFragment newInstance(
        File file,
        String leftEntryName,
        String rightEntryName
        )
    {
        DoubleSidedZbookImageViewFragment fragment = new DoubleSidedZbookImageViewFragment();

        Bundle args = new Bundle();
        // Only the absolute path is stored as a string in the Bundle, and onViewCreated rebuilds
        // the File from it.
        args.putString(ARG_FILE, file.getAbsolutePath());
        args.putString(ARG_LEFT_ENTRY_NAME, leftEntryName);
        args.putString(ARG_RIGHT_ENTRY_NAME, rightEntryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity)
    {
        super.onAttach(activity);

        // The detector is ready before onViewCreated installs the touch listener, because
        // attaching comes before view creation.
        mGestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e)
            {
                dispatchOnDoubleTap(mFrameLayout, e);
                // The base SimpleOnGestureListener returns false, so the tap is reported to the
                // listener but not marked as handled.
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
            {
                // Returning false leaves flings unhandled by this detector.
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e)
            {
                dispatchOnSingleTapConfirmed(mFrameLayout, e);
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState)
    {
        // The layout's root must be a FrameLayout, because onViewCreated casts the view to one and
        // looks up the left and right image views inside it.
        return inflater.inflate(R.layout.fragment_double_sided_zbook_image_viewer, container, false);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Clearing cancels a load still in flight so its result never reaches views that are gone;
        // unlike dispose, clear leaves the container usable if the view is created again.
        disposable.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FrameLayout frameLayout = (FrameLayout)view;
        mFrameLayout = frameLayout;
        // Returning true consumes every event, including the initial down, so the detector
        // receives the whole gesture sequence it needs to recognise taps.
        mFrameLayout.setOnTouchListener((v, event) -> {
            GestureDetector gd = mGestureDetector;
            if(gd != null){
                gd.onTouchEvent(event);
            }
            return true;
        });
        mLeftImageView = view.findViewById(R.id.left_image_view);
        mRightImageView = view.findViewById(R.id.right_image_view);

        // load image
        File file = new File(getArguments().getString(ARG_FILE, ""));
        // Either entry name may be null here; loadImage treats null the same as empty.
        String leftEntryName = getArguments().getString(ARG_LEFT_ENTRY_NAME);
        String rightEntryName = getArguments().getString(ARG_RIGHT_ENTRY_NAME);

        disposable.add(
            loadImage(file, leftEntryName, rightEntryName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    bitmapPair -> showBitmaps(this, bitmapPair),
                    throwable -> handleError(throwable)
                )
        );
    }

    /**
     * show bitmap helper for lead lambda expression
     * @param fragment this fragment
     * @param bitmapPair result bitmap pair
     */
    private static void showBitmaps(DoubleSidedZbookImageViewFragment fragment, Pair<Bitmap, Bitmap> bitmapPair)
    {
        fragment.applyBitmaps(bitmapPair);
    }

    private void applyBitmaps(Pair<Bitmap, Bitmap> bitmapPair) {
        // A null side keeps whatever image the view already had, so a missing entry leaves that
        // view unchanged rather than cleared.
        if (bitmapPair.first != null) {
            mLeftImageView.setImageBitmap(bitmapPair.first);
        }
        if (bitmapPair.second != null) {
            mRightImageView.setImageBitmap(bitmapPair.second);
        }
    }

    /**
     * helper for lambda expression
     * @param throwable throwable
     */
    protected static void handleError(Throwable throwable)
    {
        // 画像の読み込みに失敗しても今は何も出さなくてよい
    }
}
