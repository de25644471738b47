/*
 * Holds background tint state for a view and applies it to the view's background drawable. It uses
 * the view's own compat tint first, but only when an internal tint exists, then the support tint,
 * then the internal tint taken from a resource id. Each setter stores its value and calls
 * applyBackgroundTint, so the drawable is retinted at once. The Address constructor fills the
 * Object-typed fields with lists and resolves the proxies for the address URI into
 * internalTintInfo. hasPendingTint reads that list shape, while the tint methods cast to View and
 * TintInfo and need an instance from the View constructor.
 */
package app.tint;

import node.AppSettings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import tint.TintInfo;
import tint.TintManager;
import tint.TintModeUtils;

import kotlin.collections.EmptyList;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.HttpUrl;

import checks.Checks;

import res.Styleable;

import okhttp3.internal.connection.RouteDatabase;

import okhttp3.internal.Util;

import views.ViewCompat;
import views.ViewCompatTint;

public final class BackgroundTintHelper {
    /**
     * Scratch TintInfo that applyBackgroundTint reuses to gather the view's compat tint. The
     * Address constructor sets it to an empty ArrayList instead.
     */
    public Object tmpInfo;
    public final Object tintManager;
    public Object internalTintInfo;

    public Object supportTintInfo;
    /**
     * In the View constructor, -1 means no tint resource. hasPendingTint compares it, as an index,
     * with the size of internalTintInfo.
     */
    public int tintResId;

    public final Object view;

