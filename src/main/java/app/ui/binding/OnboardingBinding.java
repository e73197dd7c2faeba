package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the onboarding buttons and the dot row. The pager and the second layout passed in are not
 * stored.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
	public final Button btnNext;
	public final Button btnSkip;
	public final LinearLayout layoutDots;

	public OnboardingBinding(Object object, View view, int n, Button button, Button button2, LinearLayout linearLayout, LinearLayout linearLayout2, ViewPager viewPager) {
		super(object, view, n);
		this.btnNext = button;
		this.btnSkip = button2;
		this.layoutDots = linearLayout;
	}
}
