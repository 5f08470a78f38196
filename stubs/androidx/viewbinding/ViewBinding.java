// Stand-in for AndroidX ViewBinding (androidx.databinding:viewbinding), which Maven Central does not serve.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