    /**
     * Fails through Checks on a null route database or a null address URL. supportTintInfo stays
     * an empty list and tmpInfo a new empty list.
     */
    public BackgroundTintHelper(Address view, RouteDatabase tintManager, Call task) {
        Checks.checkNotNull("routeDatabase", tintManager);
        this.view = view;
        this.tintManager = tintManager;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.supportTintInfo = emptyList;
        this.internalTintInfo = emptyList;
        this.tmpInfo = new ArrayList<>();
        HttpUrl url = view.url();
        Checks.checkNotNull("url", url);
        URI u = url.uri();
        List list;
        // Falls back to a direct connection when the URI has no host or the selector offers nothing.
        if (u.getHost() == null) {
            list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            // A non-empty answer from the address's selector is kept as an immutable list. For
            // example, two proxies give a list of size two.
            List<Proxy> list1 = view.proxySelector().select(u);
            list = (list1 == null || list1.isEmpty()) ? Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY}) : Util.toImmutableList(list1);
        }
        this.internalTintInfo = list;
        // Starts the index at 0, and the list always holds at least one proxy, so hasPendingTint
        // is true right after construction.
        this.tintResId = 0;
    }

    /**
     * Does nothing when there is no background drawable. The view's compat tint list or mode is
     * checked only when an internal tint exists, and it beats the support and internal tints.
     */
    public void applyBackgroundTint() {
        Field field;
        ColorStateList g;
        PorterDuff.Mode h2;
        View v = (View) view;
        Drawable drawable = v.getBackground();
        if (drawable != null) {
            if ((TintInfo) internalTintInfo != null) {
                TintInfo f;
                if ((TintInfo) tmpInfo == null) {
                    // Created once and cleared on every call, so values from an earlier call never
                    // carry into this one.
                    tmpInfo = new TintInfo(0);
                }
                f = (TintInfo) tmpInfo;
                f.tintList = null;
                f.hasTintList = false;
                f.tintMode = null;
                f.hasTintMode = false;
                field = ViewCompat.reflectedField;
                g = ViewCompatTint.getBackgroundTintList(v);
                if (g != null) {
                    f.hasTintList = true;
                    f.tintList = g;
                }
                h2 = ViewCompatTint.getBackgroundTintMode(v);
                if (h2 != null) {
                    f.hasTintMode = true;
                    f.tintMode = h2;
                }
                // A tint list or a mode alone is enough. For example, a mode with no list still
                // tints and skips the support and internal tints.
                if (f.hasTintList || f.hasTintMode) {
                    TintManager.tintDrawable(drawable, f, v.getDrawableState());
                    return;
                }
            }
            TintInfo support = (TintInfo) supportTintInfo;
            if (support != null) {
                TintManager.tintDrawable(drawable, support, v.getDrawableState());
            } else if ((TintInfo) internalTintInfo != null) {
                TintManager.tintDrawable(drawable, (TintInfo) internalTintInfo, v.getDrawableState());
            }
        }
    }

    /**
     * Returns null until a support tint has been set. It also returns null when only a support
     * mode has been set.
     */
    public ColorStateList getSupportBackgroundTintList() {
        TintInfo i;
        i = (TintInfo) supportTintInfo;
        if (i != null) {
            return (ColorStateList) i.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        TintInfo i;
        i = (TintInfo) supportTintInfo;
        if (i != null) {
            return (PorterDuff.Mode) i.tintMode;
        }
        return null;
    }

    /**
     * With two proxies, this is true at tintResId 1. At tintResId 2 it is true only while tmpInfo
     * holds items.
     */
    public boolean hasPendingTint() {
        return tintResId < ((List) internalTintInfo).size() || !((ArrayList) tmpInfo).isEmpty();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        View v = (View) view;
        Context ctx = v.getContext();
        int[] styleable = Styleable.VIEW_BACKGROUND_HELPER;
        AppSettings t = AppSettings.obtain(ctx, attrs, styleable, defStyleAttr);
        TypedArray ta = (TypedArray) t.typedArray;
        View v2 = (View) view;
        ViewCompat.saveAttributeDataForStyleable(v2, v2.getContext(), styleable, attrs, (TypedArray) t.typedArray, defStyleAttr);
        try {
            // Index 0 holds a resource id, looked up under the manager's lock. An id with no tint
            // list leaves the internal tint unchanged.
            if (ta.hasValue(0)) {
                tintResId = ta.getResourceId(0, -1);
                TintManager c2 = (TintManager) tintManager;
                ColorStateList c;
                synchronized (c2) {
                    c = c2.resourceManager.getTintList(v.getContext(), tintResId);
                }
                if (c != null) {
                    setInternalBackgroundTintList(c);
                }
            }
            // Indexes 1 and 2 set the tint on the view itself. applyBackgroundTint reads this tint
            // back only while an internal tint exists.
            if (ta.hasValue(1)) {
                ViewCompatTint.setBackgroundTintList(v, t.getColorStateList(1));
            }
            if (ta.hasValue(2)) {
                ViewCompatTint.setBackgroundTintMode(v, TintModeUtils.parseTintMode(ta.getInt(2, -1), null));
            }
            t.recycle();
        } catch (Throwable e) {
            t.recycle();
            throw e;
        }
    }

    /**
     * Marks no resource and removes the internal tint. Without an internal tint, the view's compat
     * tint is no longer consulted.
     */
    public void resetTint() {
        tintResId = -1;
        setInternalBackgroundTintList(null);
        applyBackgroundTint();
    }

    /**
     * If there is no manager, or the manager has no tint list for the id, the internal tint is
     * cleared.
     */
    public void setResourceTint(int i1) {
        tintResId = i1;
        TintManager c2;
        ColorStateList c;
        c2 = (TintManager) tintManager;
        if (c2 != null) {
            Context ctx = ((View) view).getContext();
            synchronized (c2) {
                c = c2.resourceManager.getTintList(ctx, i1);
            }
        } else {
            c = null;
        }
        setInternalBackgroundTintList(c);
        applyBackgroundTint();
    }

    /**
     * Passing null drops the whole TintInfo, not just its list, which also switches off the
     * view-tint branch of applyBackgroundTint.
     */
    public void setInternalBackgroundTintList(ColorStateList c) {
        if (c != null) {
            if ((TintInfo) internalTintInfo == null) {
                internalTintInfo = new TintInfo(0);
            }
            TintInfo info = (TintInfo) internalTintInfo;
            info.tintList = c;
            info.hasTintList = true;
        } else {
            internalTintInfo = null;
        }
        applyBackgroundTint();
    }

    /**
     * The support info is created on first use, and no method here resets it to null, so from then
     * on it wins over the internal tint. Setting a null list still sets hasTintList.
     */
    public void setSupportBackgroundTintList(ColorStateList c) {
        if ((TintInfo) supportTintInfo == null) {
            supportTintInfo = new TintInfo(0);
        }
        TintInfo info = (TintInfo) supportTintInfo;
        info.tintList = c;
        info.hasTintList = true;
        applyBackgroundTint();
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if ((TintInfo) supportTintInfo == null) {
            supportTintInfo = new TintInfo(0);
        }
        TintInfo info = (TintInfo) supportTintInfo;
        info.tintMode = mode;
        info.hasTintMode = true;
        applyBackgroundTint();
    }

    /**
     * Starts with no resource (-1) and takes the shared TintManager. The manager is created under
     * the class lock on first use, so concurrent constructors get one instance.
     */
    public BackgroundTintHelper(View view) {
        tintResId = -1;
        this.view = view;
        PorterDuff.Mode defaultMode = TintManager.DEFAULT_MODE;
        TintManager manager;
        synchronized (TintManager.class) {
            if (TintManager.instance == null) {
                TintManager.createInstance();
            }
            manager = TintManager.instance;
        }
        this.tintManager = manager;
    }
}
