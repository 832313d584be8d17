// Stand-in for the support library's Fragment (com.android.support:support-fragment), which no registry here
// serves and which ARouter's _ARouter names when it builds a fragment (a jetified ARouter would name
// androidx's): only that member. No fragment of this app is one, so ARouter hands back androidx fragments
// as built, without the postcard's extras as arguments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }
}
