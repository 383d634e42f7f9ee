package androidx.databinding;

/**
 * The data-binding component that the binding compiler writes for an app: it would hold the instance binding
 * adapters of the app's layouts. The app's bindings use only static adapters, so it declares none.
 */
public interface DataBindingComponent {
}
