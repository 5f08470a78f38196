// Stand-in for sticky-headers-recyclerview's header view cache (the library is built on the old support library),
// under the name the callers cast to.
package headers;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** The header views a sticky-header decoration has made, by header id. */
public final class HeaderCache {
    public final Map<Long, View> headerViews = new HashMap<>();
}
