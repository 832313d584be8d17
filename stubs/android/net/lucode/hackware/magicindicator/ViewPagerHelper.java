// Stand-in for ViewPagerHelper (com.github.hackware1993:MagicIndicator), which no registry serves: only the members this app calls.
package net.lucode.hackware.magicindicator;

/** Binds a pager to a MagicIndicator; the app extends it (ViewPagerHelper2) and adds its own binding. */
public class ViewPagerHelper {

    public ViewPagerHelper() {
    }
}
