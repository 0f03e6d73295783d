// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which is not served on Maven Central.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: typed fields for the views of one layout, with its root. */
public interface ViewBinding {
    View getRoot();
}
