// Stand-in for the TagView library (me.kaede.tagview), not served by the registry: only the members this app calls.
package me.kaede.tagview;

public interface OnTagClickListener {
    void onTagClick(int position, Tag tag);
}
