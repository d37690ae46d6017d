// Stands in for the AndroidX data-binding runtime class DataBindingComponent (not served on Maven
// Central): the type of the component handed to every binding. This app binds no adapter through a
// component, so it is a plain marker.
package androidx.databinding;

public interface DataBindingComponent {
}
