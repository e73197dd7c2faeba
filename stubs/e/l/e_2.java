// Stand-in for DataBindingComponent under its short name.
package e.l;

import androidx.databinding.DataBindingComponent;

public interface e_2 extends DataBindingComponent {
}
