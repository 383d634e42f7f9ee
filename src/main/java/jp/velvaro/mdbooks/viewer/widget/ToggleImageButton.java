package jp.velvaro.mdbooks.viewer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import jp.velvaro.mdbooks.viewer.R;

/**
 * {@link #setSelected(boolean)} によって見た目が変化する {@link ImageButton}。Checkable を implement し、{@link #toggle()}
 * をサポートする。またそれに伴うイベントを通知する リスナーを設定できる。
 */
public class ToggleImageButton extends AppCompatImageButton implements Checkable {

    /**
     * Called on every setChecked, including toggles from clicks.
     */
    public OnCheckedChangeListener listener;

    public ToggleImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The listener is still null here, so the initial checked state from XML is applied
        // without a callback.
        setChecked(attrs);
    }

    private void setChecked(final AttributeSet attrs) {
        // Only index 0 of R.styleable.a is read, defaulting to unchecked. The array is recycled
        // right after.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.a);
        setChecked(a.getBoolean(0, false));
        a.recycle();
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return listener;
    }

    @Override
    public final boolean performClick() {
        // Toggles before the click listeners run, so they already see the new state.
        toggle();
        return super.performClick();
    }

    /**
     * Interface definition for a callback to be invoked when a checked state is changed.
     */
    public interface OnCheckedChangeListener {

        /** Called when the checked state of a Checkable has changed. */
        void onCheckedChanged();
    }

    /**
     * Register a callback to be invoked when the Checkable's checked state changed
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return isSelected();
    }

    @Override
    public final void toggle() {
        // The checked state is the view's selected state. There is no separate field.
        setChecked(!isSelected());
    }

    @Override
    public void setChecked(final boolean checked) {
        setSelected(checked);
        // Fires on every call, even when the selected state did not change.
        if (listener != null) listener.onCheckedChanged();
    }

}
