package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import utils.AppUtils;

/**
 * Loads one native ad into a screen's ad frame, with the shimmer showing while it loads.
 */
public final class NativeAdLoader {
    public final Context context;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    /**
     * Shows the shimmer and asks for a native ad for adUnitId. The ad replaces the shimmer in
     * adFrame; when none comes, the whole container is hidden.
     */
    public static void loadNativeAd(NativeAdLoader loader, String adUnitId, ShimmerFrameLayout shimmer, FrameLayout adFrame, View container) {
        AppUtils.show(shimmer);
        shimmer.startShimmer();
        new AdLoader.Builder(loader.context, adUnitId)
                .forNativeAd(ad -> {
                    TextView adView = new TextView(loader.context);
                    adView.setText(ad.getHeadline());
                    adView.setTextColor(loader.context.getColor(R.color.text_primary));
                    adFrame.removeAllViews();
                    adFrame.addView(adView);
                    shimmer.stopShimmer();
                    AppUtils.hide(shimmer);
                    AppUtils.show(adFrame);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        shimmer.stopShimmer();
                        AppUtils.hide(container);
                        AppUtils.log("onAdFailedToLoad: " + error.getMessage(), "NativeAdLoader");
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
