/*
 * Hosts a ViewPager whose adapter maps pager positions to page indexes in reverse, and keeps a
 * footer page label, a seekbar and lastIndex in step with the page shown. Swipes are handled when
 * the pager starts settling, and seekbar drags jump through setIndex. Taps passed back from page
 * fragments either move a page or toggle the action bar and footer. Page changes and reaching the
 * end are reported to the host when it implements ViewerListener. One Handler hides the controls
 * after a delay, and the current index is saved on pause and on state save. Views are bound in
 * onViewCreated, and the adapter and data source must be set before pages change.
 */
package com.lorvibex.viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorvibex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvibex.fragments.BaseFragment;

/**
 * Implements ViewerPageFragmentListener so page fragments can pass taps back through
 * onSingleTapConfirmed and onDoubleTap.
 */
public class MBViewPagerFragment extends BaseFragment implements MBAbstractViewerPageFragment.ViewerPageFragmentListener {
    public static final String TAG = MBViewPagerFragment.class.getSimpleName();

    @Nullable
    private ViewerListener mListener;

    @Nullable
    MBViewerDataSource mViewerDataSource;
    @Nullable
    ViewPager mViewPager;
    @Nullable
    MBViewerPagerAdapter mbViewerPagerAdapter;

    @Nullable
    TextView mTotalPageNumLabel;

    @Nullable
    SeekBar mSeekbar;

    @Nullable
    private TextView mPageNumLabel;
    @Nullable
    private ToggleButton mPageModeButton;

    /**
     * Index last shown or jumped to. A value of -1 means none yet, which also makes sure the next
     * setIndex runs.
     */
    private int lastIndex = -1;

    @Nullable
    MBViewerDataStore viewerDataStore;

    private View footerView;

    /**
     * At most one hide task is pending here, because scheduling cancels first and cancelling
     * removes everything posted to this handler.
     */
    private Handler mControlsHandler = new Handler();

    int initialIndex = 0;

