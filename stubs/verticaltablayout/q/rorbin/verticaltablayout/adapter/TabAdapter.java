// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): only what the app calls.
package q.rorbin.verticaltablayout.adapter;

/**
 * The tabs of a VerticalTabLayout: how many, and the title of each.
 */
public interface TabAdapter {
    int getCount();

    String getTitle(int position);
}
