/*
 * Binds a ComicUiModel to the trend comic cell. setUiModel stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings later reads the model's image URL, type-icon resource,
 * the two visibility flags, the title and the ellipsize choice, and pushes them into the views
 * through the project's binding adapters. The dirty word is shared under the instance lock: 0x1
 * means the model changed and 0x2 means a full invalidation. executeBindings snapshots and clears
 * the word before doing any work. A null model leaves every read at its default, so the views are
 * reset rather than skipped.
 */
package com.lorvibex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;
import com.lorvibex.presentation.common.binding.TextViewBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.common.item.ComicUiModel;

public class CellTrendComicBindingImpl extends CellTrendComicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the background view is found through the id table, at slot 5. The rest of the
        // six-entry array holds the root at slot 0 and the four value-receiving views at slots 1
        // to 4.
        sViewsWithIds.put(R.id.background_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CellTrendComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellTrendComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.image.setTag(null);
        this.imageBookType.setTag(null);
        this.imageWebtoon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full
                // invalidation reruns every view update even when the model is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable this binding accepts; any other id returns false so the
        // caller knows nothing was applied. Passing a non-ComicUiModel with id 30 fails at the
        // cast.
        if (30 == variableId) {
            setUiModel((ComicUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable ComicUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 invalidation when the model also changes.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 30 that setVariable routes here, and notifies before the rebind is
        // requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setUiModel on another thread
            // mid-pass raises a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiModelComicTypeIconResId = 0;
        boolean uiModelWebtoon = false;
        String uiModelImageUrl = null;
        TextUtils.TruncateAt uiModelIsEllipsizedTitleEndAndroidTextTextUtilsTruncateAtENDAndroidTextTextUtilsTruncateAtMIDDLE = null;
        boolean uiModelIsVisibleComicTypeIcon = false;
        // Read once into a local so the whole pass uses one model even if mUiModel is replaced
        // meanwhile.
        ComicUiModel uiModel = mUiModel;
        String uiModelTitle = null;
        boolean uiModelIsEllipsizedTitleEnd = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null URL, icon id 0, both
                // visibility flags false, null title, and the ellipsize choice falls to MIDDLE.
                if (uiModel != null) {
                    // read uiModel.comicTypeIconResId
                    uiModelComicTypeIconResId = uiModel.getComicTypeIconResId();
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.webtoon
                    uiModelWebtoon = uiModel.isWebtoon();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.visibleComicTypeIcon
                    uiModelIsVisibleComicTypeIcon = uiModel.isVisibleComicTypeIcon();
                    // read uiModel.ellipsizedTitleEnd
                    uiModelIsEllipsizedTitleEnd = uiModel.isEllipsizedTitleEnd();
                }
            // The 0x8 or 0x4 bit only marks the chosen branch in the local copy; it is never
            // written back to mDirtyFlags and nothing later tests it.
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelIsEllipsizedTitleEnd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read uiModel.ellipsizedTitleEnd ? TruncateAt.END : TruncateAt.MIDDLE
                uiModelIsEllipsizedTitleEndAndroidTextTextUtilsTruncateAtENDAndroidTextTextUtilsTruncateAtMIDDLE = ((uiModelIsEllipsizedTitleEnd) ? (TextUtils.TruncateAt.END) : (TextUtils.TruncateAt.MIDDLE));
        }
        // Same 0x3 mask as above, so a model change (0x1) or a full invalidation (0x2) updates all
        // six view properties together, with no per-property tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both bg_gray drawables are fetched again from the image view's context on every
            // pass.
            ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.bg_gray), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.bg_gray), null, null, true);
            ImageViewBindingAdapter.setSrcRes(this.imageBookType, uiModelComicTypeIconResId);
            ViewBindingAdapter.setVisible(this.imageBookType, uiModelIsVisibleComicTypeIcon);
            ViewBindingAdapter.setVisible(this.imageWebtoon, uiModelWebtoon);
            // Example: isEllipsizedTitleEnd true gives TruncateAt.END, so an overlong title is cut
            // at its tail. False or a null model gives MIDDLE, cutting the centre instead.
            this.textTitle.setEllipsize(uiModelIsEllipsizedTitleEndAndroidTextTextUtilsTruncateAtENDAndroidTextTextUtilsTruncateAtMIDDLE);
            // The title reaches the view through the icons adapter with both extra arguments null,
            // not through setText.
            TextViewBindingAdapter.setIcons(this.textTitle, uiModelTitle, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
        flag 2 (0x4L): uiModel.ellipsizedTitleEnd ? TruncateAt.END : TruncateAt.MIDDLE
        flag 3 (0x8L): uiModel.ellipsizedTitleEnd ? TruncateAt.END : TruncateAt.MIDDLE
    flag mapping end*/
}