    public MBViewPagerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mbviewer_pager, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements ViewerListener; otherwise both
        // dispatch methods do nothing.
        if (context instanceof ViewerListener) {
            mListener = (ViewerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no page events reach a detached host.
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        footerView = view.findViewById(R.id.viewer_footer);

        mPageNumLabel = view.findViewById(R.id.viewer_footer).findViewById(R.id.page_num_label);
        mTotalPageNumLabel = view.findViewById(R.id.viewer_footer).findViewById(R.id.page_total_num_label);

        mSeekbar = view.findViewById(R.id.viewer_footer).findViewById(R.id.seekbar);

        mViewPager = view.findViewById(R.id.viewpager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {

                // Page bookkeeping runs when the pager starts settling and compares its current
                // item with lastIndex, so a drag that settles back on the same page changes
                // nothing.
                if(state == ViewPager.SCROLL_STATE_SETTLING){
                    int pageNum = getCurrentIndex();
                    if(pageNum != lastIndex) {
                        onPageChanged(lastIndex, pageNum);
                        dispatchOnPageChanged(lastIndex, pageNum);
                        // Updated after both callbacks so they still receive the previous index as
                        // fromIndex.
                        lastIndex = pageNum;

                        // The label is one-based and the seekbar zero-based, so index 0 shows 1.
                        mPageNumLabel.setText(String.valueOf(pageNum + 1));
                        mSeekbar.setProgress(pageNum);
                    }

                    // Adapter position 0 is the end of the book, and dispatchOnReachEnd fires on
                    // every settle there, even without a page change.
                    if(mbViewerPagerAdapter.isLastPage(mViewPager.getCurrentItem())){
                        dispatchOnReachEnd();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only the label previews the page; the jump happens when the
                // touch ends.
                mPageNumLabel.setText(String.valueOf(progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Keeps the controls visible while the user drags.
                cancelScheduledChangingControls();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Jumps to the chosen page, then hides the controls after 750 ms unless that page
                // is the last one.
                setIndex(seekBar.getProgress());
                if(shouldHideControlsWhenPageChanged(seekBar.getProgress())){
                    scheduleHideControlsAfterDelay(750);
                }
            }
        });
    }

    @Override
    public void onPause() {
        int pageNum = getCurrentIndex();
        // getCurrentIndex returns -1 before the adapter and pager exist, so nothing is saved then.
        if(pageNum > -1 && viewerDataStore != null){
            viewerDataStore.saveLastLocation(pageNum);
        }

        // Drops a pending hide so it does not run while paused.
        cancelScheduledChangingControls();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        int pageNum = getCurrentIndex();

        if(pageNum > -1 && viewerDataStore != null){
            viewerDataStore.saveLastLocation(pageNum);
        }
    }

    /**
     * Recomputes the mode from the toggle and the orientation. On a change it resets the adapter
     * so the pager rebuilds with the new count, and clears lastIndex so setIndex is not skipped.
     * Example with 10 pages: single-sided index 3 becomes double-sided position 5 - 1 - 1 = 3,
     * which reads back as index 2.
     */
    private void changePageMode() {
        if (mbViewerPagerAdapter == null || mViewPager == null) {
            return;
        }
        int curIndex = getCurrentIndex();
        boolean isChecked = mPageModeButton.isChecked();
        boolean isDoubleSided = isChecked && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        if(mbViewerPagerAdapter.isDoubleSided() != isDoubleSided){
            mbViewerPagerAdapter.setDoubleSided(isDoubleSided);
            mViewPager.setAdapter(mbViewerPagerAdapter);

            lastIndex = -1;
            setIndex(curIndex);
        }
    }

    public MBViewerDataSource getViewerDataSource(){
        return mViewerDataSource;
    }

    /**
     * Maps the pager position back through the adapter, returning -1 when either one is missing.
     */
    public int getCurrentIndex(){
        if(mbViewerPagerAdapter != null && mViewPager != null) {
            return mbViewerPagerAdapter.positionToIndex(mViewPager.getCurrentItem());
        }else{
            return -1;
        }
    }

    /**
     * Requires bound views and an adapter. lastIndex is set here, so a settle that follows finds
     * no change for an index that maps back to itself and the listener is not called. An odd
     * double-sided index maps back one lower and counts as a change.
     */
    public void setIndex(int index){
        if(index == lastIndex){
            return;
        }
        mViewPager.setCurrentItem(mbViewerPagerAdapter.indexToPosition(index));
        lastIndex = index;
        mPageNumLabel.setText(String.valueOf(index + 1));
        mSeekbar.setProgress(index);
    }

    private void dispatchOnPageChanged(int oldIndex, int newIndex) {
        if (mListener != null) {
            mListener.onPageChanged(oldIndex, newIndex);
        }
    }

    private void dispatchOnReachEnd() {
        if (mListener != null) {
            mListener.onReachEnd();
        }
    }

    /**
     * Runs before the host is told. With 10 pages, toIndex 9 calls onEnterLastPage and cancels any
     * pending hide so the controls stay; other pages hide them after 300 ms. Needs
     * mViewerDataSource set.
     */
    public void onPageChanged(int fromIndex, int toIndex) {
        if (toIndex == mViewerDataSource.totalCount() - 1) {
            onEnterLastPage();
        }
        if (shouldHideControlsWhenPageChanged(toIndex)) {
            scheduleHideControlsAfterDelay(300);
        } else {
            cancelScheduledChangingControls();
        }
    }

    public void gotoIndex(int index){
        setIndex(index);
    }

    public void initViewPager(@NonNull MBViewerDataSource viewerDataSource){
        MBViewPagerFragmentExtKt.initViewPager(this, viewerDataSource);
    }

    /**
     * Cancels first, so a new schedule replaces a pending hide instead of adding to it.
     */
    public void scheduleHideControlsAfterDelay(int delayMillis) {
        cancelScheduledChangingControls();
        mControlsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideControls();
            }
        }, delayMillis);
    }

    public void cancelScheduledChangingControls() {
        // A null token removes every callback and message posted to this handler.
        mControlsHandler.removeCallbacksAndMessages(null);
    }

    public boolean shouldHideControlsWhenPageChanged(int pageNum) {
        return !isLastPage(pageNum);
    }

    /**
     * Action bar visibility decides the direction, and the footer follows it. Assumes the activity
     * has a support action bar.
     */
    public void toggleControls() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar.isShowing()) {
            hideControls();
        } else {
            showControls();
        }
    }

    public void showControls() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (!actionBar.isShowing()) {
            actionBar.show();
        }
        footerView.setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        // If the bar is already hidden, return without touching the footer.
        if (!actionBar.isShowing()) {
            return;
        }
        actionBar.hide();

        footerView.setVisibility(View.GONE);
    }

    public boolean isLastPage(int pageNum) {
        // True for the last valid index, totalCount() - 1, or any index past it.
        return pageNum >= getViewerDataSource().totalCount() - 1;
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Hook called from onPageChanged on reaching the last index; empty here.
     */
    public void onEnterLastPage() {

    }

    @Override
    public void onSingleTapConfirmed(@NonNull View view, @NonNull MotionEvent event) {
        // With width 1000, x below 300 goes left, x above 700 goes right, and anything between
        // toggles the controls.
        if (event.getX() < view.getWidth() * 0.3) {
            gotoLeft();
        } else if (event.getX() > view.getWidth() * 0.7) {
            gotoRight();
        } else {
            toggleControls();
        }
    }

    @Override
    public void onDoubleTap(@NonNull View view, @NonNull MotionEvent event) {

    }

    /**
     * getPrevPosition raises the position, which in the reversed order is an earlier page, and
     * stops at the first page.
     */
    private void gotoRight() {
        mViewPager.setCurrentItem(mbViewerPagerAdapter.getPrevPosition(mViewPager.getCurrentItem()));
    }

    /**
     * getNextPosition lowers the position toward 0, a later page, and stops at the last page.
     */
    private void gotoLeft() {
        mViewPager.setCurrentItem(mbViewerPagerAdapter.getNextPosition(mViewPager.getCurrentItem()));
    }

    public void setViewerDataStore(MBViewerDataStore viewerDataStore) {
        this.viewerDataStore = viewerDataStore;
    }

    /**
     * Host callbacks, invoked from the settle handling when the page index changes and when the
     * pager settles on the end.
     */
    public interface ViewerListener {
        void onPageChanged(int fromIndex, int toIndex);
        void onReachEnd();
    }
}
