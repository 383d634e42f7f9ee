/*
 * Binds a StoreBookshelfDownloadProgressUiModel to the download-progress views: progress value,
 * count text, downloading text and the root's visibility, each read from its own observable in the
 * model. Dirty bits record what changed: 1 progress, 2 progress text, 4 downloading text, 8
 * visibility, 16 a new model, 32 a full invalidation. executeBindings snapshots and clears the
 * bits, and each view is updated only when its own bit, or bit 16 or 32, is set. Each observable
 * is registered in its own slot (0 to 3), and onFieldChange maps a slot back to its bit. The
 * cancel button's listener is attached on full invalidation and routes clicks to
 * _internalCallbackOnClick, which stops the download service.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.generated.callback.OnClickListener;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.store.bookshelf.StoreBookshelfDownloadProgressUiModel;
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService;

public class FragmentStoreBookShelfDownloadProgressBindingImpl extends FragmentStoreBookShelfDownloadProgressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The single click callback (id 1) for the cancel button; created in the constructor and
     * attached in executeBindings.
     */
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Pending-work bitmask, guarded by synchronized(this) because observable callbacks may set
     * bits from outside a bind pass.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout boundRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_frame, 5);
        sparseIntArray.put(R.id.text_item, 6);
    }

    public FragmentStoreBookShelfDownloadProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: root, downloading text, progress bar, count text, cancel button, then the
        // two id-only views, as the private constructor unpacks them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeUiModelDownloadingText(ObservableField<String> observableField, int fieldId) {
        // Only a whole-value change (field id 0) sets the bit; any other id leaves the mask
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeUiModelIsVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeUiModelProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeUiModelProgressText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because this binding creates only one callback; the service is
        // stopped with the root view's context.
        DownloadMultipleStoreBooksService.stop(getRoot().getContext());
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String downloadingLabel;
        String progressLabel;
        int progressValue;
        boolean visible = false;
        String downloadingValue;
        // Taking and clearing the mask under the lock means a change arriving mid-bind is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreBookshelfDownloadProgressUiModel storeBookshelfDownloadProgressUiModel = this.mUiModel;
        // 63 covers all six bits; each sub-mask below is one observable's bit plus 16 (new model)
        // and 32 (invalidate), e.g. 49 = 32 + 16 + 1 for progress.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableInt observableInt = null;
                if (storeBookshelfDownloadProgressUiModel != null) {
                    observableInt = storeBookshelfDownloadProgressUiModel.getProgress();
                }
                // Registers slot 0 on the current progress observable and drops any earlier
                // registration, so updates come back through onFieldChange with slot 0.
                updateRegistration(0, observableInt);
                // A null model or observable gives progress 0.
                progressValue = observableInt != null ? observableInt.get() : 0;
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> progressText = storeBookshelfDownloadProgressUiModel != null ? storeBookshelfDownloadProgressUiModel.getProgressText() : null;
                updateRegistration(1, progressText);
                if (progressText != null) {
                    progressLabel = progressText.get();
                } else {
                    progressLabel = null;
                }
            } else {
                progressLabel = null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> downloadingText = storeBookshelfDownloadProgressUiModel != null ? storeBookshelfDownloadProgressUiModel.getDownloadingText() : null;
                updateRegistration(2, downloadingText);
                if (downloadingText != null) {
                    downloadingValue = downloadingText.get();
                } else {
                    downloadingValue = null;
                }
            } else {
                downloadingValue = null;
            }
            // 56 = 32 + 16 + 8; a null model leaves visible false, so the root is hidden.
            if ((dirtyFlags & 56) != 0) {
                ObservableBoolean isVisible = storeBookshelfDownloadProgressUiModel != null ? storeBookshelfDownloadProgressUiModel.isVisible() : null;
                updateRegistration(3, isVisible);
                visible = isVisible != null ? isVisible.get() : false;
                downloadingLabel = downloadingValue;
            } else {
                downloadingLabel = downloadingValue;
            }
        } else {
            // Values default to null or 0 here, but no view is touched, because every apply step
            // below also tests its mask.
            progressLabel = null;
            downloadingLabel = null;
            progressValue = 0;
        }
        // Bit 32 is set only by invalidateAll, so the listener is installed once per full
        // invalidation rather than on every model change.
        if ((32 & dirtyFlags) != 0) {
            this.buttonCancel.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 56) != 0) {
            // Visibility is applied to the root layout, so the whole panel shows or hides
            // together.
            ViewBindingAdapter.setVisible(this.boundRoot, visible);
        }
        // Example: a progress change alone leaves mask 1; 49 & 1 is non-zero and the bar is
        // updated, while 50, 52 and 56 miss, so the texts and visibility keep their current
        // values.
        if ((dirtyFlags & 49) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textDownloading, downloadingLabel);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.textDownloadingCount, progressLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts here, so only this binding's own mask decides.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 32, which every sub-mask includes, so the next pass
            // rebinds all values and the click listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration order in executeBindings: 0 progress, 1 progress
        // text, 2 downloading text, 3 visibility.
        switch (localFieldId) {
            case 0:
                return onChangeUiModelProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeUiModelProgressText((ObservableField) object, fieldId);
            case 2:
                return onChangeUiModelDownloadingText((ObservableField) object, fieldId);
            case 3:
                return onChangeUiModelIsVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setUiModel(@Nullable StoreBookshelfDownloadProgressUiModel storeBookshelfDownloadProgressUiModel) {
        this.mUiModel = storeBookshelfDownloadProgressUiModel;
        synchronized (this) {
            // Bit 16 forces all four observables to be re-read and re-registered against the new
            // model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 30 is accepted, the same id setUiModel announces; anything else returns
        // false.
        if (30 != variableId) {
            return false;
        }
        setUiModel((StoreBookshelfDownloadProgressUiModel) variable);
        return true;
    }

    private FragmentStoreBookShelfDownloadProgressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four observable slots; views are taken from the mapped array by slot, with the id-only
        // views at 5 and 6.
        super(bindingComponent, view, 4, (Button) bindings[4], (ConstraintLayout) bindings[5], (ProgressBar) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.buttonCancel.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.boundRoot = constraintLayout;
        // Tags that were used to find these views are cleared so later tag lookups see none of
        // them.
        constraintLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.textDownloading.setTag((Object) null);
        this.textDownloadingCount.setTag((Object) null);
        setRootTag(view);
        // The listener is assigned before invalidateAll queues the first bind, which installs it
        // on the button.
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }
}
