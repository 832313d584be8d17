// Stand-in for ViewBindings (androidx.databinding:viewbinding), which no registry serves: only the members this app calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Helpers that the generated binding classes call. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds a view with the given id among the children of rootView (searching each child's
     * subtree), not rootView itself; null if rootView is no ViewGroup or nothing matches.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
