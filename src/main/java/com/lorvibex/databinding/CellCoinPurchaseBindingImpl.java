/*
 * Binds one coin-purchase cell to a CoinPurchaseUiModel. setUiModel and invalidateAll only record
 * a dirty bit and request a rebind; executeBindings later reads the model once and writes price,
 * credit, note text, the formatted point-back count, the background color and several visibilities
 * into the views. Bit 0x1 marks a new model and bit 0x2 a full invalidation, and views are touched
 * only when one of them is set. The flags are shared between the setters and the binding pass,
 * always under this object's lock. The constructor maps eleven view slots, hands eight to the
 * superclass fields and keeps three root-level views here.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public class CellCoinPurchaseBindingImpl extends CellCoinPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is the view with id divider. It is registered only by id because no expression
        // binds it, and it reaches the superclass as its second view argument.
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    public CellCoinPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 11 view slots, indexed as
        // the private constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellCoinPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to
        // handle. Slots are passed out of numeric order to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once mapping is done, because they were only needed to locate the
        // views.
        this.cellCatch.setTag(null);
        this.cellPrice.setTag(null);
        this.credit.setTag(null);
        this.firstTimeCoinCatch.setTag(null);
        this.firstTimeOnlyDescriptionText.setTag(null);
        this.firstTimeOnlyLogoText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pointBackEventText.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds it
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits. 0x2 alone passes the
                // 0x3 test in executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the uiModel variable. Any other id is ignored and reported as not set. A
        // value of the wrong type fails the cast with ClassCastException.
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseUiModel UiModel) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit reads this
        // model. Observers hear of the change under the same id 30.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter running during this pass
        // therefore sets fresh bits and causes another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every expression in this pass uses the same model even if
        // setUiModel runs meanwhile.
        com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseUiModel uiModel = mUiModel;
        int uiModelBackgroundColor = 0;
        java.lang.String noteSubstring = null;
        int uiModelPointBackEventPoint = 0;
        boolean pointBackEventVisibility = false;
        java.lang.String uiModelNote = null;
        java.lang.String uiModelPrice = null;
        boolean uiModelIsFirstTimeOnly = false;
        java.lang.String uiModelCredit = null;
        boolean firstTimeCoinCatchVisibility = false;
        boolean notFirstTimeOnly = false;
        boolean uiModelNoteNotEmpty = false;
        boolean noteRowVisibility = false;
        java.lang.String stringFormatLongUiModelPointBackEventPointJavaLangObjectComangabangPresentationCommonUiNbsp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default. Color 0 gives a transparent
                // background, point 0 hides the point-back views, and first-time-only reads as
                // false.
                if (uiModel != null) {
                    // read uiModel.backgroundColor(getRoot().getContext())
                    uiModelBackgroundColor = uiModel.backgroundColor(getRoot().getContext());
                    // read uiModel.note
                    uiModelNote = uiModel.getNote();
                    // read uiModel.credit
                    uiModelCredit = uiModel.getCredit();
                    // read uiModel.pointBackEventPoint
                    uiModelPointBackEventPoint = uiModel.getPointBackEventPoint();
                    // read uiModel.firstTimeOnly
                    uiModelIsFirstTimeOnly = uiModel.isFirstTimeOnly();
                    // read uiModel.price
                    uiModelPrice = uiModel.getPrice();
                }


                // replace removes every occurrence of the literal, not only a trailing one. A null
                // note leaves the stripped text null.
                if (uiModelNote != null) {
                    // read uiModel.note without "コイン"
                    noteSubstring = uiModelNote.replace("コイン", "");
                }
                // read uiModel.pointBackEventPoint > 0
                pointBackEventVisibility = (uiModelPointBackEventPoint) > (0);
                // read uiModel.firstTimeOnly
                firstTimeCoinCatchVisibility = uiModelIsFirstTimeOnly;
                // read String.format("%,d GET!", uiModel.pointBackEventPoint)
                stringFormatLongUiModelPointBackEventPointJavaLangObjectComangabangPresentationCommonUiNbsp = String.format("%,d GET!",  uiModelPointBackEventPoint);
                // read !uiModel.firstTimeOnly
                notFirstTimeOnly = !uiModelIsFirstTimeOnly;
            // Bit 0x8 marks the not-first-time-only branch, which needs the note emptiness check
            // below; 0x4 marks the other branch. These bits exist only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(notFirstTimeOnly) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the note is only checked when the item is not first-time-only
        if ((dirtyFlags & 0x8L) != 0) {
                // read !uiModel.note.isEmpty()
                uiModelNoteNotEmpty = !(uiModelNote != null ? uiModelNote.isEmpty() : false);
        }
        // The row shows only when the item is not first-time-only and the note is not empty; for
        // first-time-only items the result is false without looking at the note. Example:
        // firstTimeOnly false and note "" make isEmpty true, so the row is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !uiModel.firstTimeOnly ? !uiModel.note.isEmpty() : false
                noteRowVisibility = notFirstTimeOnly ? uiModelNoteNotEmpty : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: point 1500 formats to "1,500 GET!", with the grouping separator taken from
            // the default locale. At point 0 the text is still "0 GET!", but cellCatch and
            // pointBackEventText are hidden because 0 > 0 is false.
            TextViewBindingAdapter.setText(this.cellCatch, stringFormatLongUiModelPointBackEventPointJavaLangObjectComangabangPresentationCommonUiNbsp);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.cellCatch, pointBackEventVisibility);
            TextViewBindingAdapter.setText(this.cellPrice, uiModelPrice);
            TextViewBindingAdapter.setText(this.credit, uiModelCredit);
            // The same stripped note goes to firstTimeCoinCatch and to the text view in slot 3.
            // Which of them shows depends on the first-time-only flag and on the row visibility.
            TextViewBindingAdapter.setText(this.firstTimeCoinCatch, noteSubstring);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.firstTimeCoinCatch, firstTimeCoinCatchVisibility);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.firstTimeOnlyDescriptionText, firstTimeCoinCatchVisibility);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.firstTimeOnlyLogoText, firstTimeCoinCatchVisibility);
            // Each pass that updates the views builds a new ColorDrawable and replaces the
            // previous background.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(uiModelBackgroundColor));
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.mboundView2, noteRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, noteSubstring);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.pointBackEventText, pointBackEventVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
