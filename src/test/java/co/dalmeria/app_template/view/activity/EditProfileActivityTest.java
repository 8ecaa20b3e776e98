/*
 * Drives the profile editor and the password editor under Robolectric, and reads the results from
 * the TrixServer's JSON data and request log. Each test signs in through openEditProfile, which
 * also keeps the main screen so the header can be checked after a save. pickPhoto feeds in a photo
 * by answering the gallery request and then the crop request, in that order. save and
 * changePassword press their action and then drain the main looper. The password tests reach their
 * screen from the profile editor through openEditPassword, so they share the same sign-in.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    /** Signs maria in and taps her name in the profile header. */
    private static Activity[] openEditProfile() {
        // The returned pair holds the main screen at index 0 and the editor at index 1, because
        // the tests that check the header after saving need both.
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        main.findViewById(R.id.profile_name).performClick();
        return new Activity[]{main, StandIns.follow(main, EditProfileActivity.class)};
    }

    /**
     * Calls onOptionsItemSelected directly with the toolbar's save item, then idles the main
     * looper so the work posted by the tap runs before the test asserts.
     */
    private static void save(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        screen.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_save));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The gallery and the crop screen answer as they would: the picked photo, then its crop. */
    private static void pickPhoto(Activity edit) throws Exception {
        edit.findViewById(R.id.profile_image).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Drains every pending started-for-result intent, so the next one taken is the request
        // started by the list click below and not an earlier one.
        while (shadowOf(edit).getNextStartedActivityForResult() != null) {
        }
        // Clicks the item at position 1, which the assertion below requires to start an
        // ACTION_GET_CONTENT request.
        items.performItemClick(items.getChildAt(1), 1, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // Writes a real 400 by 400 JPEG into the cache so that the result URI points at a readable
        // file.
        File photo = new File(edit.getCacheDir(), "foto.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The crop request is started only after the picked photo has been handled, so the test
        // waits for it instead of reading it at once.
        StandIns.idleUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop screen never runs, so the photo is copied to the output path the crop request
        // asked for, and the OK result then names a file that exists.
        java.nio.file.Files.copy(photo.toPath(), new File(output.getPath()).toPath());
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    @Test
    public void editProfileSavesNameBioAndPhotoAndTheHeaderShowsThem() throws Exception {
        TrixServer trix = StandIns.trix();
        Activity[] screens = openEditProfile();
        Activity edit = screens[1];
        assertEquals("Maria Souza", ((EditText) edit.findViewById(R.id.name)).getText().toString());

        pickPhoto(edit);
        ((EditText) edit.findViewById(R.id.name)).setText("Maria S. Souza");
        ((EditText) edit.findViewById(R.id.bio)).setText("Fã de teatro e de corrida.");
        save(edit);

        assertTrue(StandIns.idleUntil(edit::isFinishing));
        // The edited profile is the first entry of persons, which is the account signed in above.
        JsonObject maria = trix.data().getAsJsonArray("persons").get(0).getAsJsonObject();
        assertEquals("Maria S. Souza", maria.get("name").getAsString());
        assertEquals("Fã de teatro e de corrida.", maria.get("bio").getAsString());
        // A positive imageSize shows that the picked photo reached the server along with the save.
        assertTrue(maria.get("imageSize").getAsInt() > 0);
        // Lets the main screen process the update before its header views are read.
        StandIns.idle();
        // startsWith leaves room for more text after the name in this header view.
        assertTrue(((TextView) screens[0].findViewById(R.id.profile_name)).getText().toString().startsWith("Maria S. Souza"));
        assertEquals("Fã de teatro e de corrida.", ((TextView) screens[0].findViewById(R.id.profile_bio)).getText().toString());
        // The drawer's first header view shows the name as well, so both places must follow the
        // save.
        View drawerHeader = ((NavigationView) screens[0].findViewById(R.id.navigation_view)).getHeaderView(0);
        assertEquals("Maria S. Souza", ((TextView) drawerHeader.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void editProfileNeedsAName() {
        TrixServer trix = StandIns.trix();
        Activity edit = openEditProfile()[1];

        ((EditText) edit.findViewById(R.id.name)).setText("");
        save(edit);

        // An empty name is refused on the device: the toast appears and the editor stays open.
        assertEquals(edit.getString(R.string.name_cant_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        StandIns.idle();
        // The log holds only the one request made while signing in, because the refused save adds
        // none; the password test below counts from the same baseline.
        assertEquals(1, trix.getLog().size());
    }

    private static Activity openEditPassword() {
        Activity edit = openEditProfile()[1];
        edit.findViewById(R.id.change_password).performClick();
        // Unlike openEditProfile, follow is given no class here and returns whichever screen the
        // button started.
        return StandIns.follow(edit);
    }

    private static void changePassword(Activity screen, String current, String next, String confirm) {
        ((EditText) screen.findViewById(R.id.current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.new_password)).setText(next);
        ((EditText) screen.findViewById(R.id.confirm_new_password)).setText(confirm);
        // The fields are filled before the click because the button reads them when pressed; the
        // looper is idled afterwards so toasts and posted work are visible.
        screen.findViewById(R.id.edit_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editPasswordFromTheProfileSavesTheNewPassword() {
        TrixServer trix = StandIns.trix();
        Activity password = openEditPassword();
        // When opened from the profile, the editor shows the current-password field, which the
        // change below must fill.
        assertTrue(password.findViewById(R.id.current_password).isShown());

        changePassword(password, "senha123", "outrasenha", "outrasenha");

        assertTrue(StandIns.idleUntil(password::isFinishing));
        // The success toast shows once the screen finishes, and the stored password is then the
        // new one.
        assertEquals(password.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertEquals("outrasenha", trix.data().getAsJsonArray("persons").get(0).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void editPasswordChecksItsFieldsThenShowsTheServersRefusal() {
        TrixServer trix = StandIns.trix();
        Activity password = openEditPassword();

        // Each of the first three attempts breaks one local rule: an empty field, a new password
        // of five characters, and a confirmation that differs.
        changePassword(password, "", "outrasenha", "outrasenha");
        assertEquals(password.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        changePassword(password, "senha123", "curta", "curta");
        assertEquals(password.getString(R.string.password_must_have_6_chars), ShadowToast.getTextOfLatestToast());
        changePassword(password, "senha123", "outrasenha", "outrasenho");
        assertEquals(password.getString(R.string.invalid_confirm_password), ShadowToast.getTextOfLatestToast());
        // Only this attempt passes the local checks, and it carries a wrong current password, so
        // it is the one sent to the server.
        changePassword(password, "errada12", "outrasenha", "outrasenha");
        // The refusal arrives asynchronously, so the test waits until the latest toast is no
        // longer the mismatch message.
        assertTrue(StandIns.idleUntil(() -> !password.getString(R.string.invalid_confirm_password).equals(ShadowToast.getTextOfLatestToast())));

        assertFalse(password.isFinishing());
        // Two requests in total, the sign-in and the one refused change, which shows that the
        // three local refusals sent nothing.
        assertEquals(2, trix.getLog().size());
        // The server still holds the old password after the refusal.
        assertEquals("senha123", trix.data().getAsJsonArray("persons").get(0).getAsJsonObject().get("password").getAsString());
    }
}
