// Stand-in for androidx.core's ContentInfoCompat.Compat (private there): the content behind a
// ContentInfoCompat.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    ContentInfo toContentInfo();

    ClipData getClip2();

    int getFlags2();

    int getSource2();
}
