/*
 * Feeds pages from an MBViewerDataSource into a ViewPager in reverse order, so position 0 holds
 * the last page and the highest position holds the first. In double-sided mode each position
 * covers two indexes, starting at an even one.
 */
package com.lorvibex.viewer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MBViewerPagerAdapter extends FragmentStatePagerAdapter {
    @NonNull
    private final MBViewerDataSource mDataSource;

    private boolean doubleSided;

    // Behavior 1: only the current fragment is resumed
    public MBViewerPagerAdapter(@NonNull FragmentManager fm, @NonNull MBViewerDataSource dataSource) {
        super(fm, 1);
        mDataSource = dataSource;
        doubleSided = false;
    }

    public MBViewerPagerAdapter(@NonNull FragmentManager fm, @NonNull MBViewerDataSource dataSource, boolean isDoubleSided) {
        super(fm, 1);
        mDataSource = dataSource;
        doubleSided = isDoubleSided;
    }

    @NonNull
    public MBViewerDataSource getDataSource() {
        return mDataSource;
    }

    @Override
    public int getCount() {
        // Double-sided count rounds up: 5 pages give (5 + 1) / 2 = 3 positions.
        return doubleSided ? ((getDataSource().totalCount() + 1) / 2) : getDataSource().totalCount();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return getDataSource().getFragmentAt(positionToIndex(position), doubleSided);
    }

    public void setDoubleSided(boolean doubleSided) {
        this.doubleSided = doubleSided;
    }

    public boolean isDoubleSided() {
        return doubleSided;
    }

    public int indexToPosition(int index){
        // With 10 single pages, index 0 maps to position 9. Double-sided with 5 pages, index 3
        // maps to 3 - 1 - 1 = 1.
        return doubleSided ? getCount() - index / 2 - 1 : getCount() - index - 1;
    }

    public int positionToIndex(int position){
        // Inverse of indexToPosition, but double-sided mode yields only even indexes: position 1
        // of 3 gives (3 - 1 - 1) * 2 = 2.
        return doubleSided ? (getCount() - position - 1) * 2 : getCount() - position - 1;
    }

    /**
     * Steps one position toward 0, which is a later page, and stays at 0.
     */
    public int getNextPosition(int currentPosition){
        if(currentPosition > 0){
            return currentPosition - 1;
        }else{
            return 0;
        }
    }

    /**
     * Position 0 is the end of the book because of the reversed order.
     */
    public boolean isLastPage(int position) {
        return position == 0;
    }

    /**
     * Steps one position up, which is an earlier page, and stops at getCount() - 1.
     */
    public int getPrevPosition(int currentPosition){
        if(getCount() - 1 > currentPosition){
            return currentPosition + 1;
        }else{
            return currentPosition;
        }
    }

}
