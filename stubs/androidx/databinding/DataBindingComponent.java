// Stand-in for androidx.databinding (not served by the registry here): the component interface that
// binding classes receive; this app's layouts use no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
