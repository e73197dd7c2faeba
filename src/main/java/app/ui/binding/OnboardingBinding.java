package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the onboarding buttons and the dot row. llBottom and viewPager are passed in but not
 * stored.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
	public final Button btnNext;
	public final Button btnSkip;
	public final LinearLayout layoutDots;

	public OnboardingBinding(Object bindingComponent, View root, int localFieldCount, Button btnNext, Button btnSkip, LinearLayout layoutDots, LinearLayout llBottom, ViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.btnNext = btnNext;
		this.btnSkip = btnSkip;
		this.layoutDots = layoutDots;
	}
}
