/*
 * Repository side of the Now contract: loading feed posts by page, loading a thread's posts by id
 * and page, and recommending or un-recommending a post, each taking an ICallback.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.contract.INowContract;
import co.dalmeria.app_template.model.entity.Now;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public class NowRepository implements INowContract.IRepository {
    @Override
    public void loadNowFeedPosts(final int page, final ICallback<List<Now>> callback) {

    }

    @Override
    public void loadNowThreadPosts(final int id, final int page, final ICallback<List<Now>> callback) {

    }

    @Override
    public void recommendNowPost(final Now post, final boolean recommend, final ICallback<Boolean> post1) {
    }
}
