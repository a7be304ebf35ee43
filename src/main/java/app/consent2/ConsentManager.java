/*
 * Holds eight untyped slots that each constructor fills with different things: the views of a card
 * row with a switch, calendar item styles and a fill paint, providers wired from a component
 * graph, or executors and helpers for gathering request signals. Methods cast the slots back to
 * the types they need, so each method works only on an instance built by the matching constructor.
 * Signal collection builds a base parameter map and then adds device, network and timing entries.
 * Web form actions enter through handleConsentAction and go to an ActionTask on a background
 * executor, with this object among its handlers.
 */
package app.consent2;

import actions.ActionTask;

import adclient.ClientModule;
import adclient.ClientProvider;
import adclient.ClientRegistry;

import actions.NativeAdLoader;

import adutil.ClientUtil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.ExecutorCompat;

import app.consent.ActionHandler;
import app.consent.ConsentActivity;
import app.consent.ConsentError;
import forms.ConsentResultHandler;
import app.consent.ConsentRunnable;
import app.consent.ConsentThreads;
import app.consent.FormLoadListener;
import androidx.viewbinding.ViewBindings;
import app.util.InternalUtils;

import com.google.android.material.resources.MaterialAttributes;

import calendar.ItemStyle;

import callbacks.DispatchCallback;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.gms.internal.ads.d10;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.om0;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.pv0;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.sc0;
import com.google.android.gms.internal.ads.sj1;
import com.google.android.gms.internal.ads.sv0;
import com.google.android.gms.internal.ads.tk0;
import com.google.android.gms.internal.ads.tq0;
import com.google.android.gms.internal.ads.tv0;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.uj1;
import com.google.android.gms.internal.ads.uv0;
import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.ads.xa_2;
import com.google.android.gms.internal.ads.xj1;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import listeners.DismissListener;

import org.json.JSONObject;

import com.google.android.material.resources.MaterialResources;

import styleable.StyleableArrays;

import tasks.AsyncResult;
import tasks.AsyncResultImpl;

