// Stand-in for ViewBinding (androidx.databinding:viewbinding), which no registry serves: only the members this app calls.
package androidx.viewbinding;

import android.view.View;

/** A generated binding class: holds the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
