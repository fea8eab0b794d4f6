/*
 * Subclasses name a binding class as their type argument; onCreate inflates it through the shared
 * static inflate helper, which AdFragment also uses with its own parameter types. showAd hands
 * over to the onAdFinished hook once the interstitial closes.
 */
package com.zenreria.zdzq.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import ads.AdNetwork;
import butterknife.ButterKnife;

/**
 * Base of the screens: inflates the binding class VB named by the subclass, binds its @BindView
 * fields, and shows the ad network's interstitial and banners.
 */
public abstract class AdActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected AppCompatActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Reflection picks VB's static inflate(LayoutInflater), so every binding class used here
        // must have exactly that signature.
        VB binding = inflate(this, new Class<?>[]{LayoutInflater.class}, getLayoutInflater());
        setContentView(binding.getRoot());
        // Binding comes after setContentView because ButterKnife looks the @BindView ids up in the
        // content just set; initContent runs last so subclasses see the bound fields.
        ButterKnife.bind(this);
        initContent();
    }

    /**
     * Calls the static inflate method of the binding class that the owner's class names as its
     * type argument.
     */
    @SuppressWarnings("unchecked")
    static <B> B inflate(Object owner, Class<?>[] parameterTypes, Object... args) {
        try {
            // The type argument is only found when the owner's class directly extends the generic
            // base, as in a class extending AdActivity<ActivityGameBinding>; otherwise the cast
            // throws ClassCastException, which is not wrapped below.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (B) bindingClass.getMethod("inflate", parameterTypes).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract void initContent();

    /** Shows an interstitial ad; onAdFinished runs once it has closed. */
    protected void showAd() {
        AdNetwork.showInterstitial(this, this::onAdFinished);
    }

    protected void onAdFinished() {
    }

    protected void showBanner(FrameLayout... containers) {
        for (FrameLayout container : containers) {
            AdNetwork.showBanner(this, container);
        }
    }
}
