/*
 * Exercises MainDrawerActivity and the older MainActivity under Robolectric: the toolbar and
 * drawer, the bottom bar pages, the toolbar actions each tab shows, drawer entries built from
 * server data, the dialogs shown at start, and event-bus refreshes. main waits for the home
 * headline, so every test starts from a loaded home tab. openTab picks a bottom bar item by its
 * title and idles the looper. animate advances the clock while drawing frames. visibleActions
 * turns a menu's visible titles into one string that the tests compare exactly.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.event.AuthFinishedEvent;
import co.dalmeria.app_template.view.fragment.FilterClassifiedFragment;
import co.dalmeria.app_template.view.fragment.WebViewFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: shell, bottom bar, toolbar actions, drawer, prompts, and the older main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainDrawerActivity main() {
        Activity main = StandIns.launch(new Intent());
        StandIns.waitForText(main.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro");
        return (MainDrawerActivity) main;
    }

    /**
     * Clicks, through the bar's own item view, every item whose title matches; if nothing matches,
     * nothing is clicked and the root is still returned.
     */
    private static View openTab(Activity main, String title) {
        View root = main.getWindow().getDecorView();
        BottomNavigationView bar = StandIns.find(root, BottomNavigationView.class);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            if (title.equals(bar.getMenu().getItem(i).getTitle().toString())) {
                bar.findViewById(bar.getMenu().getItem(i).getItemId()).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** Lets the drawer's slide run its frames. */
    private static void animate(Activity activity) {
        // Eight steps of 100 ms move the clock forward 800 ms in total, and the decor view is
        // drawn into a 320 by 470 bitmap after each step.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 8; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static String visibleActions(Menu menu) {
        // Each visible title is followed by a semicolon, so visible items A and B give "A;B;" and
        // a menu with none visible gives the empty string.
        StringBuilder visible = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visible.append(menu.getItem(i).getTitle()).append(';');
            }
        }
        return visible.toString();
    }

    @Test
    public void shellShowsTheLogoOpensTheDrawerAndLeavesOnASecondBack() {
        StandIns.trix();
        MainDrawerActivity main = main();
        assertTrue(StandIns.idleUntil(() -> main.findViewById(R.id.logo).isShown()));
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // The toolbar's ImageButton is the navigation button that opens the drawer.
        StandIns.find(main.findViewById(R.id.toolbar), ImageButton.class).performClick();
        animate(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // One back press both shuts the open drawer and shows the exit hint; only the second press
        // finishes the activity.
        main.onBackPressed();
        animate(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Pressione voltar novamente para sair.", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerOpensAgainAfterLeavingMyProfile() {
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // When signed in, the right-menu action opens the user's own profile; the next ImageButton
        // tap leaves it, and only the tap after that must open the drawer.
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_right_menu));
        StandIns.idle();
        StandIns.find(toolbar, ImageButton.class).performClick();
        StandIns.idle();
        StandIns.find(toolbar, ImageButton.class).performClick();
        animate(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void withoutTheSideMenuTheDrawerStaysShut() {
        // With allowLateralMenu false, there is no navigation icon and the start drawer is locked
        // closed.
        StandIns.trix().data().getAsJsonObject("network").addProperty("allowLateralMenu", false);
        Activity main = StandIns.launch(new Intent());
        assertNull(((Toolbar) main.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, ((DrawerLayout) main.findViewById(R.id.drawer)).getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void bottomBarOpensEachPage() {
        StandIns.trix();
        Config.MOBPARK_URL = "http://127.0.0.1:1/";
        MainDrawerActivity main = main();
        // Each tab is opened in turn and must show a known entry from the TrixServer data, ending
        // back on Início.
        assertNotNull(StandIns.waitForText(openTab(main, "Lojas"), "Sorveteria Gelato"));
        assertNotNull(StandIns.waitForText(openTab(main, "Eventos"), "Show de MPB na praça"));
        assertNotNull(StandIns.waitForText(openTab(main, "Cinema"), "O Rio e a Cidade"));
        assertNotNull(StandIns.waitForText(openTab(main, "Pagar"), "Pagamento de estacionamento"));
        assertNotNull(StandIns.waitForText(openTab(main, "Início"), "Prefeitura anuncia novo parque no centro"));
    }

    @Test
    public void signingInOrOutRefreshesTheTabsWithoutAFault() {
        StandIns.trix();
        // installDefaultEventBus must run before anything calls EventBus.getDefault(), and
        // throwSubscriberException makes a subscriber's exception fail the test instead of only
        // being logged.
        EventBus.builder().throwSubscriberException(true).installDefaultEventBus();
        MainDrawerActivity main = main();
        openTab(main, "Lojas");
        // What sign-in and sign-out post once the account changed.
        EventBus.getDefault().postSticky(new AuthFinishedEvent());
        // The sticky event is already gone, so a subscriber received and removed it, and the Lojas
        // page must show its content again.
        assertNull(EventBus.getDefault().getStickyEvent(AuthFinishedEvent.class));
        assertNotNull(StandIns.waitForText(main.getWindow().getDecorView(), "Sorveteria Gelato"));
    }

    @Test
    public void toolbarActionsFollowTheTab() {
        StandIns.trix();
        MainDrawerActivity main = main();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Each tab sets its own actions, the string lists them in menu order, and the Cinema tab
        // shows none at all.
        assertTrue(StandIns.idleUntil(() -> visibleActions(menu).equals("Estações;Configurações;")));
        openTab(main, "Lojas");
        assertTrue(StandIns.idleUntil(() -> visibleActions(menu).equals("Buscar no guia;Meus cupons;Cupons;Guia;Filtrar;Mapa;")));
        openTab(main, "Eventos");
        assertTrue(StandIns.idleUntil(() -> visibleActions(menu).equals("Filtrar;")));
        openTab(main, "Cinema");
        assertTrue(StandIns.idleUntil(() -> visibleActions(menu).isEmpty()));
    }

    @Test
    public void toolbarActionsOpenTheirScreens() {
        StandIns.trix();
        MainDrawerActivity main = main();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // onOptionsItemSelected is called directly with each item, as a tap would call it.
        main.onOptionsItemSelected(menu.findItem(R.id.action_settings));
        assertEquals(SettingsActivity.class, StandIns.follow(main).getClass());
        // For an anonymous user, the right-menu action shows a dialog saying sign-in is needed,
        // and its positive button starts AuthActivity.
        main.onOptionsItemSelected(menu.findItem(R.id.action_right_menu));
        AlertDialog signIn = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.signin_needed), shadowOf(signIn).getMessage().toString());
        signIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AuthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        openTab(main, "Lojas");
        // The Lojas actions start their screens at once, while the filter action adds
        // FilterClassifiedFragment with its class name as the tag, which shows up only after
        // idling.
        main.onOptionsItemSelected(menu.findItem(R.id.action_coupons));
        assertEquals(CouponsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onOptionsItemSelected(menu.findItem(R.id.action_tem_aqui));
        assertEquals(ClassifiedsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onOptionsItemSelected(menu.findItem(R.id.action_filter));
        assertTrue(StandIns.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(FilterClassifiedFragment.class.getName()) != null));
    }

    @Test
    public void drawerItemsOpenAPageAPostAndACategory() {
        StandIns.trix();
        MainDrawerActivity main = main();
        Menu drawer = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        // Ids 1, 2 and 3 are drawer items from the server's data: a page shown in a
        // WebViewFragment, a post, and a category that opens as a station screen.
        drawer.performIdentifierAction(1, 0);
        assertTrue(StandIns.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof WebViewFragment));
        WebView page = StandIns.find(main.findViewById(R.id.main_content), WebView.class);
        // The page loads from API_URL plus the page's path.
        assertEquals(Config.API_URL + "/pages/sobre", shadowOf(page).getLastLoadedUrl());

        drawer.performIdentifierAction(2, 0);
        Activity post = StandIns.follow(main);
        assertEquals(PostActivity.class, post.getClass());
        assertNotNull(StandIns.waitForText(post.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro"));

        drawer.performIdentifierAction(3, 0);
        Activity station = StandIns.follow(main);
        assertEquals(StationActivity.class, station.getClass());
        assertNotNull(StandIns.waitForText(station.getWindow().getDecorView(), "Time da cidade vence e sobe na tabela"));
    }

    @Test
    public void payParkNewsShowsUntilTheUserAsksNotToSeeItAgain() {
        StandIns.trix();
        MainDrawerActivity main = main();
        // The news dialog is the latest one shown once main() returns.
        Dialog news = ShadowDialog.getLatestDialog();
        assertTrue(StandIns.texts(news.getWindow().getDecorView()).contains("Agora você pode pagar o estacionamento pelo App Template, na aba Pagar."));
        ((CheckBox) news.findViewById(R.id.checkbox)).performClick();
        ((androidx.appcompat.app.AlertDialog) news).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ticking the checkbox before accepting stores the choice, so after the dialog record is
        // reset, a new launch shows no dialog at all.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(news.isShowing());

        ShadowDialog.reset();
        StandIns.launch(new Intent());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateDialogAsksOnTheFifthVisit() {
        StandIns.trix();
        // The stored count of 4 makes this launch the fifth.
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_dialog", 0).edit().putInt("launches", 4).commit();
        main();
        boolean asked = false;
        // Every shown dialog is searched, because another dialog may be the latest one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            asked |= StandIns.texts(dialog.getWindow().getDecorView()).contains("Rate this app");
        }
        assertTrue(asked);
    }

    @Test
    public void olderMainScreenOpensFromMobParkHomeWithItsPages() {
        StandIns.trix();
        MainDrawerActivity main = main();
        // The intent MobPark's "go home" navigates up to.
        Intent home = new Intent(main, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Activity legacy = StandIns.open(MainActivity.class, home);
        View root = legacy.getWindow().getDecorView();
        BottomNavigationView bar = StandIns.find(root, BottomNavigationView.class);
        // The older screen's bar has five items; its Estações page lists follower counts, and its
        // Perfil page asks anonymous users to sign in.
        assertEquals(5, bar.getMenu().size());
        openTab(legacy, "Estações");
        assertNotNull(StandIns.waitForText(root, "3 seguidores"));
        openTab(legacy, "Perfil");
        assertNotNull(StandIns.waitForText(root, "Entre para ver seu perfil."));
    }
}
