/*
 * Forwards each view click to a shared Listener together with the fixed source id given at
 * construction, so one listener can tell which bound view fired.
 */
package com.lorvibex.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int id, android.view.View v);
    }
}
