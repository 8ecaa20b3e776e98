/*
 * Looks up the profile image, post image and post text views of a NowAdapterItem row and stores
 * them in its ViewHolder, then clears them on unbind. Each lookup fails with the quoted field name
 * if the id is absent or the view has another class.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

/**
 * View binding of the ViewHolder of a Now.
 */

public class NowAdapterItem$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null, so a second unbind throws.
     */
    private NowAdapterItem.ViewHolder target;

    public NowAdapterItem$ViewHolder_ViewBinding(NowAdapterItem.ViewHolder target, View source) {
        this.target = target;

        target.vImageProfile =
                Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'vImageProfile'", ImageView.class);
        target.vImagePost =
                Utils.findRequiredViewAsType(source, R.id.image_post, "field 'vImagePost'", ImageView.class);
        target.vTextPost =
                Utils.findRequiredViewAsType(source, R.id.text_post, "field 'vTextPost'", TextView.class);
    }

    @Override
    public void unbind() {
        NowAdapterItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vImageProfile = null;
        target.vImagePost = null;
        target.vTextPost = null;
    }
}
