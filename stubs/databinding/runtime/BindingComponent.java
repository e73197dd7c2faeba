// Stand-in for DataBindingComponent under the name some bindings import.
package databinding.runtime;

import androidx.databinding.DataBindingComponent;

public interface BindingComponent extends DataBindingComponent {
}
