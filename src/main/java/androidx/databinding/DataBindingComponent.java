package androidx.databinding;

/** The component interface that the data-binding runtime hands to bindings; this app adds no adapters to it. */
public interface DataBindingComponent {
}
