package androidx.databinding;

/**
 * Holds the instance binding adapters of the app's data bindings. The data-binding compiler
 * normally writes this interface with one getter per class of instance binding adapters; the app
 * has none, so it is empty. DataBindingUtil and ViewDataBinding take it as a parameter type.
 */
public interface DataBindingComponent {
}
