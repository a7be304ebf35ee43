/*
 * Bundles several callback roles into one class: kind picks the role and target holds the object
 * that role works on. Most methods cast target to the type they need and forward to it; toString,
 * createProvider, the two menu callbacks and the int constructor branch on kind. Roles shown
 * include building a sessions graph from an Application, wrapping a ContentInfo, writing protobuf
 * fields to a p_2 output, reporting latency, handling ad overlay events and billing results,
 * counting down a latch from task callbacks, paging a ViewPager2 and tracking CoordinatorLayout
 * insets. Each instance must be used through its own role's methods, since each cast expects that
 * role's target type.
 */
package app.platform;

import accessibility.ViewCommand;

import adloader.AdRequestBuilder;

import adsconfig.AdsFlagStore;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter.Callback;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.HandlerCompat;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.datastore.preferences.protobuf.i1_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.viewpager2.widget.ViewPager2;

import appcontext.ContextHolder;
import appcontext.ContextValue;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.fw0;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.ox0;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import connection.ConnectionClient;

import delegate.LinkedBinding;
import delegate.PanelState;
import delegate.WindowDelegate;

import factory.KindedFactory;

import futures.FutureResult;

import inject.ValueProvider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import overlay.OverlayTracker;

import pager.PagerAccessibility;

import sessions.CompositeFactory;
import sessions.ContextBinding;
import sessions.DefaultSources;
import sessions.LinkedFactory;
import sessions.Memoizer;
import sessions.PairFactory;
import sessions.SessionsComponent;
import sessions.SharedBindings;
import sessions.Source;
import sessions.SourceHandle;
import sessions.SourceWrapper;
import sessions.StaticProviders;
import sessions.TripleFactory;
import sessions.ValueFactory;
import sessions.ValueSource;

import support.SharedValue;

import timing.LatencyTracker;

import viewcompat.ContentPayload;

import widget.MenuPresenter;

import wiring.ComponentLink;

/**
 * Shared implementation of several callbacks; {@code kind} selects which role an instance plays.
 */
