/*
 * Feeds a ViewPager with ad banner pages. Each page inflates one of two layouts, picked by the
 * position's parity, puts a new AdView with the matching unit id into that layout's holder, and
 * starts an ad request. The page root is then added to the pager and returned as the page's key,
 * which isViewFromObject and destroyItem compare by identity.
 */
package app.core.common.shared.adapters;

import alarmclock.alarm.myclockfree.reminder.R;

import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.binding.AdTopBinding;
import app.ui.binding.TopAdBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Four banner pages for a rotating pager: even pages carry the Facebook banner unit (layout_ad_top),
 * odd pages the AdMob unit (layout_top_ad). With hideAds there are no pages.
 */
public class BannerPagerAdapter extends PagerAdapter {
    public static final int PAGE_COUNT = 4;

    public final Context context;
    public final String facebookBannerId;
    public final String admobBannerId;
    /**
     * Read only by getCount; because it is final, it cannot change for the life of this adapter.
     */
    public final boolean hideAds;

    /** The pages are plain views, so the fragment manager is not needed. */
    public BannerPagerAdapter(Context context, FragmentManager fragmentManager, String facebookBannerId,
                              String admobBannerId, boolean hideAds) {
        this.context = context;
        this.facebookBannerId = facebookBannerId;
        this.admobBannerId = admobBannerId;
        this.hideAds = hideAds;
    }

    @Override
    public int getCount() {
        // With zero pages the pager stays empty, so no AdView is ever built.
        return hideAds ? 0 : PAGE_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding page;
        RelativeLayout adHolder;
        String unitId;
        // Positions 0 and 2 take facebookBannerId, and 1 and 3 take admobBannerId; both ids go
        // into the same AdView type.
        if (position % 2 == 0) {
            AdTopBinding adTop = DataBindingUtil.inflate(inflater, R.layout.layout_ad_top, container, false);
            page = adTop;
            adHolder = adTop.adViewTop;
            unitId = facebookBannerId;
        } else {
            TopAdBinding topAd = DataBindingUtil.inflate(inflater, R.layout.layout_top_ad, container, false);
            page = topAd;
            adHolder = topAd.adViewTop;
            unitId = admobBannerId;
        }
        // A new AdView and a new request are made on every instantiation, so a page that the pager
        // drops and rebuilds loads a fresh ad.
        AdView adView = new AdView(context);
        adView.setAdUnitId(unitId);
        adHolder.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The page is inflated without attaching, so it is added to the container only here, once.
        container.addView(page.getRoot());
        return page.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the page root also removes the AdView it holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
