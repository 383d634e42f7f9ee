/*
 * Binds a single image URL into a cell that shows a background layout, an image and an updated-day
 * label. setImageUrl stores the URL, marks dirty bit 0x1 and schedules a rebind. invalidateAll
 * marks bit 0x2. executeBindings takes a snapshot of the flags under the lock and clears them. If
 * either bit is set, it loads the URL into the image.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

public class CellHomeUpdatedComicBindingImpl extends CellHomeUpdatedComicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the updated-day label's id to slot 2 of the bindings array. It has no binding
        // expression, so it is found by id rather than by a binding tag.
        sViewsWithIds.put(R.id.text_updated_day, 2);
    }

    public CellHomeUpdatedComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root layout, the image and the updated-day label, matching
        // the three casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellHomeUpdatedComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on them.
        this.backgroundView.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // Runs the first bind with bit 0x2, which replaces the all-ones initial value. The image
        // is then bound even if setImageUrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests mask 0x3, which covers
                // this bit and the setter bit 0x1.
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
        // Variable id 8 is imageUrl, the same id passed to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Only the flag update is locked. The field write above it is not locked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while the lock is held. A setter that runs during this pass
            // then sets a fresh bit and schedules another pass, so its update is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Example: after only setImageUrl, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // image is reloaded. A null URL is passed on as null. The same placeholder drawable fills
        // both drawable arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageUrl(this.image, imageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