public final class TypedDelegate
implements Callback,
OnApplyWindowInsetsListener,
ContentPayload,
ViewCommand,
ActivityResultCallback,
fw0,
b31,
ConnectionClient,
ValueSource,
ValueProvider,
OnSuccessListener,
OnFailureListener,
OnCanceledListener,
SuccessContinuation {
    public static volatile TypedDelegate instance;
    /**
     * Set by the constructors; the code branches on 1 (menus driven by a WindowDelegate rather
     * than a MenuPresenter), 4 (ContentInfo text in toString), 9 and 21 (Handler or latch target
     * in the int constructor) and 16 (createProvider's default source).
     */
    public int kind;
    /**
     * Role-specific object that each method casts to its own type, for example a CountDownLatch
     * for kind 21 or a Handler for kind 9.
     */
    public Object target;
    /** The last insets onApplyWindowInsets was given. */
    private WindowInsetsCompat lastInsets;

    /**
     * Kind 21 gives a fresh one-count latch for onSuccess, onFailure and onCanceled to release.
     */
    public TypedDelegate() {
        this(21);
    }

    /**
     * Builds the dependency graph rooted at the {@link Application} held in {@code target}.
     */
    public final SessionsComponent buildComponent() {
        // Checked before anything is built, so an unset target fails with IllegalStateException
        // naming Application.
        Object value = this.target;
        if ((Application)value == null) {
            String message = String.valueOf(Application.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(message);
        }
        Application application = (Application)value;
        // Each binding below takes sources created on earlier lines, so the order of these
        // assignments must follow those uses.
        SessionsComponent component = new SessionsComponent();
        component.self = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        ValueFactory applicationFactory = new ValueFactory(application);
        component.applicationFactory = applicationFactory;
        component.contextProvider = Memoizer.memoize(new KindedFactory(16, applicationFactory));
        component.staticProvider = Memoizer.memoize(StaticProviders.defaults);
        // The link holds the component itself and, paired with the shared SharedBindings value,
        // backs the scoped provider.
        ComponentLink link = (ComponentLink)(component.componentLink = new ComponentLink(15, component));
        SharedValue shared = SharedBindings.shared;
        component.scopedProvider = Memoizer.memoize(new LinkedFactory(link, shared));
        Source contextSource = (Source)component.contextProvider;
        component.instanceBinding = new PairFactory(applicationFactory, contextSource);
        // A kind 16 TypedDelegate, whose createProvider returns a SourceWrapper around
        // DefaultSources.source, serves as the delegate source for both the triple and the
        // composite bindings.
        Source delegateSource = Memoizer.memoize(new TypedDelegate(16, shared));
        component.delegateProvider = delegateSource;
        ContextBinding contextBinding = new ContextBinding(applicationFactory, contextSource);
        component.dataBinding = contextBinding;
        TripleFactory tripleFactory = new TripleFactory(delegateSource, contextBinding, contextSource);
        component.aggregateBinding = tripleFactory;
        Source staticSource = (Source)component.staticProvider;
        Source scopedSource = (Source)component.scopedProvider;
        Source instanceSource = (Source)component.instanceBinding;
        // The composite takes seven sources, including every provider built above, so it has to
        // come after all of them.
        CompositeFactory composite = (CompositeFactory)(component.mainBinding = new CompositeFactory(applicationFactory, staticSource, contextSource, scopedSource, instanceSource, tripleFactory, delegateSource));
        // Built last because it combines the composite with the context and scoped sources.
        component.rootProvider = Memoizer.memoize(new LinkedBinding(contextSource, composite, scopedSource, 25));
        return component;
    }

    @Override
    public ContentInfo toContentInfo() {
        // For kind 4, target is the ContentInfo given to the ContentInfo constructor; getClip2,
        // getFlags2 and getSource2 read straight through it.
        return (ContentInfo)this.target;
    }

    @Override
    public ClipData getClip2() {
        return toContentInfo().getClip();
    }

    @Override
    public int getFlags2() {
        return toContentInfo().getFlags();
    }

    @Override
    public int getSource2() {
        return toContentInfo().getSource();
    }

    @Override
    public String toString() {
        // Only kind 4 gets the ContentInfoCompat{...} form wrapping the ContentInfo's own text;
        // every other kind falls back to Object.toString.
        switch (this.kind) {
            default: {
                break;
            }
            case 4: {
                return "ContentInfoCompat{" + toContentInfo() + "}";
            }
        }
        return super.toString();
    }

    /**
     * Kind 5 field writers each forward one field number and value to the p_2 given at
     * construction, and the p_2 method called decides the encoding: fixed32, sfixed32 and float
     * share M, int32 uses X, and uint32 and enum use Q.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((p_2)this.target).X(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((p_2)this.target).M(fieldNumber, value);
    }

    /**
     * int64 and uint64 both go through Z; fixed64, sfixed64 and double go through O.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((p_2)this.target).Z(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((p_2)this.target).O(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((p_2)this.target).Q(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((p_2)this.target).Z(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        p_2 p_22 = (p_2)this.target;
        // ZigZag encoding keeps small negative numbers short
        int n10 = value << 1 ^ value >> 31;
        // Example: -1 becomes 1, 1 becomes 2 and -2 becomes 3, because the arithmetic shift turns
        // the sign into all zeros or all ones before the XOR.
        p_22.X(fieldNumber, n10);
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        p_2 p_22 = (p_2)this.target;
        // ZigZag encoding keeps small negative numbers short
        long l10 = value << 1 ^ value >> 63;
        // Same mapping over 64 bits: Long.MIN_VALUE becomes -1 (all bits set) and Long.MAX_VALUE
        // becomes -2.
        p_22.Z(fieldNumber, l10);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((p_2)this.target).M(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((p_2)this.target).O(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        p_2 p_22 = (p_2)this.target;
        // getClass() forces a NullPointerException when target is null, before any bits are
        // computed.
        p_22.getClass();
        // Raw bits keep a NaN's exact bit pattern instead of collapsing it to the one canonical
        // NaN that floatToIntBits would give.
        p_22.M(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Parameters run value first, then field number, the reverse of the other writers, so callers
     * must not swap them.
     */
    public final void writeDouble(double value, int fieldNumber) throws IOException {
        p_2 p_22 = (p_2)this.target;
        p_22.getClass();
        p_22.O(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((p_2)this.target).Q(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((p_2)this.target).I(fieldNumber, value);
    }

    public final void writeString(int fieldNumber, j_2 value) throws IOException {
        ((p_2)this.target).K(fieldNumber, value);
    }

    public final void writeGroup(int fieldNumber, i1_2 schema, Object group) throws IOException {
        p_2 p_22 = (p_2)this.target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2)group;
        // start-group tag, the group's fields, then end-group tag
        p_22.W(fieldNumber, 3);
        // p_22.c is the field the kind 5 constructor points at this writer, so the schema's nested
        // field writes come back through these methods between the two tags.
        schema.e(message, p_22.c);
        p_22.W(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, i1_2 schema, Object message) throws IOException {
        ((p_2)this.target).S(fieldNumber, (androidx.datastore.preferences.protobuf.b_2)message, schema);
    }

    /**
     * Reports elapsed wall-clock time: with startMillis 1000 and a current time of 1250, the
     * reporter receives 250.
     */
    @Override
    public final void d(int code, long startMillis) {
        ((LatencyTracker)this.target).reporter.reportSuccess(code, System.currentTimeMillis() - startMillis);
    }

    /**
     * Failure counterpart of d, with the same elapsed-time calculation; the two middle reporter
     * arguments are null and the error string comes last.
     */
    @Override
    public final void j(int code, long startMillis, String error) {
        ((LatencyTracker)this.target).reporter.reportFailure(code, System.currentTimeMillis() - startMillis, null, null, error);
    }

    /**
     * Both connection callbacks pass through unchanged to the ConnectionClient in target.
     */
    @Override
    public final void dispatchIndex(int index) {
        ((ConnectionClient)this.target).dispatchIndex(index);
    }

    @Override
    public final void dispatchEvent() {
        ((ConnectionClient)this.target).dispatchEvent();
    }

    @Override
    public final FutureResult a() {
        // Builds a BANNER request from the builder's own requestConfig with an empty Bundle,
        // starts its loader and returns the loader's result cast to FutureResult.
        AdRequestBuilder builder = (AdRequestBuilder)this.target;
        Bundle bundle = new Bundle();
        return (FutureResult)builder.buildRequest(builder.requestConfig, null, "BANNER", null, null, bundle).loader.load();
    }

    public final void onLmdOverlayEvent(ox0 event) {
        OverlayTracker tracker = (OverlayTracker)this.target;
        tracker.getClass();
        String token = event.b;
        // The token is stored only when it is non-empty and the flag read for li.Ba is false. This
        // happens before the code is examined, so for code 8157 the token is set and then cleared.
        if (!TextUtils.isEmpty(token)) {
            gi flag = li.Ba;
            if (!(Boolean)AdsFlagStore.instance.flags.read(flag)) {
                tracker.token = token;
            }
        }
        int code = event.a;
        HashMap<String, String> params;
        String eventName;
        // Codes 8152, 8153 and 8155 report a named event with empty parameters after the switch;
        // 8157 resets token, session and shown without reporting; 8160 to 8162 report a failure
        // carrying the code as its error; any other code is ignored.
        switch (code) {
            case 8152: {
                params = new HashMap<>();
                eventName = "onLMDOverlayOpened";
                break;
            }
            case 8153: {
                params = new HashMap<>();
                eventName = "onLMDOverlayClicked";
                break;
            }
            case 8155: {
                params = new HashMap<>();
                eventName = "onLMDOverlayClose";
                break;
            }
            case 8157: {
                tracker.token = null;
                tracker.session = null;
                tracker.shown = false;
                return;
            }
            case 8160: 
            case 8161: 
            case 8162: {
                HashMap<String, String> errorParams = new HashMap<>();
                errorParams.put("error", String.valueOf(code));
                tracker.report("onLMDOverlayFailedToOpen", errorParams);
                return;
            }
            default: {
                return;
            }
        }
        tracker.report(eventName, params);
    }

    @Override
    public final Object createProvider() {
        // Kind 16 ignores target and wraps DefaultSources.source, failing with
        // NullPointerException if that static is null; every other kind expects a ContextHolder
        // target.
        switch (this.kind) {
            case 16: {
                SourceHandle source = DefaultSources.source;
                Objects.requireNonNull(source);
                return new SourceWrapper(source);
            }
        }
        Context context = ((ContextHolder)(ValueProvider)this.target).module.context;
        // A null context throws instead of producing a ContextValue around null.
        if (context != null) {
            return new ContextValue(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Whichever of onSuccess, onFailure or onCanceled fires first drops the one-count latch to
     * zero and releases any waiters; later calls leave it at zero.
     */
    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final Task then(Object object) {
        // Ignores its input and returns an already-completed task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final void onActivityResult(Object object) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.target;
        ActivityResult outcome = (ActivityResult)object;
        activity.getClass();
        Intent data = outcome.getData();
        // The response code comes from the result's intent through s_2.a; the receiver gets that
        // code with the intent's extras, or null extras when there is no intent.
        int responseCode = s_2.a(data, "ProxyBillingActivityV2").b;
        ResultReceiver receiver = activity.D;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = outcome.getResultCode();
        // -1 is Activity.RESULT_OK, so the message goes to s_2.c whenever the dialog did not end
        // OK or the response code is not 0; the activity is finished in every case.
        if (resultCode != -1 || responseCode != 0) {
            s_2.c("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        switch (this.kind) {
            case 1: {
                // Kind 1 acts only for the root menu. It notifies the window callback only when
                // the delegate has an action bar, a callback exists and the delegate isn't
                // destroyed, and it returns true either way.
                if (menu == menu.getRootMenu()) {
                    WindowDelegate delegate = (WindowDelegate)this.target;
                    if (delegate.hasActionBar) {
                        Window.Callback callback = delegate.window.getCallback();
                        if (callback != null && !((WindowDelegate)this.target).destroyed) {
                            // 108 is the support action bar feature id
                            callback.onMenuOpened(108, menu);
                        }
                    }
                }
                return true;
            }
            default: {
                // Presenter role: opening the presenter's own menu returns false. A submenu goes
                // to the presenter's callback, whose answer is returned, or false when there is no
                // callback.
                MenuBuilder presenterMenu = ((MenuPresenter)this.target).menu;
                boolean handled = false;
                if (menu != presenterMenu) {
                    ((SubMenuBuilder)menu).getItem().getClass();
                    Callback callback = ((MenuPresenter)this.target).callback;
                    if (callback != null) {
                        handled = callback.onOpenSubMenu(menu);
                    }
                }
                return handled;
            }
        }
    }

    @Override
    public final boolean moveToPreviousPage(View pager) {
        ViewPager2 viewPager2 = (ViewPager2)pager;
        PagerAccessibility accessibility = (PagerAccessibility)this.target;
        // The index comes from the view passed in but is applied to the accessibility helper's own
        // viewPager; from item 3 it moves to 2 with smooth scrolling.
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager = accessibility.viewPager;
        // The page only changes when user input is enabled on the pager; the action reports handled either way.
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(previousItem, true);
        }
        return true;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        switch (this.kind) {
            case 1: {
                // Kind 1: a submenu close is looked up by its root menu.
                MenuBuilder root = menu.getRootMenu();
                boolean isSubMenu = root != menu;
                WindowDelegate delegate = (WindowDelegate)this.target;
                if (isSubMenu) {
                    menu = root;
                }
                // find the panel that owns this menu
                PanelState[] panels = delegate.panels;
                // A null panels array counts as empty, so no panel is found and nothing closes.
                int count = panels != null ? panels.length : 0;
                PanelState panel;
                int i = 0;
                while (true) {
                    if (i >= count) {
                        panel = null;
                        break;
                    }
                    panel = panels[i];
                    if (panel != null && panel.menu == menu) {
                        break;
                    }
                    i++;
                }
                // For a submenu, the owner is told the panel closed with the root menu, and then
                // the panel is closed with true; a root close passes the caller's
                // allMenusAreClosing through.
                if (panel != null) {
                    WindowDelegate owner = (WindowDelegate)this.target;
                    if (isSubMenu) {
                        owner.callOnPanelClosed(panel.featureId, panel, root);
                        ((WindowDelegate)this.target).closePanel(panel, true);
                    } else {
                        owner.closePanel(panel, allMenusAreClosing);
                    }
                }
                return;
            }
            default: {
                // Presenter role: closing a submenu first closes its whole root menu with false,
                // and only then does the callback see the close.
                if (menu instanceof SubMenuBuilder) {
                    menu.getRootMenu().close(false);
                }
                Callback callback = ((MenuPresenter)this.target).callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                }
                return;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout)this.target;
        // Skips all work when the insets equal the last ones seen; otherwise they are stored
        // first, so a repeated identical dispatch triggers no layout.
        if (!ObjectsCompat.equals(this.lastInsets, insets)) {
            this.lastInsets = insets;
            int topInset = insets.getSystemWindowInsetTop();
            boolean drawStatusBar = topInset > 0;
            // The layout stays drawable when there is a top system-window inset to paint or a
            // background; with a top inset of 0 and no background, willNotDraw becomes true.
            layout.setWillNotDraw(!drawStatusBar && layout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (ViewCompat.getFitsSystemWindows(child) && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        // Insets are returned as given, so this listener does not consume them.
        return insets;
    }

    /**
     * General constructor: the caller must pair kind with a target of the type that role's methods
     * cast to.
     */
    public TypedDelegate(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    public TypedDelegate(ContentInfo contentInfo) {
        this.kind = 4;
        // getClass() rejects a null ContentInfo with NullPointerException before it is stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public TypedDelegate(p_2 serializationDataBuilder) {
        this.kind = 5;
        Charset charset = androidx.datastore.preferences.protobuf.e0_2.a;
        if (serializationDataBuilder == null) {
            throw new NullPointerException("output");
        }
        // Links the output back to this writer through its c field, which writeGroup hands to the
        // schema for nested fields.
        this.target = serializationDataBuilder;
        serializationDataBuilder.c = this;
    }

    public TypedDelegate(Object unused) {
        this.kind = 15;
    }

    /**
     * Kind 9 holds an asynchronous main-thread handler, kind 21 a one-shot latch, any other kind a set.
     */
    public TypedDelegate(int n10) {
        this.kind = n10;
        if (n10 != 9) {
            if (n10 != 21) {
                this.target = new HashSet<>();
                return;
            }
            this.target = new CountDownLatch(1);
            return;
        }
        // Kind 9: a Handler on the main looper whose messages are asynchronous where the platform
        // allows it.
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // API 28 and later expose async creation publicly through HandlerCompat.createAsync.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerCompat.createAsync(mainLooper);
        } else {
            // the async constructor is hidden before API 28, so reach it reflectively
            try {
                handler = (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If the hidden constructor cannot be reached, this falls back to a plain
                // main-thread handler and logs a warning instead of failing.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // Failures thrown by the constructor itself are unwrapped: runtime exceptions and
                // errors are rethrown as they are, and anything else is wrapped in
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException)cause;
                }
                if (cause instanceof Error) {
                    throw (Error)cause;
                }
                throw new RuntimeException(cause);
            }
        }
        this.target = handler;
    }
}
