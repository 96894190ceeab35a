/* Stand-in for androidx.viewbinding's ViewBinding, which no registry here serves: a binding hands out its root view. */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
