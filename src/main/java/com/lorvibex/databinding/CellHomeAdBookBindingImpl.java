/*
 * Pushes the fields of an AdBook.Item into the ad cell's image and title, using a bit mask so each
 * rebind touches only the views whose source changed. setItem stores the item, subscribes to its
 * changes through observable slot 0 and sets bit 0x1. Property events then arrive in
 * onFieldChange, which sets 0x2 or 0x4. executeBindings takes and clears the mask under the lock,
 * calls only the getters the set bits need, and applies the results. mDirtyFlags is guarded by
 * synchronized(this) in every method that touches it.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.BR;
import com.lorvibex.R;

public class CellHomeAdBookBindingImpl extends CellHomeAdBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellHomeAdBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a three-slot array with no id map and no includes; the casts below expect the
        // root in slot 0, the image in 1 and the title in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellHomeAdBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; setItem registers the item in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate each view.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets both views even if no item is ever set, giving a null
        // title and a null image url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 remains; both masks 0xb and 0xd include
                // it, so the next pass rebinds the image and the title.
                mDirtyFlags = 0x8L;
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
        // 14 is the id setItem passes to notifyPropertyChanged; any other id changes nothing and
        // returns false.
        if (14 == variableId) {
            setItem((com.lorvibex.presentation.home.AdBook.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvibex.presentation.home.AdBook.Item Item) {
        // Moves the change listener from the previous item to this one before storing it, so later
        // events from this item reach onFieldChange under slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lorvibex.presentation.home.AdBook.Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lorvibex.presentation.home.AdBook.Item Item, int fieldId) {
        // BR._all is treated like a new item: bit 0x1 makes both the title and the image be read
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives while the views
        // update sets new bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;
        com.lorvibex.presentation.home.AdBook.Item item = mItem;

        // 0xf covers all four bits; 0xd (0x1|0x4|0x8) selects the title and 0xb (0x1|0x2|0x8) the
        // image url. A null item leaves both locals null, and those nulls are still applied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Passes the ad placeholder drawable for two arguments, the home_ad_image_height
                // dimension as a float in pixels, and false last.
                com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, itemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_ad_cell), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_ad_cell), null, this.image.getResources().getDimension(R.dimen.home_ad_image_height), false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imageUrl
        flag 2 (0x4L): item.title
        flag 3 (0x8L): null
    flag mapping end*/
}
