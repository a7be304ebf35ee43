/*
 * Produces one value on demand from an integer selector and a single untyped target. Depending on
 * the selector, it registers a file path in a shared set, fetches a view-model from a store owner,
 * inflates and binds one of six activity layouts, wraps a source, or formats a parameters string.
 * invoke() is the only entry point: it switches on caseIndex and casts target to the type that
 * branch expects, so the two constructor arguments must agree. The six layout branches share one
 * pattern: inflate without a parent, look up each required child by id in a fixed order, then
 * build a binding or throw naming the first id not found. Nothing is cached, so every call repeats
 * the work and its side effects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.consent2.ColorPanelBinding;
import app.consent2.GridBinding;
import app.consent2.ImagePairBinding;
import app.consent2.OnBoardingBinding;
import app.consent2.RecyclerBinding;
import app.consent2.SettingsScreenBinding;
import app.consent2.ToolbarBinding;

import cards.CardQuestionBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.flashlight.onboarding.OnBoardingActivity;
import com.ixvoro.flashlight.onboarding.customView.OnBoardingView;
import com.ixvoro.flashlight.ui.CallTestActivity;
import com.ixvoro.flashlight.ui.FlashLightActivity;
import com.ixvoro.flashlight.ui.GuideActivity;
import com.ixvoro.flashlight.ui.GuideAnswersActivity;
import com.ixvoro.flashlight.ui.LocalizationActivity;
import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import java.io.File;
import java.util.Set;

import callbacks.Supplier;
import kotlin.jvm.internal.Lambda;
import toolbar.IncludeToolbarBinding;
import org.koin.core.parameter.ParametersHolder;
import question.QuestionBinding;
import androidx.viewbinding.ViewBindings;
import sessions.Source;
import sessions.SourceWrapper;

/**
 * Lazily produces a value chosen by {@code caseIndex}: mostly inflated screen bindings for the given activity.
 */
public final class BindingProvider extends Lambda<Object> implements Supplier {

