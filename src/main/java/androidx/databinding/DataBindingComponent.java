package androidx.databinding;

/**
 * The app's binding component: the app declares no instance binding adapters, so it has no
 * methods. The generated bindings take it as an argument.
 */
public interface DataBindingComponent {
}
