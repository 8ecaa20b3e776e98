/*
 * Hosts a PostListFragment filtered to bookmarked posts inside its content container, and passes
 * bookmark changes and refreshes on to it. The host instance is retained across configuration
 * changes. Each onCreateView still builds a new child list and replaces whatever the container
 * held.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.filter.PostListFilter;

public class NavBookmarkFragment extends BaseFragment {

    public PostListFragment fPosts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_bookmark, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Show posts
        fPosts = PostListFragment.newInstance(PostListFilter.NAV_BOOKMARK, new Bundle());
        // commitAllowingStateLoss lets the swap go through even after the host's state has been
        // saved. The swap is then not part of that saved state.
        getChildFragmentManager().beginTransaction().replace(R.id.content, fPosts, this.getClass().getName()).commitAllowingStateLoss();

        return view;
    }

    /**
     * Calls the child's bookmarkPost or unBookmarkPost according to the flag. Before the first
     * onCreateView has created the child, the call does nothing.
     */
    public void bookmarkPost(Post post, boolean bookmarked) {
        if (fPosts != null) {
            if (bookmarked) {
                fPosts.bookmarkPost(post);
            } else {
                fPosts.unBookmarkPost(post);
            }
        }
    }

    @Override
    public void refreshFragment() {
        if (fPosts != null) {
            fPosts.refresh();
        }
    }

}
