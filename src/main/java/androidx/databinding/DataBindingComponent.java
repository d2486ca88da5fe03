package androidx.databinding;

/**
 * Written by hand in place of the generated one: the layouts use no binding adapters.
 */
public interface DataBindingComponent {
}
