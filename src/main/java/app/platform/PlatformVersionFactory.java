/*
 * Creates instances for a component container, selected by kind. Kind 0 treats input as a version
 * reader and returns a LibraryVersion pairing name with a string read from the app's Context: the
 * target or minimum SDK, a device form factor, or a value computed from the installer package
 * name. Any other kind treats input as a ComponentEntry and runs that entry's creator inside a
 * platform trace section labelled with name, so creation time shows up under that label.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentEntry;
import components.InstanceCreator;

import versions.KindedExtractor;

import widget.QuestionBinding;

/**
 * Kind 0 builds a {@link LibraryVersion} from a platform value; other kinds run the entry's creator in a trace section.
 */
public final class PlatformVersionFactory implements InstanceCreator {
    public final Object input;
    public final String name;
    public final int kind;

    /**
     * Argument order is kind, input, name; what input must be depends on kind, as create shows.
     */
    public PlatformVersionFactory(int n10, Object object, String string) {
        this.kind = n10;
        this.name = string;
        this.input = object;
    }

    @Override
    public final Object create(QuestionBinding questionBinding) {
        int n10 = this.kind;
        Object object = this.input;
        String string = this.name;
        switch (n10) {
            case 0: {
                VersionReader reader = (VersionReader)object;
                Context context = (Context)questionBinding.get(Context.class);
                // The reader is cast to KindedExtractor to read its kind, so a reader of any other
                // type fails here with ClassCastException.
                int readerKind = ((KindedExtractor)reader).kind;
                // Stays empty when a lookup finds nothing (null ApplicationInfo, no matching
                // feature, no installer), and a LibraryVersion is still returned.
                String value = "";
                switch (readerKind) {
                    case 13: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 14: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 15: {
                        int sdk = Build.VERSION.SDK_INT;
                        // Features are tried in the order tv, watch, auto, then embedded (embedded
                        // only on API 26 and later), and the first match wins; a device with none
                        // of them keeps the empty value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    }
                    default: {
                        // Reached by every reader kind other than 13, 14 and 15.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersion(string, value);
            }
            default: {
                ComponentEntry entry = (ComponentEntry)object;
                try {
                    // The finally block ends the section even when the creator throws, so begin
                    // and end calls stay paired.
                    Trace.beginSection(string);
                    return entry.creator.create(questionBinding);
                }
                finally {
                    Trace.endSection();
                }
            }
        }
    }
}
