/*
 * Base class for viewer pages that forwards double taps and confirmed single taps to the parent
 * fragment. onStart takes the listener from the parent only if the parent implements
 * ViewerPageFragmentListener, and onStop drops it, so taps that arrive while the page is stopped
 * are ignored.
 */
package com.lorvibex.viewer;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class MBAbstractViewerPageFragment extends Fragment
{
    public interface ViewerPageFragmentListener
    {
        void onDoubleTap(View view, MotionEvent motionEvent);
        void onSingleTapConfirmed(View view, MotionEvent motionEvent);
    }

    protected ViewerPageFragmentListener mListener;

    public void dispatchOnDoubleTap(View view, MotionEvent motionEvent)
    {
        if (mListener != null) {
            mListener.onDoubleTap(view, motionEvent);
        }
    }

    public void dispatchOnSingleTapConfirmed(View view, MotionEvent motionEvent)
    {
        if (mListener != null) {
            mListener.onSingleTapConfirmed(view, motionEvent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Fragment fragment = getParentFragment();
        if (fragment instanceof ViewerPageFragmentListener) {
            mListener = (ViewerPageFragmentListener)fragment;
        }
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop, so no tap is forwarded from this point on.
        mListener = null;
        super.onStop();
    }
}
