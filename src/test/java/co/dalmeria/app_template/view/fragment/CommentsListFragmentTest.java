/*
 * Drives a post's comments sheet under Robolectric, working against TrixServer's request log, the
 * sheet's texts and the latest toast. Each test launches the app and signs in through StandIns,
 * except the anonymous one. It then calls comments to open a post from the home feed and pick the
 * show-comments menu item. Comments are sent through send, which fills the comment field and
 * clicks the send button. The offline test brings the connection back in a finally block, so it is
 * restored even when an assertion fails.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.activity.PostActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class CommentsListFragmentTest {

    /** Opens a post from the home feed and its comments from the post's menu. */
    private static View comments(Activity main, String title) {
        // The tapped row starts PostActivity, which follow returns. The menu item is only chosen
        // once the activity holds its post.
        StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), title)).performClick();
        PostActivity post = (PostActivity) StandIns.follow(main);
        StandIns.idleUntil(() -> post.post != null);
        post.onOptionsItemSelected(((Toolbar) post.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_show_comments));
        // The sheet appears as a dialog. getRootView of a view inside it gives the whole sheet, so
        // later searches by id and text cover all of it.
        StandIns.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.title_layout).getRootView();
    }

    /**
     * The text is set before the click, so the sheet sees exactly this text when sending.
     */
    private static void send(View sheet, String text) {
        ((EditText) sheet.findViewById(R.id.comment)).setText(text);
        sheet.findViewById(R.id.send_comment).performClick();
    }

    @Test
    public void listsAPostsCommentsAndAddsOne() {
        TrixServer trix = StandIns.trix();
        View sheet = comments(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"), "Prefeitura anuncia novo parque no centro");
        assertNotNull(StandIns.waitForText(sheet, "Ótima notícia para o bairro!"));
        assertNotNull(StandIns.waitForText(sheet, "Espero que tenha pista de caminhada."));

        // The input has spaces on both sides.
        send(sheet, "  Que bom, finalmente!  ");
        // The logged body has no surrounding spaces, so the comment is sent trimmed. Each log line
        // holds the method, the path with stationId, the user and the JSON body. startsWith leaves
        // room for further body fields.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().stream().anyMatch(line -> line.startsWith("POST /api/posts/1001/comments?stationId=2 maria {\"body\":\"Que+bom%2C+finalmente%21\""))));
        // The field is emptied after a successful send, and the new comment then shows in the
        // list.
        assertTrue(StandIns.idleUntil(() -> ((EditText) sheet.findViewById(R.id.comment)).getText().length() == 0));
        assertNotNull(StandIns.waitForText(sheet, "Que bom, finalmente!"));
    }

    @Test
    public void aReaderDeletesOnlyTheirOwnComment() {
        TrixServer trix = StandIns.trix();
        View sheet = comments(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"), "Prefeitura anuncia novo parque no centro");
        // The long press goes to the row, which is the grandparent of the comment's text view.
        View others = StandIns.waitForText(sheet, "Espero que tenha pista de caminhada.");
        ((View) others.getParent().getParent()).performLongClick();
        // Another reader's comment must open no AlertDialog. The ternary maps any other kind of
        // latest dialog, such as the sheet itself, to null.
        assertNull(ShadowDialog.getLatestDialog() instanceof AlertDialog ? ShadowDialog.getLatestDialog() : null);

        ((View) StandIns.waitForText(sheet, "Ótima notícia para o bairro!").getParent().getParent()).performLongClick();
        // The reader's own comment opens an AlertDialog whose first list item deletes it.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(options).performItemClick(0);
        // Deleting sends DELETE for comment 501 with the station id and user; the trailing space
        // stands for an empty body. The text then leaves the sheet.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("DELETE /api/comments/501?stationId=2 maria ")));
        assertFalse(StandIns.texts(sheet).contains("Ótima notícia para o bairro!"));
    }

    @Test
    public void anEmptyCommentOrNoConnectionIsNotSent() throws Exception {
        TrixServer trix = StandIns.trix();
        View sheet = comments(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"), "Prefeitura anuncia novo parque no centro");
        // Text made only of spaces counts as empty: a toast explains this and nothing is sent.
        send(sheet, "   ");
        assertEquals("O comentário não pode ficar vazio.", ShadowToast.getTextOfLatestToast());

        // offline returns the Runnable that brings the connection back.
        Runnable online = StandIns.offline(sheet.getContext());
        try {
            send(sheet, "Sem rede");
            assertEquals("Conecte-se à internet.", ShadowToast.getTextOfLatestToast());
            // Idling lets any queued request run, so finding no /comments line proves nothing was
            // sent.
            StandIns.idle();
            assertTrue(trix.getLog().stream().noneMatch(line -> line.contains("/comments")));
        } finally {
            online.run();
        }
    }

    @Test
    public void anAnonymousReaderSeesTheCommentsButIsAskedToSignInToComment() {
        // The sheet is opened without signing in.
        View sheet = comments(StandIns.launchApp(), "Prefeitura anuncia novo parque no centro");
        assertNotNull(StandIns.waitForText(sheet, "Ótima notícia para o bairro!"));
        EditText input = sheet.findViewById(R.id.comment);
        // The list still loads. The OR makes the assertion fail if either the input or the send
        // button is enabled.
        assertFalse(input.isEnabled() || sheet.findViewById(R.id.send_comment).isEnabled());
        assertEquals("Entre para comentar", input.getHint().toString());
    }
}
