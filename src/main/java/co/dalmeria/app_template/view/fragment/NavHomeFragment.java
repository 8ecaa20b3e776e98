/*
 * Shows the home post list by placing a PostListFragment, built with the NAV_HOME filter, into the
 * layout's content container. It then forwards comment, bookmark and refresh requests to that
 * child. The child exists only after onCreateView has run, so until then each forwarding method
 * does nothing.
 */
package co.dalmeria.app_template.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.filter.PostListFilter;

public class NavHomeFragment extends BaseFragment{
    public PostListFragment fPosts;

    public NavHomeFragment() {
        // Required empty public constructor
    }

    public void commentPost(Post post){
        if(fPosts!=null){
            fPosts.addComment(post);
        }
    }

    public void bookmarkPost(Post post, boolean isSetBookmark){
        if(fPosts!=null){
            if(isSetBookmark)
                fPosts.bookmarkPost(post);
            else
                fPosts.unBookmarkPost(post);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the same fragment object across configuration changes, but
        // onCreateView still runs again for each new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.fragment_nav_home, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A new child is built each time the view is created, and the replace below swaps out any
        // earlier child in the same container.
        fPosts = PostListFragment.newInstance(PostListFilter.NAV_HOME, new Bundle());

        // commitAllowingStateLoss lets the transaction run even after the host's state has been
        // saved, at the cost that it may be lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content, fPosts, getClass().getName())
                .commitAllowingStateLoss();

        return view;
    }

    @Override
    public void refreshFragment() {
        if(fPosts!=null)
            fPosts.refresh();
    }
}
