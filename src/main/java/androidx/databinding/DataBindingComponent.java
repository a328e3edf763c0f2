package androidx.databinding;

/**
 * Generated per app by the data-binding compiler; the runtime only references it. Every binding
 * adapter of this app is a static function, so the component has no getters.
 */
public interface DataBindingComponent {
}
