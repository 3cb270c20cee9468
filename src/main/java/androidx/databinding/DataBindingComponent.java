package androidx.databinding;

/**
 * Written in the form the data binding compiler generates it: this app's binding adapters are static, so it
 * holds no getters.
 */
public interface DataBindingComponent {
}
