package android.databinding;

/**
 * Holds the binding adapters of the app's layouts; the layouts here use none.
 */
public interface DataBindingComponent {
}
