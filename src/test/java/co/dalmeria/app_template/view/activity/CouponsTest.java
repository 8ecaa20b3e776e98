/*
 * Drives the coupon screens of the whole app. CouponsActivity lists coupons, with a toolbar toggle
 * between available and used ones. CouponActivity shows one coupon with share, company and redeem
 * buttons, and CouponRedeemActivity sends the code that the user types. Tests reach the list
 * through the stores tab's see-all link with allCoupons, or open a screen straight from extras.
 * Coupon titles are read from the list adapters rather than from laid-out rows, and the
 * TrixServer's seeded JSON is edited before a screen loads, with its request log checked after
 * each redeem.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.adapter.CouponCardAdapterItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /**
     * Titles of the first test user's available coupons, in list order; that user's used list
     * holds one other coupon.
     */
    private static final List<String> JOAOS_AVAILABLE = List.of("20% em peças da nova coleção", "10% no café da manhã");

    @Test
    public void couponListTogglesBetweenTheAvailableAndTheUsedCoupons() {
        Activity coupons = allCoupons(StandIns.signIn(StandIns.launchApp(), "joao", "senha456"));
        // Waits because the list fills in after the activity starts.
        assertTrue(StandIns.idleUntil(() -> coupons(coupons).equals(JOAOS_AVAILABLE)));

        Button toggle = toggle(coupons);
        // The toggle's label names the list it would switch to: while the used coupons are shown,
        // it offers the available ones.
        toggle.performClick();
        assertEquals("Cupons disponíveis", toggle.getText().toString());
        assertTrue(StandIns.idleUntil(() -> coupons(coupons).equals(List.of("Segunda bola com 15% de desconto"))));
        // Toggling back restores the same available list, in the same order.
        toggle.performClick();
        assertEquals("Meus cupons", toggle.getText().toString());
        assertTrue(StandIns.idleUntil(() -> coupons(coupons).equals(JOAOS_AVAILABLE)));
    }

    @Test
    public void myCouponsOpensTheRedeemedListWithoutTheToggle() {
        Activity main = StandIns.signIn(StandIns.launchApp(), "joao", "senha456");
        main.getWindow().getDecorView().findViewById(R.id.navigation1).performClick();
        // In the main screen the same toggle opens a separate list activity instead of switching a
        // list in place.
        toggle(main).performClick();
        Activity used = StandIns.follow(main);
        assertEquals(CouponsActivity.class, used.getClass());
        assertTrue(StandIns.idleUntil(() -> coupons(used).equals(List.of("Segunda bola com 15% de desconto"))));
        // That activity already shows the used coupons, so its toggle menu item is hidden.
        assertFalse(((Toolbar) used.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_redeemed_coupons).isVisible());
    }

    @Test
    public void couponDetailShowsTheCouponAndSharesItAndOpensItsCompany() {
        // No sign-in here: viewing and sharing a coupon need no user.
        TrixServer trix = StandIns.trix();
        Activity coupons = allCoupons(StandIns.launchApp());
        StandIns.row(StandIns.waitForText(coupons.getWindow().getDecorView(), "20% em peças da nova coleção")).performClick();
        Activity coupon = StandIns.follow(coupons);
        View root = coupon.getWindow().getDecorView();
        assertNotNull(StandIns.waitForText(root, "Cupom oferecido por Moda Serena"));
        // The expected date comes from the seeded coupon's millisecond expiryDate, so the text
        // follows the JVM's default locale and zone.
        Date expiry = new Date(trix.data().getAsJsonArray("coupons").get(1).getAsJsonObject().get("expiryDate").getAsLong());
        assertNotNull(StandIns.waitForText(root, "Válido até " + new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(expiry)));
        // trim drops the whitespace around the description text.
        assertEquals("Apresente o cupom no caixa. Não vale para peças em promoção.", ((android.widget.TextView) coupon.findViewById(R.id.coupon_desc)).getText().toString().trim());

        coupon.findViewById(R.id.fab_share).performClick();
        // The share button starts a chooser, and the share intent itself rides in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(coupon).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the coupon title, a newline, then its portal page with tracking parameters
        // for the Android app.
        assertEquals("20% em peças da nova coleção\nhttps://portal.example/temaqui/cupom/cupom-moda-serena?utm_source=android&utm_medium=mobile&utm_campaign=post",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // fab_temaqui opens the store that offers the coupon.
        coupon.findViewById(R.id.fab_temaqui).performClick();
        Activity company = StandIns.follow(coupon);
        assertEquals(ClassifiedActivity.class, company.getClass());
        assertNotNull(StandIns.waitForText(company.getWindow().getDecorView(), "Moda Serena"));
    }

    @Test
    public void couponOfANotificationLoadsById() {
        StandIns.launchApp();
        // Only extras, as from a notification: the coupon is fetched by its couponId.
        Activity byId = coupon(new Intent().putExtra("couponId", 4003));
        assertNotNull(StandIns.waitForText(byId.getWindow().getDecorView(), "Segunda bola com 15% de desconto"));
        // An id the server doesn't have finishes the screen with the load_coupons toast.
        Activity missing = coupon(new Intent().putExtra("couponId", 4999));
        assertTrue(StandIns.idleUntil(missing::isFinishing));
        assertEquals(missing.getString(R.string.load_coupons), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemScreenOfANotificationLoadsItsCouponById() {
        TrixServer trix = StandIns.trix();
        StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        // The redeem screen gets only eventId and couponId, and its code field appears once the
        // screen has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponRedeemActivity.class).putExtra("eventId", 1).putExtra("couponId", 4002);
        Activity redeem = StandIns.open(CouponRedeemActivity.class, intent);
        assertTrue(StandIns.idleUntil(() -> redeem.findViewById(R.id.coupon_code) != null));
        ((EditText) redeem.findViewById(R.id.coupon_code)).setText("moda20");
        redeem.findViewById(R.id.button_redeem).performClick();
        assertTrue(StandIns.idleUntil(redeem::isFinishing));
        // The consume request carries the typed code as entered, the coupon id, and a stationId of
        // 2.
        assertEquals("POST /api/coupons/consume maria {\"code\":\"moda20\",\"id\":4002,\"stationId\":2}", trix.getLog().get(trix.getLog().size() - 1));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndTheCouponsCodeRedeemsItThenASecondCoupon() {
        TrixServer trix = StandIns.trix();
        Activity coupons = allCoupons(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"));
        StandIns.row(StandIns.waitForText(coupons.getWindow().getDecorView(), "20% em peças da nova coleção")).performClick();
        Activity coupon = StandIns.follow(coupons);
        coupon.findViewById(R.id.fab_redeem).performClick();
        Activity redeem = StandIns.follow(coupon);
        EditText code = redeem.findViewById(R.id.coupon_code);
        View button = redeem.findViewById(R.id.button_redeem);

        code.setText("MODA10");
        button.performClick();
        // The toast shows the server's message, so the test waits for that exact string.
        assertTrue(StandIns.idleUntil(() -> "Código inválido.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // A rejected code leaves the button visible and the screen open for another try.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertFalse(redeem.isFinishing());

        code.setText("moda20");
        // The keyboard's send action submits the code just as the button does.
        code.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(StandIns.idleUntil(redeem::isFinishing));
        assertEquals("Cupom validado com sucesso!", ShadowToast.getTextOfLatestToast());
        assertEquals("POST /api/coupons/consume maria {\"code\":\"moda20\",\"id\":4002,\"stationId\":2}", trix.getLog().get(trix.getLog().size() - 1));
        // After success, the coupon screen under the redeem screen hides its redeem actions.
        assertEquals(View.GONE, coupon.findViewById(R.id.redeem_layout).getVisibility());
        // The available list refreshes without the redeemed coupon and now reads as shown.
        assertTrue(StandIns.idleUntil(() -> coupons(coupons).equals(List.of("Segunda bola com 15% de desconto", "10% no café da manhã"))));

        // A second coupon of the same session keeps its redeem actions until it is redeemed too.
        StandIns.row(StandIns.waitForText(coupons.getWindow().getDecorView(), "10% no café da manhã")).performClick();
        Activity second = StandIns.follow(coupons);
        // The second coupon still offers redeeming, since only the redeemed coupon was updated.
        assertEquals(View.VISIBLE, second.findViewById(R.id.redeem_layout).getVisibility());
        second.findViewById(R.id.fab_redeem).performClick();
        Activity redeemSecond = StandIns.follow(second);
        ((EditText) redeemSecond.findViewById(R.id.coupon_code)).setText("PAO10");
        redeemSecond.findViewById(R.id.button_redeem).performClick();
        assertTrue(StandIns.idleUntil(redeemSecond::isFinishing));
        // That coupon's screen also hides its actions after its own redeem.
        assertEquals(View.GONE, second.findViewById(R.id.redeem_layout).getVisibility());
    }

    @Test
    public void anonymousUserIsAskedToSignInToRedeem() {
        Activity coupons = allCoupons(StandIns.launchApp());
        View card = StandIns.row(StandIns.waitForText(coupons.getWindow().getDecorView(), "20% em peças da nova coleção"));
        // The card's own redeem button checks for a user too and only toasts.
        card.findViewById(R.id.button_redeem).performClick();
        assertEquals(coupons.getString(R.string.signin_to_redeem), ShadowToast.getTextOfLatestToast());
        card.performClick();
        Activity coupon = StandIns.follow(coupons);
        // Cleared so that the next assertion can't pass on the card's toast.
        ShadowToast.reset();
        coupon.findViewById(R.id.fab_redeem).performClick();
        assertEquals(coupon.getString(R.string.signin_to_redeem), ShadowToast.getTextOfLatestToast());
        // Drains every activity started from the coupon screen; an intent without a component
        // compares as null, and none may be the redeem screen.
        for (Intent next; (next = shadowOf(coupon).getNextStartedActivity()) != null; ) {
            assertNotEquals(CouponRedeemActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void aCouponWithoutItsCompanyIsListed() {
        TrixServer trix = StandIns.trix();
        // Coupon 1 loses its company link before the app loads any data.
        trix.data().getAsJsonArray("coupons").get(1).getAsJsonObject().remove("classifiedId");
        // Started after the edit, so the list is built from the coupon without a classifiedId.
        Activity coupons = allCoupons(StandIns.follow(StandIns.splash()));
        // The card is still listed rather than being dropped or breaking the list.
        assertNotNull(StandIns.waitForText(coupons.getWindow().getDecorView(), "20% em peças da nova coleção"));
    }

    @Test
    public void pagingAfterAPullToRefreshStartsAgainFromTheSecondPage() {
        TrixServer trix = StandIns.trix();
        Activity main = StandIns.launchApp();
        JsonArray seeded = trix.data().getAsJsonArray("coupons");
        // Adds 25 copies of the first seeded coupon after the seeded ones, with postIds 4101 to
        // 4125 and titles "Oferta 1" to "Oferta 25", enough to fill more than one page.
        for (int i = 1; i <= 25; i++) {
            JsonObject extra = seeded.get(0).getAsJsonObject().deepCopy();
            extra.addProperty("postId", 4100 + i);
            extra.addProperty("title", "Oferta " + i);
            extra.addProperty("slug", "oferta-" + i);
            seeded.add(extra);
        }
        Activity coupons = allCoupons(main);
        RecyclerView list = coupons.findViewById(R.id.list);
        // Waiting for the highest copy confirms that the first page is shown.
        assertNotNull(StandIns.waitForText(coupons.getWindow().getDecorView(), "Oferta 25"));
        // Scrolling down to a seeded coupon makes the list load its later pages.
        assertNotNull(StandIns.scrollToText(coupons, list, "10% no café da manhã"));

        // "Oferta 10", on the second page (newest first), changes its title; only a new request
        // for that page shows it.
        seeded.get(13).getAsJsonObject().addProperty("title", "Oferta renovada");
        // The item count with all pages loaded, taken before the refresh.
        int loaded = list.getAdapter().getItemCount();
        ((CouponsActivity) coupons).onRefresh();
        // A smaller count shows that the list went back to its first page.
        assertTrue(StandIns.idleUntil(() -> list.getAdapter().getItemCount() < loaded));
        StandIns.settle(coupons);
        list.scrollToPosition(0);
        // The renamed copy can appear only if paging after the refresh requests the second page
        // again.
        assertNotNull(StandIns.scrollToText(coupons, list, "Oferta renovada"));
    }

    /** The coupon strip's "see all" in the stores tab. */
    private static Activity allCoupons(Activity main) {
        View root = main.getWindow().getDecorView();
        root.findViewById(R.id.navigation1).performClick();
        StandIns.waitForText(root, "Ver todos").performClick();
        Activity coupons = StandIns.follow(main);
        assertEquals(CouponsActivity.class, coupons.getClass());
        return coupons;
    }

    private static Activity coupon(Intent intent) {
        // An explicit class so that the extras alone decide which coupon is shown.
        intent.setClass(RuntimeEnvironment.getApplication(), CouponActivity.class);
        return StandIns.open(CouponActivity.class, intent);
    }

    private static Button toggle(Activity activity) {
        // The toggle is a button inside the menu item's action view, not the menu item itself.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_redeemed_coupons).getActionView().findViewById(R.id.toggle_button);
    }


    /** The coupon cards of the lists on screen, in list order. */
    private static List<String> coupons(Activity activity) {
        List<String> titles = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        // Hidden views are skipped along with their whole subtree, so a list behind another screen
        // adds no titles.
        if (!view.isShown()) {
            return;
        }
        // For FastAdapter lists every item is read from the adapter, not only laid-out rows, and
        // the list's children are not visited.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof AbstractAdapter) {
            FastAdapter<?> adapter = ((AbstractAdapter<?>) ((RecyclerView) view).getAdapter()).getFastAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Only coupon cards add a title, and other item types are skipped.
                if (adapter.getItem(i) instanceof CouponCardAdapterItem) {
                    titles.add(((CouponCardAdapterItem) adapter.getItem(i)).coupon.title);
                }
            }
        } else if (view instanceof ViewGroup) {
            // Any other view group is searched child by child, in order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