public final class ConsentManager
        implements ActionHandler {
    /**
     * Each slot's meaning depends on the constructor that built the instance, and a cast to the
     * wrong type throws ClassCastException.
     */
    public final Object root;
    public final Object executor;
    public final Object requestPerformer;
    public final Object requestSigner;
    public final Object messageExtractor;
    public final Object sdkInitUtil;
    /**
     * These two are not final because create assigns them after construction, once the futures
     * that need the instance exist.
     */
    public Object flutterInit;
    public Object initSignals;

    /**
     * The options object goes into messageExtractor, and initSignals stays null for instances
     * built this way.
     */
    public ConsentManager(
        ClientModule module,
        ClientProvider firstProvider,
        ClientProvider secondProvider,
        ClientProvider thirdProvider,
        kh options,
        ClientProvider fourthProvider,
        ClientProvider fifthProvider) {
        this.root = module;
        this.executor = firstProvider;
        this.requestPerformer = secondProvider;
        this.requestSigner = thirdProvider;
        this.messageExtractor = options;
        this.sdkInitUtil = fourthProvider;
        this.flutterInit = fifthProvider;
    }

    /**
     * Looks up each required child in a fixed order and records its id before each lookup, so the
     * exception names the first missing view. For example, a layout without imgIcon fails with the
     * name of R.id.imgIcon even though containerButtons, containerTexts and imgArrow were found.
     * The root view itself must be a MaterialCardView, or the cast throws.
     */
    public static ConsentManager bind(View view) {
        int id = R.id.containerButtons;
        ConstraintLayout containerButtons =
            (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerButtons);
        if (containerButtons != null) {
            id = R.id.containerTexts;
            ConstraintLayout containerTexts =
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerTexts);
            if (containerTexts != null) {
                id = R.id.imgArrow;
                ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.imgArrow);
                if (imgArrow != null) {
                    id = R.id.imgIcon;
                    ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
                    if (imgIcon != null) {
                        id = R.id.materialSwitch;
                        SwitchCompat materialSwitch =
                            (SwitchCompat) ViewBindings.findChildViewById(view, R.id.materialSwitch);
                        if (materialSwitch != null) {
                            id = R.id.tvHeading;
                            TextView tvHeading = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeading);
                            if (tvHeading != null) {
                                id = R.id.tvSubheading;
                                TextView tvSubheading =
                                    (TextView) ViewBindings.findChildViewById(view, R.id.tvSubheading);
                                if (tvSubheading != null) {
                                    return new ConsentManager(
                                        (MaterialCardView) view,
                                        containerButtons,
                                        containerTexts,
                                        imgArrow,
                                        imgIcon,
                                        materialSwitch,
                                        tvHeading,
                                        tvSubheading);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returns null, and id still holds the id of that
        // lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds an instance over the executor service and starts two tasks. When requestSigner.b is
     * set, the first task is submitted to executorService; otherwise the first result is an
     * already completed task holding urlExtractor.a(). The second task runs on instance.executor,
     * which is the same executorService, and is started in both cases.
     */
    public static ConsentManager create(
        Context context,
        ExecutorService executorService,
        ov0 gmaInteractor,
        pv0 requestSigner) {

        tv0 urlExtractor = new tv0();
        uv0 sdkInitUtil = new uv0();
        ConsentManager instance = new ConsentManager(context, executorService, gmaInteractor, requestSigner, urlExtractor, sdkInitUtil);

        AsyncResultImpl initializeFuture;
        if (requestSigner.b) {
            initializeFuture =
                new AsyncResultImpl(InternalUtils.submitTask(new sv0(instance, 0), executorService));
            // The listener runs on the instance's executor when the future finishes, and the
            // second future below gets the same kind of listener.
            initializeFuture.addListener((Executor) instance.executor, new tk0(23, instance));
        } else {
            initializeFuture = new AsyncResultImpl(InternalUtils.completedTask(urlExtractor.a()));
        }

        // This is assigned here, not in the constructor, because the task submitted above needs
        // the instance first.
        instance.flutterInit = initializeFuture;

        AsyncResultImpl initSignalsFuture =
            new AsyncResultImpl(InternalUtils.submitTask(new sv0(instance, 1), (Executor) instance.executor));
        initSignalsFuture.addListener((Executor) instance.executor, new tk0(23, instance));
        instance.initSignals = initSignalsFuture;

        return instance;
    }

    /**
     * Sends a no_ads_fallback event tagged with the given flow, using the registry's shared client
     * util and version. ClientRegistry.instance and its versionInfo must be non-null, or the field
     * access throws.
     */
    public static void sendNoAdsFallback(final Context context, final String flow) {
        Bundle args = new Bundle();
        args.putString("action", "no_ads_fallback");
        args.putString("flow", flow);
        ClientRegistry registry = ClientRegistry.instance;
        ClientUtil clientUtil = registry.clientUtil;
        String version = registry.versionInfo.version;
        ClientUtil.sendEvent(context, version, args, new DispatchCallback(13, clientUtil));
    }

    /**
     * Starts from buildBaseParams and adds the gai, did, dst and doo entries. The application info
     * comes from the nested instance in executor: its messageExtractor gives a default, which is
     * replaced by the result of its flutterInit task only once that task has succeeded, so a
     * pending or failed task leaves the default in place. Network type and the uc timing values
     * are added only when their slots are non-null.
     */
    public final HashMap collectSignals() {
        pv0 gmaInteractor = (pv0) this.root;
        ConsentManager sdkInit = (ConsentManager) this.executor;
        Map params = buildBaseParams();
        vv0 applicationInfoUtil = (vv0) sdkInit.messageExtractor;
        AsyncResult aiTask = (AsyncResult) sdkInit.flutterInit;
        xa_2 applicationInfo = applicationInfoUtil.a();
        if (aiTask.isSuccessful()) {
            applicationInfo = (xa_2) aiTask.getResult();
        }
        Boolean enableGaid = gmaInteractor.b;
        // buildBaseParams creates a HashMap, so this cast holds.
        HashMap additionalParams = (HashMap) params;
        additionalParams.put("gai", enableGaid);
        additionalParams.put("did", applicationInfo.y0());
        additionalParams.put("dst", applicationInfo.u0().j);
        additionalParams.put("doo", applicationInfo.r0());

        ec networkChecker = (ec) this.messageExtractor;
        if (networkChecker != null) {
            // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = none or other.
            long connectionType = -1L;
            // The lock on ec.class is held while reading networkChecker.k, so code that updates k
            // under the same lock cannot change it between the null check and the transport
            // checks. VPN is checked first, so a VPN running over Wi-Fi reports 2, not 1.
            synchronized (ec.class) {
                NetworkCapabilities capabilities = (NetworkCapabilities) networkChecker.k;
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        connectionType = 2L;
                    } else if (((NetworkCapabilities) networkChecker.k)
                            .hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        connectionType = 1L;
                    } else if (((NetworkCapabilities) networkChecker.k)
                            .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        connectionType = 0L;
                    }
                }
            }
            additionalParams.put("nt", connectionType);
        }

        uc vClient = (uc) this.sdkInitUtil;
        if (vClient != null) {
            // vs is b minus a when d is set, and -1 otherwise; for example, a = 1000 and b = 1600
            // give 600.
            additionalParams.put("vs", vClient.d ? vClient.b - vClient.a : -1L);
            // Reset to invalid value.
            long vf = vClient.c;
            vClient.c = -1L;
            // The value read before the reset is the one reported, so a second call with no new
            // value stored in between reports -1.
            additionalParams.put("vf", vf);
        }
        return additionalParams;
    }

    /**
     * Builds the entries shared by every signal map: versions from root and requestSigner, and int
     * from the application info. That info defaults to the nested instance's sdkInitUtil and is
     * replaced by its initSignals result once that task has succeeded. When flutterInit is set,
     * eight counters are copied from it as well.
     */
    public final Map buildBaseParams() {
        Map params = new HashMap();
        pv0 gmaInteractor = (pv0) this.root;
        ConsentManager sdkInit = (ConsentManager) this.executor;
        vv0 applicationInfoUtil = (vv0) sdkInit.sdkInitUtil;
        AsyncResult aiTask = (AsyncResult) sdkInit.initSignals;
        xa_2 applicationInfo = applicationInfoUtil.a();
        if (aiTask.isSuccessful()) {
            applicationInfo = (xa_2) aiTask.getResult();
        }
        String version = gmaInteractor.a;
        String gmsVersion = ((pv0) this.root).c;
        String iv = applicationInfo.z0();
        String gmsVersion2 = ((kc) this.requestSigner).a;
        // The new Throwable captures the stack of this call and is stored as a map value; it is
        // never thrown.
        Throwable e = new Throwable();
        params.put("v", version);
        params.put("gms", gmsVersion);
        params.put("int", iv);
        params.put("up", gmsVersion2);
        params.put("t", e);
        s0_2 counters = (s0_2) this.flutterInit;
        if (counters != null) {
            params.put("tcq", counters.b);
            params.put("tpq", counters.c);
            params.put("tcv", counters.d);
            params.put("tpv", counters.e);
            params.put("tchv", counters.f);
            params.put("tphv", counters.g);
            params.put("tcc", counters.h);
            params.put("tpc", counters.i);
        }
        return params;
    }

    /**
     * Wraps the Handler in requestPerformer as an Executor, so submitted work runs on that
     * handler's thread. A null handler fails here with NullPointerException rather than on first
     * use.
     */
    @Override
    public final Executor getExecutor() {
        Handler handler = (Handler) this.requestPerformer;
        Objects.requireNonNull(handler);
        return ExecutorCompat.create(handler);
    }

    /**
     * Returns true for load_complete, dismiss, browser and configure_app_assets, and false for any
     * other action.
     */
    @Override
    public final boolean handleAction(String action, JSONObject args) {
        switch (action) {
            case "load_complete": {
                ConsentResultHandler resultHandler = (ConsentResultHandler) this.flutterInit;
                // getAndSet(null) hands the listener out only once, so a repeated load_complete
                // finds null and does nothing.
                FormLoadListener listener = (FormLoadListener) resultHandler.loadListener.getAndSet(null);
                if (listener != null) {
                    listener.onFormLoaded(resultHandler);
                }
                return true;
            }
            case "dismiss": {
                String status = args.optString("status");
                ConsentResultHandler resultHandler = (ConsentResultHandler) this.flutterInit;
                // The five listed statuses count as a successful dismissal; any other status,
                // including a missing one, is reported as a ConsentError with code 1.
                switch (status) {
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                    case "personalized":
                    case "CONSENT_SIGNAL_SUFFICIENT":
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                    case "non_personalized": {
                        // The form is cleared even when no dismiss listener is left.
                        resultHandler.clearForm();
                        DismissListener listener = (DismissListener) resultHandler.dismissListener.getAndSet(null);
                        if (listener == null) {
                            break;
                        }
                        // consent_status 3 is stored only when a listener was still waiting, and
                        // that listener is then told of success with a null error.
                        resultHandler.store.preferences.edit().putInt("consent_status", 3).apply();
                        listener.onDismissed(null);
                        break;
                    }
                    default: {
                        ConsentError error = new ConsentError("We are getting something wrong with the webview.", 1);
                        resultHandler.clearForm();
                        DismissListener listener = (DismissListener) resultHandler.dismissListener.getAndSet(null);
                        if (listener == null) {
                            break;
                        }
                        listener.onDismissed(error.toFormError());
                        break;
                    }
                }
                return true;
            }
            case "browser":
                String url = args.optString("url");
                // An empty url or a missing scheme is only logged. The view intent is still
                // attempted, and an ActivityNotFoundException is logged and swallowed.
                if (TextUtils.isEmpty(url)) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                }
                Uri uri = Uri.parse(url);
                if (uri.getScheme() == null) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: " + url);
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ((ConsentActivity) this.executor).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // can't open url, ignore;
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: " + url, e);
                }
                return true;
            case "configure_app_assets":
                ((Executor) this.requestSigner).execute(new ConsentRunnable(this, 1));
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles consent action.
     */
    public final void handleConsentAction(String url) {
        Log.d("UserMessagingPlatform", "Receive consent action: " + url);
        Uri uri = Uri.parse(url);
        // The action name and its arguments come from the url's action and args query parameters,
        // and either is null when absent.
        String action = uri.getQueryParameter("action");
        String args = uri.getQueryParameter("args");

        // This object and the NativeAdLoader in sdkInitUtil are both passed as handlers, and the
        // task runs on the background executor, off the caller's thread.
        ActionHandler[] handlers = {this, (NativeAdLoader) this.sdkInitUtil};
        ConsentThreads threads = (ConsentThreads) this.messageExtractor;
        threads.backgroundExecutor.execute(new ActionTask(action, args, handlers, 16, 0));
    }

    /**
     * Resolves the material calendar style and reads styles from it: indices 4, 2, 3, 5, 9, 8 and
     * 10 become item styles, and index 7 gives the color for the paint kept in initSignals. A
     * missing resource id reads as 0. The array is recycled only after every read.
     */
    public ConsentManager(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(
            MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName()),
            StyleableArrays.CALENDAR);
        root = ItemStyle.create(context, attributes.getResourceId(4, 0));
        flutterInit = ItemStyle.create(context, attributes.getResourceId(2, 0));
        executor = ItemStyle.create(context, attributes.getResourceId(3, 0));
        requestPerformer = ItemStyle.create(context, attributes.getResourceId(5, 0));
        ColorStateList rangeFillColor = MaterialResources.getColorStateList(context, attributes, 7);
        requestSigner = ItemStyle.create(context, attributes.getResourceId(9, 0));
        messageExtractor = ItemStyle.create(context, attributes.getResourceId(8, 0));
        sdkInitUtil = ItemStyle.create(context, attributes.getResourceId(10, 0));
        Paint paint = new Paint();
        initSignals = paint;
        // Only the default color of the state list is used, so state-dependent colors are ignored.
        paint.setColor(rangeFillColor.getDefaultColor());
        attributes.recycle();
    }

    /**
     * Only assigns the fields; create fills flutterInit and initSignals afterwards.
     */
    public ConsentManager(
        Context context, ExecutorService executorService,
        ov0 gmaInteractor, pv0 requestSigner,
        tv0 urlExtractor,
        uv0 sdkInitUtil) {
        this.root = context;
        this.executor = executorService;
        this.requestPerformer = gmaInteractor;
        this.requestSigner = requestSigner;
        this.messageExtractor = urlExtractor;
        this.sdkInitUtil = sdkInitUtil;
    }

    /**
     * Wires providers from the component graph, with executor pointing back at this instance. The
     * context and name are wrapped by uj1.a, and later providers take earlier ones as arguments,
     * so the build order must stay the same: assembled must exist before initSignals is built from
     * it.
     */
    public ConsentManager(pz component, Context context, String name) {
        executor = this;
        this.root = component;
        requestPerformer = uj1.a(context);
        requestSigner = uj1.a(name);
        pz graph = (pz) this.root;
        xj1 sharedProvider = graph.l0;
        messageExtractor = new tq0((xj1) requestPerformer, sharedProvider, graph.m0);
        sdkInitUtil = sj1.b(new om0(sharedProvider, 9));
        xj1 dependencyProvider = graph.d;
        uj1 factory = graph.A;
        sc0 defaultSupplier = s60.D;
        hz module = graph.k;
        xj1 assembled = sj1.b(new d10((xj1) requestPerformer, dependencyProvider, factory,
            (xj1) messageExtractor, (xj1) sdkInitUtil, defaultSupplier, module, 9));
        flutterInit = assembled;
        xj1 extraProvider = graph.y;
        initSignals = sj1.b(new d10(factory, (xj1) requestPerformer, (xj1) requestSigner, assembled,
            (xj1) sdkInitUtil, module, extraProvider, 10));
    }

    /**
     * bind calls this after finding every view; the card goes into messageExtractor, and the other
     * views go into the remaining slots as assigned below.
     */
    public ConsentManager(
        MaterialCardView rootCard,
        ConstraintLayout containerButtons,
        ConstraintLayout containerTexts,
        ImageView imgArrow,
        ImageView imgIcon,
        SwitchCompat materialSwitch,
        TextView tvHeading,
        TextView tvSubheading) {
        this.messageExtractor = rootCard;
        this.root = containerButtons;
        this.executor = containerTexts;
        this.sdkInitUtil = imgArrow;
        this.requestPerformer = imgIcon;
        this.requestSigner = materialSwitch;
        this.flutterInit = tvHeading;
        this.initSignals = tvSubheading;
    }

    /**
     * Stores the eight values as given, with no checks or casts.
     */
    public ConsentManager(
        Object root,
        Object executor,
        Object requestPerformer,
        Object requestSigner,
        Object messageExtractor,
        Object sdkInitUtil,
        Object flutterInit,
        Object initSignals) {
        this.root = root;
        this.executor = executor;
        this.requestPerformer = requestPerformer;
        this.requestSigner = requestSigner;
        this.messageExtractor = messageExtractor;
        this.sdkInitUtil = sdkInitUtil;
        this.flutterInit = flutterInit;
        this.initSignals = initSignals;
    }
}
