/*
 * Language picker screen. onCreate reads the saved locale code (default "en") and builds a fixed
 * list of six languages. It marks the item whose code matches and copies the list into the
 * adapter's items before refreshing it. onLanguageSelected, the LanguageSelectListener callback,
 * records the chosen code in selectedLocaleCode. The native ad header and the icon's click handler
 * are set up last.
 */
package com.ixvoro.flashlight.ui;

import app.binding.BindingProvider;
import app.consent2.RecyclerBinding;
import app.handlers.LocaleActivity;
import app.handlers.MultiClickListener;

import adapters.LanguageAdapter;

import ads.NativeAdLoader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import listeners.LanguageSelectListener;

import models.LanguageItem;

import utils.AppUtils;

public final class LocalizationActivity extends LocaleActivity implements LanguageSelectListener {
    /**
     * Filled once in onCreate, then copied into the adapter with addAll. Adding or removing items
     * here later does not change the adapter's list, but both lists share the same LanguageItem
     * objects.
     */
    public final ArrayList languages = new ArrayList();
    public LanguageAdapter adapter;
    /**
     * Taken from the isFromSplash extra; false when the extra is missing.
     */
    public boolean isFromSplash;
    /**
     * Starts as the saved preference value and is replaced by each onLanguageSelected call.
     */
    public String selectedLocaleCode = "";
    public String pendingLocaleCode = "";
    public final LazyValue binding = new LazyValue(new BindingProvider(7, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        String stringSelectlocalecode = getPreferences().sharedPreferences.getString("selectedLocaleCode", "en");
        // Also guards against a null result, so the code always ends up non-null, with "en" as the
        // fallback.
        selectedLocaleCode = (stringSelectlocalecode == null ? "en" : stringSelectlocalecode);
        Intent intent = getIntent();
        // A null intent leaves valueOf2 null and checkNotNull then throws; a present intent
        // without the extra yields false.
        Boolean valueOf2 = intent != null ? Boolean.valueOf(intent.getBooleanExtra("isFromSplash", false)) : null;
        Intrinsics.checkNotNull(valueOf2);
        isFromSplash = valueOf2.booleanValue();
        this.adapter = new LanguageAdapter(this, this, getPreferences());
        RecyclerView recyclerView = getBinding().recyclerView;
        LanguageAdapter languageAdapter = adapter;
        // adapter was assigned two lines above, so this throwing branch is not taken here.
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(languageAdapter);
        // English is built as selected, but the loop below recomputes every flag from
        // selectedLocaleCode. Example: a saved "pt" ends with only Portuguese selected, and a code
        // such as "fr" leaves none selected.
        languages.add(new LanguageItem("English", "en", true));
        languages.add(new LanguageItem("Hindi", "hi", false));
        languages.add(new LanguageItem("Portuguese", "pt", false));
        languages.add(new LanguageItem("Spanish", "es", false));
        languages.add(new LanguageItem("Japan", "ja", false));
        languages.add(new LanguageItem("Korea", "ko", false));
        ArrayList arrayList = languages;
        // Mark the saved locale as the selected language.
        for (LanguageItem languageItem : (ArrayList<LanguageItem>) arrayList) {
            languageItem.selected = Intrinsics.areEqual(languageItem.code, selectedLocaleCode);
        }
        LanguageAdapter languageAdapter2 = adapter;
        if (languageAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        ArrayList arrayList2 = languageAdapter2.items;
        // Replaces the adapter's items wholesale; notifyDataSetChanged then makes the RecyclerView
        // rebind every row.
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        languageAdapter2.notifyDataSetChanged();
        // Same four-part ad gate as the other screens, with contentLayout as the container.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false) && !getPreferences().isPremium() && !getPreferences().isAdsRemoved()) {
            View root = getBinding().headerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(View.VISIBLE);
            NativeAdLoader nativeAdLoader = new NativeAdLoader((Context) this);
            String string = getResources().getString(R.string.native_ad);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getBinding().headerSection.shimmer;
            FrameLayout frameLayout = (FrameLayout) getBinding().headerSection.adFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adFrame");
            ConstraintLayout root2 = getBinding().contentLayout;
            Intrinsics.checkNotNullExpressionValue(root2, "containerAds");
            NativeAdLoader.loadNativeAd(nativeAdLoader, string, shimmerLayout, frameLayout, root2);
        } else {
            ConstraintLayout root3 = getBinding().headerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
            AppUtils.hide(root3);
        }
        // Registered after the ad setup, with MultiClickListener code 2.
        getBinding().icon.setOnClickListener(new MultiClickListener(2, this));
    }

    @Override
    public final void onLanguageSelected(LanguageItem item) {
        // Only stores the code; neither the list's selected flags nor the preferences are touched
        // here.
        selectedLocaleCode = item.code;
    }

    public final RecyclerBinding getBinding() {
        return (RecyclerBinding) binding.getValue();
    }
}
