/*
 * Binds the bookshelf fragment's views to a BookshelfViewModel.State so that the announcement text
 * view shows the message of the state's announcement. The constructor collects the inflated views
 * into an index-based array, passes them to the superclass and schedules a first full refresh.
 * setState stores the new state, sets dirty bit 0x1 and requests a rebind. Later, executeBindings
 * reads and clears the dirty bits while holding the object's lock and writes the message into the
 * text view whenever bit 0x1 or bit 0x2 (full refresh) is set.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public class FragmentBookshelfBindingImpl extends FragmentBookshelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 2–6; slots 0 and 1 are not listed
        // here, and the constructor clears their tags after taking them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.announcement, 3);
        sViewsWithIds.put(R.id.close_announcement_button, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBookshelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers slots 0 through 6, the highest slot used by the views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBookshelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false; the array slots are passed in the order of the
        // superclass constructor's parameters, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.announcementText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text view is written even if setState is never called; with
        // a null state the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it, so the all-ones initial value is
                // replaced; 0x2 still passes the 0x3 test in executeBindings, so a full refresh
                // also rewrites the text.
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
            // Only variable id 28 is accepted; any other id returns false and leaves the binding
            // unchanged.
            if (28 == variableId) {
                setState((com.lorvibex.presentation.bookshelf.BookshelfViewModel.State) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.bookshelf.BookshelfViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // Uses OR so that a pending full-refresh bit (0x2) is not lost when the state changes
            // before the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Copying the flags and clearing them under the lock means a setState that arrives
            // after this point sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.bookshelf.BookshelfViewModel.State state = mState;
        java.lang.String stateAnnouncementMessage = null;
        com.lorvibex.domain.model.Announcement stateAnnouncement = null;

        // A null state or a null announcement produces a null message; for example, a state
        // without an announcement clears the text view.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read state.announcement
                    stateAnnouncement = ((state != null) ? state.getAnnouncement() : null);

                    // read state.announcement.message
                    stateAnnouncementMessage = ((stateAnnouncement != null) ? stateAnnouncement.getMessage() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.announcementText, stateAnnouncementMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
