package co.dalmeria.app_template.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.util.SparseArray;
import android.widget.EditText;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.mobpark.MobPark;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.MaskFormatter;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MobPark requests against a local server, the body encryption they use, the cache and the input
 * masks of the MobPark forms.
 */
@RunWith(RobolectricTestRunner.class)
public class MobParkRepositoryTest {

    private HttpServer server;
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        App.context = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/service.svc/doAuthUser", exchange -> {
            received.set(decrypt(read(exchange.getRequestBody())));
            byte[] reply = "{\"UserResponseData\":{\"error\":false,\"codeError\":0,\"userToken\":\"T1\",\"refreshToken\":\"R1\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        MobPark mobPark = new MobPark();
        mobPark.setUrlBase("http://127.0.0.1:" + server.getAddress().getPort() + "/service.svc/");
        CacheUtil.putMobPark(mobPark);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void authUserPostsTheEncryptedBodyAndKeepsTheTokens() throws Exception {
        AtomicReference<JsonObject> answer = new AtomicReference<>();
        String body = "appKey=K&email=a@b.c&password=p&versionApp=1.0.0";
        MobParkRepository.getInstance().doAuthUser(EncryptionUtil.processEncrypt(body), new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                answer.set(result);
            }

            @Override
            public void onError(Throwable t) {
                throw new AssertionError(t);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(answer.get());
        assertEquals(body, received.get());
        assertEquals("T1", MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs());
        assertEquals("R1", MobParkRepository.getInstance().getMobParkRefreshTokenOnSharedPrefs());
        assertEquals("", MobParkRepository.getInstance().getFirstHashCreditCardOnSharedPrefs());
    }

    @Test
    public void cacheKeepsStationsAndRatingsUntilCleared() {
        Station station = new Station();
        station.id = 5;
        station.name = "Centro";
        CacheUtil.putStations(Collections.singletonList(station));
        SparseArray<Rate> rates = new SparseArray<>();
        rates.put(9, new Rate(4, "ok"));
        CacheUtil.putRatedClassifieds(rates);

        assertEquals("Centro", CacheUtil.getStations().get(0).name);
        assertEquals(4f, CacheUtil.getRatedClassifieds().get(9).rating, 0f);
        assertTrue(CacheUtil.getStations().contains(station));

        CacheUtil.clear();
        assertEquals(null, CacheUtil.getStations());
        assertEquals(null, CacheUtil.getDismissLocationMessage());
    }

    @Test
    public void maskInsertsItsCharactersAndUnmaskRemovesThem() {
        EditText cpf = new EditText(RuntimeEnvironment.getApplication());
        cpf.addTextChangedListener(MaskFormatter.insert("###.###.###-##", cpf));
        cpf.setText("12345678901");

        assertEquals("123.456.789-01", cpf.getText().toString());
        assertEquals("12345678901", MaskFormatter.unmask(cpf.getText().toString()));
    }

    /**
     * The scheme a MobPark server reads: Base64 of a 16-byte IV and AES/CBC cipher text.
     */
    private static String decrypt(String encoded) throws java.io.IOException {
        byte[] message = Base64.decode(encoded, Base64.DEFAULT);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("MOBPARK_KEY_0001".getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(message, 0, 16)));
            return new String(cipher.doFinal(Arrays.copyOfRange(message, 16, message.length)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException e) {
            throw new java.io.IOException(e);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
