package androidx.databinding;

/**
 * The component the data-binding compiler generates for binding adapters that are instance methods. The
 * app's bindings use static adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