    /**
     * Selects the branch taken in invoke(). Values 0 through 8 each pick a specific result, and
     * any other value, negatives included, falls to the default branch that formats the target as
     * a parameters string. The field is final and set only in the constructor, so one instance
     * always takes the same branch on every call.
     */
    public final int caseIndex;
    /**
     * The single input to every branch, typed as Object because its real type depends on
     * caseIndex. It is a holder with a file supplier for 0, a view-model store owner for 1, a
     * specific activity for 2 through 7, a Source for 8, and a ParametersHolder otherwise. A
     * target of the wrong type is not detected until invoke() runs, where the cast at the top of
     * the branch throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both arguments as given and checks nothing, so a caseIndex paired with a target of
     * the wrong type constructs fine and fails only later, inside invoke().
     */
    public BindingProvider(int caseIndex, Object target) {
        // Passes arity 0 to the Kotlin Lambda base class, which matches invoke() taking no
        // arguments; Lambda-based callers that check arity rely on this number.
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Runs the branch picked by caseIndex and returns its result as Object. Callers must cast to
     * what that branch produces: File, SavedStateHandlesVM, one of the binding classes,
     * SourceWrapper or String. Because nothing is remembered between calls, layouts are inflated
     * anew each time, and case 0 re-registers its path. A second call on the same case 0 instance
     * therefore throws, since the path is already in the set.
     */
    @Override
    public final Object invoke() {

        // A plain int switch with no fall-through between numbered cases: each numbered case
        // either returns or throws. Only cases 2 through 7 can throw the missing-view
        // NullPointerException.
        switch (caseIndex) {
            // Registers the supplied file's absolute path in a process-wide set so that at most
            // one registration per path exists at a time, and returns the file.
            case 0: {
                // The supplier is invoked on every call, and its result is cast to File, so the
                // supplier must return a File. This same File object is what the branch returns
                // after a successful registration.
                File file = (File) ((FileDataStoreHolder) target).fileSupplier.invoke();
                // The absolute path is the key in the shared set. getAbsolutePath resolves a
                // relative path against the working directory but neither collapses '..' segments
                // nor follows links. Two different spellings of one file are therefore treated as
                // two keys, and both would be admitted.
                String absolutePath = file.getAbsolutePath();
                // The lock is a static field of FileDataStoreHolder, so the contains-then-add
                // below is atomic across every instance and thread that takes this branch. Without
                // it, two threads could both see a path as absent and both register it.
                synchronized (FileDataStoreHolder.lock) {
                    // The set is static and shared by every user of FileDataStoreHolder. This
                    // method only adds to it and never removes an entry, so a registered path
                    // stays registered until other code takes it out.
                    Set activePaths = FileDataStoreHolder.activePaths;
                    // A path's first registration succeeds. Example: with an empty set, a file
                    // resolving to files/settings.pb (absolute form) is added and returned. Any
                    // later call resolving to that same absolute string, from this instance or
                    // another, reaches the else branch and throws.
                    if (!activePaths.contains(absolutePath)) {
                        // The path is added only while the lock is held, so the entry is in the
                        // set before any other thread can test for it.
                        activePaths.add(absolutePath);
                    } else {
                        // The message embeds the File itself, whose string form is the path as it
                        // was constructed. That text is not necessarily the absolute path used as
                        // the key.
                        String s = "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                        // The exception propagates out of the synchronized block, which releases
                        // the lock on the way out. The set is left unchanged, so the earlier
                        // registration for this path stays in place.
                        throw new IllegalStateException(s.toString());
                    }
                }
                // Returned after the lock is released; the caller receives exactly the File the
                // supplier produced, now registered.
                return file;
            }
            // Fetches the SavedStateHandlesVM that belongs to the given store owner, creating it
            // on first use.
            case 1: {
                ViewModelStoreOwner owner;
                // Any ViewModelStoreOwner is accepted, such as an activity or a fragment; a target
                // that does not implement the interface fails this cast.
                owner = (ViewModelStoreOwner) target;

                // ViewModelProvider.get with an explicit key returns the instance already stored
                // in the owner's ViewModelStore under that key. If none exists, it creates one
                // through NewInstanceFactory, which calls the no-argument constructor, and stores
                // it. Because the key is a fixed string, repeated calls on the same owner yield
                // the same instance until that store is cleared.
                return (SavedStateHandlesVM) new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
            }
            // Inflates activity_on_boarding and binds its four required children; the result is an
            // OnBoardingBinding.
            case 2: {
                OnBoardingActivity activity;
                // The activity supplies only its LayoutInflater here. This branch does not attach
                // the inflated tree to the activity; whoever uses the returned binding must do
                // that.
                activity = (OnBoardingActivity) target;

                // Inflates with a null parent and attachToRoot false. The root therefore gets no
                // layout params from a parent and is not yet attached to any window; it must later
                // be set as content or added to a parent by the code that receives the binding.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);

                // The variable i always holds the id currently being looked up. When a lookup
                // returns null, control drops out of the nested ifs with i still holding that id,
                // and the code after the nest turns it into the error message. That is why i is
                // reassigned before each lookup rather than using the ids inline.
                int i = R.id.adLayout;
                // findChildViewById searches the descendants of the inflated root, not the root
                // itself, and returns null instead of throwing when nothing matches. This null
                // result is what lets each step below branch on a missing view.
                ConstraintLayout adLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                if (adLayout != null) {
                    i = R.id.container;
                    // The cast fixes the expected widget type. If a view with this id exists but
                    // is not an OnBoardingView, a ClassCastException is thrown here instead of the
                    // missing-view exception.
                    OnBoardingView container = (OnBoardingView) ViewBindings.findChildViewById(inflate, i);
                    if (container != null) {
                        i = R.id.include;
                        // An included layout is looked up as a plain View and then handed to its
                        // own binding class, which works inside that subtree.
                        View include = ViewBindings.findChildViewById(inflate, i);
                        if (include != null) {
                            // bind runs as soon as the include is found, before view2 is checked,
                            // so any failure raised inside bind surfaces ahead of a missing view2.
                            IncludeToolbarBinding bind = IncludeToolbarBinding.bind(include);
                            i = R.id.view2;
                            // view2 is required only as a View, so its widget type in the layout
                            // can change without affecting this lookup.
                            View view2 = ViewBindings.findChildViewById(inflate, i);
                            if (view2 != null) {
                                // Reached only when all four lookups succeeded. The root cast
                                // requires the layout's top element to be a ConstraintLayout. The
                                // OnBoardingView container must be present, but it is not among
                                // the arguments passed to the binding.
                                return new OnBoardingBinding((ConstraintLayout) inflate, adLayout, bind, view2);
                            }
                        }
                    }
                }
                // Runs only after a failed lookup. Example: if R.id.include is absent, the
                // adLayout and container lookups succeed, i was last set to R.id.include, and
                // getResourceName returns the full name in package:type/entry form, ending in
                // id/include.
                String missingId = inflate.getResources().getResourceName(i);
                // A missing view is reported as a NullPointerException, so callers that want to
                // catch this failure must catch that type.
                throw new NullPointerException("Missing required view with ID: " + missingId);
            }
            // Inflates activity_call_test and requires nine children in a fixed order; the result
            // is an ImagePairBinding.
            case 3: {
                CallTestActivity activity3;
                // A target of any other activity class fails this cast before anything is
                // inflated.
                activity3 = (CallTestActivity) target;

                // Same inflation as the onboarding branch: no parent and not attached, so the
                // caller attaches the returned root.
                View inflate3 = activity3.getLayoutInflater().inflate(R.layout.activity_call_test, null, false);

                // i3 tracks the id being looked up, just as i does above. The ids are checked in
                // this fixed order, and the first missing one is reported even if later ones are
                // missing as well.
                int i3 = R.id.animation_view;
                // The animation view must be present, but it is not handed to the resulting
                // binding.
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate3, i3);
                if (animationView != null) {
                    i3 = R.id.containerAds;
                    ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(inflate3, i3);
                    if (containerAds != null) {
                        i3 = R.id.containerButtons;
                        // containerButtons and containerUser below are also presence checks only;
                        // neither is passed to ImagePairBinding.
                        ConstraintLayout containerButtons = (ConstraintLayout) ViewBindings.findChildViewById(inflate3, i3);
                        if (containerButtons != null) {
                            i3 = R.id.containerUser;
                            ConstraintLayout containerUser = (ConstraintLayout) ViewBindings.findChildViewById(inflate3, i3);
                            if (containerUser != null) {
                                i3 = R.id.imgCallAccept;
                                ImageView imgCallAccept = (ImageView) ViewBindings.findChildViewById(inflate3, i3);
                                if (imgCallAccept != null) {
                                    i3 = R.id.imgCallDecline;
                                    ImageView imgCallDecline = (ImageView) ViewBindings.findChildViewById(inflate3, i3);
                                    if (imgCallDecline != null) {
                                        i3 = R.id.include;
                                        View include = ViewBindings.findChildViewById(inflate3, i3);
                                        if (include != null) {
                                            // The included toolbar is bound as soon as it is
                                            // found, before the two text views are checked, so a
                                            // failure inside bind would precede a missing text
                                            // view.
                                            IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(include);
                                            i3 = R.id.tvCallAccept;
                                            // tvCallAccept and tvCallDecline are checked only for
                                            // presence; neither is passed to the binding.
                                            TextView tvCallAccept = (TextView) ViewBindings.findChildViewById(inflate3, i3);
                                            if (tvCallAccept != null) {
                                                i3 = R.id.tvCallDecline;
                                                TextView tvCallDecline = (TextView) ViewBindings.findChildViewById(inflate3, i3);
                                                if (tvCallDecline != null) {
                                                    // ImagePairBinding receives the root, the ads
                                                    // container, both call images and the toolbar
                                                    // binding, five arguments in all. Failure order
                                                    // example: if containerUser and tvCallDecline were
                                                    // both missing, the message names containerUser,
                                                    // because it is checked first.
                                                    return new ImagePairBinding((ConstraintLayout) inflate3, containerAds, imgCallAccept, imgCallDecline, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message is built from i3, the last id assigned before the failing lookup.
                String missingId3 = inflate3.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: " + missingId3);
            }
            // Inflates activity_flash_light and requires twenty-nine children in the order listed;
            // the result is a SettingsScreenBinding.
            case 4: {
                FlashLightActivity activity4;
                activity4 = (FlashLightActivity) target;

                // Same parentless, unattached inflation as the other layout branches.
                View inflate4 = activity4.getLayoutInflater().inflate(R.layout.activity_flash_light, null, false);

                // i4 carries the id under lookup down through the nest, so the message after the
                // nest can name the first absent view.
                int i4 = R.id.cardDj;
                MaterialCardView cardDj = (MaterialCardView) ViewBindings.findChildViewById(inflate4, i4);
                if (cardDj != null) {
                    i4 = R.id.cardFlash;
                    MaterialCardView cardFlash = (MaterialCardView) ViewBindings.findChildViewById(inflate4, i4);
                    if (cardFlash != null) {
                        i4 = R.id.cardSos;
                        // Cards are cast to MaterialCardView; a plain CardView or other widget
                        // under one of these ids would throw ClassCastException instead of the
                        // missing-view exception.
                        MaterialCardView cardSos = (MaterialCardView) ViewBindings.findChildViewById(inflate4, i4);
                        if (cardSos != null) {
                            i4 = R.id.cardTest;
                            MaterialCardView cardTest = (MaterialCardView) ViewBindings.findChildViewById(inflate4, i4);
                            if (cardTest != null) {
                                i4 = R.id.containerAds;
                                ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, i4);
                                if (containerAds != null) {
                                    i4 = R.id.containerDj;
                                    ConstraintLayout containerDj = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, i4);
                                    if (containerDj != null) {
                                        i4 = R.id.containerDjSlider;
                                        ConstraintLayout containerDjSlider = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, i4);
                                        if (containerDjSlider != null) {
                                            i4 = R.id.containerFlash;
                                            ConstraintLayout containerFlash = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, i4);
                                            if (containerFlash != null) {
                                                i4 = R.id.containerFlashOptions;
                                                // containerFlashOptions and containerFlashSubOptions
                                                // are required to be present but are not passed to
                                                // the binding.
                                                ConstraintLayout containerFlashOptions = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, i4);
                                                if (containerFlashOptions != null) {
                                                    i4 = R.id.containerFlashSubOptions;
                                                    ConstraintLayout containerFlashSubOptions = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, i4);
                                                    if (containerFlashSubOptions != null) {
                                                        i4 = R.id.containerSos;
                                                        ConstraintLayout containerSos = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, i4);
                                                        if (containerSos != null) {
                                                            i4 = R.id.containerSosSlider;
                                                            ConstraintLayout containerSosSlider = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, i4);
                                                            if (containerSosSlider != null) {
                                                                i4 = R.id.imgIconDj;
                                                                // The three icon images are presence checks only;
                                                                // none is kept in the resulting binding.
                                                                ImageView imgIconDj = (ImageView) ViewBindings.findChildViewById(inflate4, i4);
                                                                if (imgIconDj != null) {
                                                                    i4 = R.id.imgIconFlash;
                                                                    ImageView imgIconFlash = (ImageView) ViewBindings.findChildViewById(inflate4, i4);
                                                                    if (imgIconFlash != null) {
                                                                        i4 = R.id.imgIconSos;
                                                                        ImageView imgIconSos = (ImageView) ViewBindings.findChildViewById(inflate4, i4);
                                                                        if (imgIconSos != null) {
                                                                            i4 = R.id.include;
                                                                            // This layout has two toolbar-like children under
                                                                            // different ids. R.id.include is bound with
                                                                            // IncludeToolbarBinding here, and R.id.toolbar is
                                                                            // bound with ToolbarBinding further down. Both must
                                                                            // exist, and each is handed to the binding.
                                                                            View include = ViewBindings.findChildViewById(inflate4, i4);
                                                                            if (include != null) {
                                                                                IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(include);
                                                                                i4 = R.id.sliderDj;
                                                                                // The sliders are cast to the Material Slider class,
                                                                                // so swapping the widget type in the layout would
                                                                                // break this cast.
                                                                                Slider sliderDj = (Slider) ViewBindings.findChildViewById(inflate4, i4);
                                                                                if (sliderDj != null) {
                                                                                    i4 = R.id.sliderSos;
                                                                                    Slider sliderSos = (Slider) ViewBindings.findChildViewById(inflate4, i4);
                                                                                    if (sliderSos != null) {
                                                                                        i4 = R.id.toolbar;
                                                                                        View toolbar2 = ViewBindings.findChildViewById(inflate4, i4);
                                                                                        if (toolbar2 != null) {
                                                                                            ToolbarBinding flashLightToolbar = ToolbarBinding.bind(toolbar2);
                                                                                            i4 = R.id.tvDj;
                                                                                            // tvDj, tvDjSpeed and tvDjText, along with the
                                                                                            // corresponding SOS labels, are checked for presence
                                                                                            // only; of the text views, the binding receives just
                                                                                            // the two seek-value views.
                                                                                            TextView tvDj = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                            if (tvDj != null) {
                                                                                                i4 = R.id.tvDjSeekValue;
                                                                                                TextView tvDjSeekValue = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                                if (tvDjSeekValue != null) {
                                                                                                    i4 = R.id.tvDjSpeed;
                                                                                                    TextView tvDjSpeed = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                                    if (tvDjSpeed != null) {
                                                                                                        i4 = R.id.tvDjText;
                                                                                                        TextView tvDjText = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                                        if (tvDjText != null) {
                                                                                                            i4 = R.id.tvFlash;
                                                                                                            TextView tvFlash = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                                            if (tvFlash != null) {
                                                                                                                i4 = R.id.tvSos;
                                                                                                                TextView tvSos = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                                                if (tvSos != null) {
                                                                                                                    i4 = R.id.tvSosSeekValue;
                                                                                                                    TextView tvSosSeekValue = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                                                    if (tvSosSeekValue != null) {
                                                                                                                        i4 = R.id.tvSosSpeed;
                                                                                                                        TextView tvSosSpeed = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                                                        if (tvSosSpeed != null) {
                                                                                                                            i4 = R.id.tvSosText;
                                                                                                                            TextView tvSosText = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                                                                                                            if (tvSosText != null) {
                                                                                                                                i4 = R.id.view;
                                                                                                                                View view = ViewBindings.findChildViewById(inflate4, i4);
                                                                                                                                if (view != null) {
                                                                                                                                    // The root and seventeen found views or bindings are
                                                                                                                                    // passed positionally. Several arguments share the
                                                                                                                                    // ConstraintLayout type, so swapping two of them
                                                                                                                                    // would still compile and would silently bind the
                                                                                                                                    // wrong view; the order must match the
                                                                                                                                    // SettingsScreenBinding constructor.
                                                                                                                                    return new SettingsScreenBinding((ConstraintLayout) inflate4, cardDj, cardFlash, cardSos, cardTest, containerAds, containerDj, containerDjSlider, containerFlash, containerSos, containerSosSlider, toolbar, sliderDj, sliderSos, flashLightToolbar, tvDjSeekValue, tvSosSeekValue, view);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If the chain broke, i4 holds the id that was not found, and its resource name
                // goes into the message.
                String missingId4 = inflate4.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: " + missingId4);
            }
            // Inflates activity_guide, binds seven question-card includes plus toolbars, and
            // returns a ColorPanelBinding.
            case 5: {
                GuideActivity activity5;
                activity5 = (GuideActivity) target;

                // Same parentless, unattached inflation; the caller attaches the returned root.
                View inflate5 = activity5.getLayoutInflater().inflate(R.layout.activity_guide, null, false);

                // The seven question cards are looked up in alphabetical id order: Five, Four,
                // One, Seven, Six, Three, Two. The binding receives them in that same order, not
                // in numeric order.
                int i5 = R.id.cardQuesFive;
                View quesFiveView = ViewBindings.findChildViewById(inflate5, i5);
                if (quesFiveView != null) {
                    // Each question card is an include bound with CardQuestionBinding immediately
                    // after its lookup, so a failure inside one card's bind surfaces before the
                    // next id is checked.
                    CardQuestionBinding cardQuesFive = CardQuestionBinding.bind(quesFiveView);
                    i5 = R.id.cardQuesFour;
                    View quesFourView = ViewBindings.findChildViewById(inflate5, i5);
                    if (quesFourView != null) {
                        CardQuestionBinding cardQuesFour = CardQuestionBinding.bind(quesFourView);
                        i5 = R.id.cardQuesOne;
                        View quesOneView = ViewBindings.findChildViewById(inflate5, i5);
                        if (quesOneView != null) {
                            CardQuestionBinding cardQuesOne = CardQuestionBinding.bind(quesOneView);
                            i5 = R.id.cardQuesSeven;
                            View quesSevenView = ViewBindings.findChildViewById(inflate5, i5);
                            if (quesSevenView != null) {
                                CardQuestionBinding cardQuesSeven = CardQuestionBinding.bind(quesSevenView);
                                i5 = R.id.cardQuesSix;
                                View quesSixView = ViewBindings.findChildViewById(inflate5, i5);
                                if (quesSixView != null) {
                                    CardQuestionBinding cardQuesSix = CardQuestionBinding.bind(quesSixView);
                                    i5 = R.id.cardQuesThree;
                                    View quesThreeView = ViewBindings.findChildViewById(inflate5, i5);
                                    if (quesThreeView != null) {
                                        CardQuestionBinding cardQuesThree = CardQuestionBinding.bind(quesThreeView);
                                        i5 = R.id.cardQuesTwo;
                                        View quesTwoView = ViewBindings.findChildViewById(inflate5, i5);
                                        if (quesTwoView != null) {
                                            CardQuestionBinding cardQuesTwo = CardQuestionBinding.bind(quesTwoView);
                                            i5 = R.id.containerAds;
                                            ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(inflate5, i5);
                                            if (containerAds != null) {
                                                i5 = R.id.contentMain;
                                                // contentMain and, below, nestedScrollView must be
                                                // present but are not passed to ColorPanelBinding.
                                                ConstraintLayout contentMain = (ConstraintLayout) ViewBindings.findChildViewById(inflate5, i5);
                                                if (contentMain != null) {
                                                    i5 = R.id.include;
                                                    View include = ViewBindings.findChildViewById(inflate5, i5);
                                                    if (include != null) {
                                                        IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(include);
                                                        i5 = R.id.nestedScrollView;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate5, i5);
                                                        if (nestedScrollView != null) {
                                                            i5 = R.id.toolbar;
                                                            View toolbar2 = ViewBindings.findChildViewById(inflate5, i5);
                                                            if (toolbar2 != null) {
                                                                // R.id.toolbar is bound with ToolbarBinding, in
                                                                // addition to the include bound with
                                                                // IncludeToolbarBinding above; both bindings are
                                                                // passed on.
                                                                ToolbarBinding legalInfoToolbar = ToolbarBinding.bind(toolbar2);
                                                                // Eleven arguments: the root, the seven cards in
                                                                // alphabetical id order, the ads container and the
                                                                // two toolbar bindings. Because all seven cards
                                                                // share a type, getting their order wrong would
                                                                // compile without error.
                                                                return new ColorPanelBinding((ConstraintLayout) inflate5, cardQuesFive, cardQuesFour, cardQuesOne, cardQuesSeven, cardQuesSix, cardQuesThree, cardQuesTwo, containerAds, toolbar, legalInfoToolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i5 names the first id whose lookup returned null.
                String missingId5 = inflate5.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: " + missingId5);
            }
            // Inflates activity_guide_answers, the longest chain here at forty-seven lookups, and
            // returns a GridBinding.
            case 6: {
                GuideAnswersActivity activity6;
                activity6 = (GuideAnswersActivity) target;

                // Same parentless, unattached inflation as the other layout branches.
                View inflate6 = activity6.getLayoutInflater().inflate(R.layout.activity_guide_answers, null, false);

                // The local view variable names in this branch do not follow the ids; the id
                // assigned on the line before each lookup is what is actually searched for.
                int i6 = R.id.QuestionFive;
                View questionOneView = ViewBindings.findChildViewById(inflate6, i6);
                if (questionOneView != null) {
                    QuestionBinding QuestionFive = QuestionBinding.bind(questionOneView);
                    i6 = R.id.QuestionFour;
                    View questionFourView = ViewBindings.findChildViewById(inflate6, i6);
                    if (questionFourView != null) {
                        QuestionBinding QuestionFour = QuestionBinding.bind(questionFourView);
                        i6 = R.id.QuestionOne;
                        View questionThreeView = ViewBindings.findChildViewById(inflate6, i6);
                        if (questionThreeView != null) {
                            // QuestionOne is found and bound, but the resulting binding is neither
                            // kept nor passed on. The bind call still runs, so the subtree must
                            // satisfy it.
                            QuestionBinding.bind(questionThreeView);
                            i6 = R.id.QuestionSeven;
                            View questionSevenView = ViewBindings.findChildViewById(inflate6, i6);
                            if (questionSevenView != null) {
                                QuestionBinding QuestionSeven = QuestionBinding.bind(questionSevenView);
                                i6 = R.id.QuestionSix;
                                View questionSixView = ViewBindings.findChildViewById(inflate6, i6);
                                if (questionSixView != null) {
                                    QuestionBinding QuestionSix = QuestionBinding.bind(questionSixView);
                                    i6 = R.id.QuestionThree;
                                    View questionOneView1 = ViewBindings.findChildViewById(inflate6, i6);
                                    if (questionOneView1 != null) {
                                        QuestionBinding QuestionThree = QuestionBinding.bind(questionOneView1);
                                        i6 = R.id.QuestionTwo;
                                        View questionTwoView1 = ViewBindings.findChildViewById(inflate6, i6);
                                        if (questionTwoView1 != null) {
                                            QuestionBinding QuestionTwo = QuestionBinding.bind(questionTwoView1);
                                            i6 = R.id.cardAnswerFive;
                                            // All seven answer cards must exist and be
                                            // MaterialCardViews, yet none of them reaches
                                            // GridBinding; only the answer containers do.
                                            MaterialCardView cardAnswerFive = (MaterialCardView) ViewBindings.findChildViewById(inflate6, i6);
                                            if (cardAnswerFive != null) {
                                                i6 = R.id.cardAnswerFour;
                                                MaterialCardView cardAnswerFour = (MaterialCardView) ViewBindings.findChildViewById(inflate6, i6);
                                                if (cardAnswerFour != null) {
                                                    i6 = R.id.cardAnswerOne;
                                                    MaterialCardView cardAnswerOne = (MaterialCardView) ViewBindings.findChildViewById(inflate6, i6);
                                                    if (cardAnswerOne != null) {
                                                        i6 = R.id.cardAnswerSeven;
                                                        MaterialCardView cardAnswerSeven = (MaterialCardView) ViewBindings.findChildViewById(inflate6, i6);
                                                        if (cardAnswerSeven != null) {
                                                            i6 = R.id.cardAnswerSix;
                                                            MaterialCardView cardAnswerSix = (MaterialCardView) ViewBindings.findChildViewById(inflate6, i6);
                                                            if (cardAnswerSix != null) {
                                                                i6 = R.id.cardAnswerThree;
                                                                MaterialCardView cardAnswerThree = (MaterialCardView) ViewBindings.findChildViewById(inflate6, i6);
                                                                if (cardAnswerThree != null) {
                                                                    i6 = R.id.cardAnswerTwo;
                                                                    MaterialCardView cardAnswerTwo = (MaterialCardView) ViewBindings.findChildViewById(inflate6, i6);
                                                                    if (cardAnswerTwo != null) {
                                                                        i6 = R.id.containerAds;
                                                                        ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                        if (containerAds != null) {
                                                                            i6 = R.id.containerAnswerFive;
                                                                            ConstraintLayout containerAnswerFive = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                            if (containerAnswerFive != null) {
                                                                                i6 = R.id.containerAnswerFour;
                                                                                ConstraintLayout containerAnswerFour = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                                if (containerAnswerFour != null) {
                                                                                    i6 = R.id.containerAnswerOne;
                                                                                    ConstraintLayout containerAnswerOne = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                                    if (containerAnswerOne != null) {
                                                                                        i6 = R.id.containerAnswerOneDetails;
                                                                                        // containerAnswerOneDetails is required here, but it
                                                                                        // is not among the containers passed to the binding.
                                                                                        ConstraintLayout containerAnswerOneDetails = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                                        if (containerAnswerOneDetails != null) {
                                                                                            i6 = R.id.containerAnswerSeven;
                                                                                            ConstraintLayout containerAnswerSeven = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                                            if (containerAnswerSeven != null) {
                                                                                                i6 = R.id.containerAnswerSix;
                                                                                                ConstraintLayout containerAnswerSix = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                if (containerAnswerSix != null) {
                                                                                                    i6 = R.id.containerAnswerThree;
                                                                                                    ConstraintLayout containerAnswerThree = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                    if (containerAnswerThree != null) {
                                                                                                        i6 = R.id.containerAnswerTwo;
                                                                                                        ConstraintLayout containerAnswerTwo = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                        if (containerAnswerTwo != null) {
                                                                                                            i6 = R.id.imgAllowBg;
                                                                                                            // The ten images from imgAllowBg through imgTopOnApp
                                                                                                            // are presence checks only; removing one from the
                                                                                                            // layout makes this branch throw, even though the
                                                                                                            // binding never uses it.
                                                                                                            ImageView imgAllowBg = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                            if (imgAllowBg != null) {
                                                                                                                i6 = R.id.imgAppPlay;
                                                                                                                ImageView imgAppPlay = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                if (imgAppPlay != null) {
                                                                                                                    i6 = R.id.imgDeviceBattery;
                                                                                                                    ImageView imgDeviceBattery = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                    if (imgDeviceBattery != null) {
                                                                                                                        i6 = R.id.imgDeviceCare;
                                                                                                                        ImageView imgDeviceCare = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                        if (imgDeviceCare != null) {
                                                                                                                            i6 = R.id.imgSearchCam;
                                                                                                                            ImageView imgSearchCam = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                            if (imgSearchCam != null) {
                                                                                                                                i6 = R.id.imgSearchCamClearStorage;
                                                                                                                                ImageView imgSearchCamClearStorage = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                if (imgSearchCamClearStorage != null) {
                                                                                                                                    i6 = R.id.imgSearchCamStorage;
                                                                                                                                    ImageView imgSearchCamStorage = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                    if (imgSearchCamStorage != null) {
                                                                                                                                        i6 = R.id.imgSettings;
                                                                                                                                        ImageView imgSettings = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                        if (imgSettings != null) {
                                                                                                                                            i6 = R.id.imgSettingsTwo;
                                                                                                                                            ImageView imgSettingsTwo = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                            if (imgSettingsTwo != null) {
                                                                                                                                                i6 = R.id.imgTopOnApp;
                                                                                                                                                ImageView imgTopOnApp = (ImageView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                if (imgTopOnApp != null) {
                                                                                                                                                    i6 = R.id.include;
                                                                                                                                                    View include = ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                    if (include != null) {
                                                                                                                                                        IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(include);
                                                                                                                                                        i6 = R.id.mainContentScroll;
                                                                                                                                                        NestedScrollView mainContentScroll = (NestedScrollView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                        if (mainContentScroll != null) {
                                                                                                                                                            i6 = R.id.toolbar;
                                                                                                                                                            View toolbar2 = ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                            if (toolbar2 != null) {
                                                                                                                                                                ToolbarBinding legalInfoToolbar = ToolbarBinding.bind(toolbar2);
                                                                                                                                                                i6 = R.id.tv1;
                                                                                                                                                                // The text views tv1 through tv11 are looked up in
                                                                                                                                                                // string order (tv1, tv10, tv11, tv2 and so on), so
                                                                                                                                                                // a missing tv2 is reported only after tv10 and tv11
                                                                                                                                                                // have been found.
                                                                                                                                                                TextView tv1 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                if (tv1 != null) {
                                                                                                                                                                    i6 = R.id.tv10;
                                                                                                                                                                    TextView tv10 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                    if (tv10 != null) {
                                                                                                                                                                        i6 = R.id.tv11;
                                                                                                                                                                        TextView tv11 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                        if (tv11 != null) {
                                                                                                                                                                            i6 = R.id.tv2;
                                                                                                                                                                            TextView tv2 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                            if (tv2 != null) {
                                                                                                                                                                                i6 = R.id.tv3;
                                                                                                                                                                                TextView tv3 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                                if (tv3 != null) {
                                                                                                                                                                                    i6 = R.id.tv4;
                                                                                                                                                                                    TextView tv4 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                                    if (tv4 != null) {
                                                                                                                                                                                        i6 = R.id.tv5;
                                                                                                                                                                                        TextView tv5 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                                        if (tv5 != null) {
                                                                                                                                                                                            i6 = R.id.tv6;
                                                                                                                                                                                            TextView tv6 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                                            if (tv6 != null) {
                                                                                                                                                                                                i6 = R.id.tv7;
                                                                                                                                                                                                TextView tv7 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                                                if (tv7 != null) {
                                                                                                                                                                                                    i6 = R.id.tv8;
                                                                                                                                                                                                    TextView tv8 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                                                    if (tv8 != null) {
                                                                                                                                                                                                        i6 = R.id.tv9;
                                                                                                                                                                                                        TextView tv9 = (TextView) ViewBindings.findChildViewById(inflate6, i6);
                                                                                                                                                                                                        if (tv9 != null) {
                                                                                                                                                                                                            // Seventeen arguments: the root, six question
                                                                                                                                                                                                            // bindings without QuestionOne, the ads container,
                                                                                                                                                                                                            // seven answer containers without the details one,
                                                                                                                                                                                                            // and the two toolbar bindings. Same-typed
                                                                                                                                                                                                            // neighbours mean a swapped argument would still
                                                                                                                                                                                                            // compile.
                                                                                                                                                                                                            return new GridBinding((ConstraintLayout) inflate6, QuestionFive, QuestionFour, QuestionSeven, QuestionSix, QuestionThree, QuestionTwo, containerAds, containerAnswerFive, containerAnswerFour, containerAnswerOne, containerAnswerSeven, containerAnswerSix, containerAnswerThree, containerAnswerTwo, toolbar, legalInfoToolbar);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if every view exists except tv5, i6 equals R.id.tv5 here and the
                // message ends with id/tv5.
                String missingId6 = inflate6.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: " + missingId6);
            }
            // Inflates activity_localization, requires six children, and returns a
            // RecyclerBinding.
            case 7: {
                LocalizationActivity activity7;
                activity7 = (LocalizationActivity) target;

                // Same parentless, unattached inflation; attaching the root is left to the caller.
                View inflate7 = activity7.getLayoutInflater().inflate(R.layout.activity_localization, null, false);

                int i7 = R.id.containerAds;
                ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(inflate7, i7);
                if (containerAds != null) {
                    i7 = R.id.containerTop;
                    // containerTop must be present but is not passed to the binding.
                    ConstraintLayout containerTop = (ConstraintLayout) ViewBindings.findChildViewById(inflate7, i7);
                    if (containerTop != null) {
                        i7 = R.id.imgCheck;
                        ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(inflate7, i7);
                        if (imgCheck != null) {
                            i7 = R.id.include;
                            View include = ViewBindings.findChildViewById(inflate7, i7);
                            if (include != null) {
                                IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(include);
                                i7 = R.id.recViewLanguages;
                                // The language list must be a RecyclerView; a different widget
                                // under this id fails the cast rather than the null check.
                                RecyclerView recViewLanguages = (RecyclerView) ViewBindings.findChildViewById(inflate7, i7);
                                if (recViewLanguages != null) {
                                    i7 = R.id.tvTitleLanguage;
                                    // tvTitleLanguage is the last required view and is checked
                                    // only for presence.
                                    TextView tvTitleLanguage = (TextView) ViewBindings.findChildViewById(inflate7, i7);
                                    if (tvTitleLanguage != null) {
                                        // RecyclerBinding receives the root, the ads container,
                                        // the check image, the toolbar binding and the language
                                        // list.
                                        return new RecyclerBinding((ConstraintLayout) inflate7, containerAds, imgCheck, toolbar, recViewLanguages);
                                    }
                                }
                            }
                        }
                    }
                }
                // i7 holds the id of the first view that was not found.
                String missingId7 = inflate7.getResources().getResourceName(i7);
                throw new NullPointerException("Missing required view with ID: " + missingId7);
            }
            // Wraps the target as a SourceWrapper; the branch does no lookup or inflation.
            case 8:
                // The cast requires target to be a Source, and a new wrapper is built on every
                // call.
                return new SourceWrapper((Source) target);
            // Every caseIndex not handled above lands here, including negative values and anything
            // above 8.
            default:

                // The concatenation calls the holder's toString, so the text between "parameters"
                // and the trailing space is whatever ParametersHolder prints. A null target prints
                // as "null" rather than throwing, since casting null succeeds and string
                // concatenation renders null as text.
                return "| >> parameters " + ((ParametersHolder) target) + " ";

        }

    }
}
