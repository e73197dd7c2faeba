/*
 * Shows one page per title in a ViewPager: the page count is the array's length, and page i shows
 * titles[i].
 */
package app.core.common.shared.adapters;

import alarmclock.alarm.myclockfree.reminder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.binding.SlideItemBinding;

/**
 * The onboarding pages of WelcomeActivity: one item_slide page per title.
 */
public class SlidePagerAdapter extends PagerAdapter {
    public final String[] titles;

    public SlidePagerAdapter(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating against the container without attaching gives the page the container's layout
        // params; the page is then added below exactly once.
        SlideItemBinding slide = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_slide, container, false);
        // SlideItemBinding keeps no view fields, so the title view is found by its id.
        ((TextView) slide.getRoot().findViewById(R.id.txtSlideTitle)).setText(titles[position]);
        container.addView(slide.getRoot());
        // The returned root is the page key that isViewFromObject and destroyItem compare by
        // identity.
        return slide.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
