// Plain stand-in for the MobPark parking payment service, which can't be had here: serves its methods from an in-memory copy of mobpark-seed.json on 127.0.0.1, reading the AES bodies the app sends, and answers every payment unpaid.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class MobParkServer {

	private static final int INCOMPLETE = 10001;
	private static final int WRONG_LOGIN = 10003;
	private static final int EMAIL_TAKEN = 10004;
	private static final int UNKNOWN_EMAIL = 10006;
	private static final int TICKET_NOT_FOUND = 10008;
	private static final int CARD_REFUSED = 10009;
	private static final int CARD_NOT_FOUND = 10010;
	private static final int FLAG_NOT_FOUND = 10011;
	private static final int VOUCHER_NOT_FOUND = 10012;
	private static final int CARD_SAVED = 10014;
	private static final int NOTHING_DUE = 10017;
	private static final int NOT_PAID = 10020;
	private static final int SESSION_EXPIRED = 10031;
	private static final int INVALID_CPF = 10035;

	private static final byte[] KEY = "MOBPARK_KEY_0001".getBytes(StandardCharsets.UTF_8);
	private static final Locale PT_BR = new Locale("pt", "BR");
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

	private final HttpServer server;
	private final String base;
	private JsonObject seed;
	private final Map<String, String> userTokens = new HashMap<>();
	private final Map<String, String> refreshTokens = new HashMap<>();
	private final List<String> log = Collections.synchronizedList(new ArrayList<>());
	private int nextId;

	/**
	 * Binds 127.0.0.1:port (0 picks a free port) and serves the bundled mobpark-seed.json.
	 */
	public MobParkServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		reset();
		server.createContext("/mobpark/", this::handle);
		server.start();
	}

	/**
	 * Reloads the seed data and forgets tokens and the log.
	 */
	public synchronized void reset() throws IOException {
		try (Reader in = new InputStreamReader(MobParkServer.class.getResourceAsStream("mobpark-seed.json"), StandardCharsets.UTF_8)) {
			seed = TrixServer.prepare(JsonParser.parseReader(in), "").getAsJsonObject();
		}
		userTokens.clear();
		refreshTokens.clear();
		log.clear();
		nextId = 1000;
	}

	public JsonObject data() {
		return seed;
	}

	/**
	 * The base address the app's MobPark setting takes; each method is a POST to it plus the name.
	 */
	public String url() {
		return base + "/mobpark/";
	}

	/**
	 * Every method called, as "method body" with the body as read, in arrival order.
	 */
	public List<String> getLog() {
		return log;
	}

	public static void main(String[] args) throws IOException {
		System.out.println("MobPark stand-in at " + new MobParkServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081).url());
	}

	/**
	 * Whether the card pays for the ticket: never here; a test-side subclass may say otherwise.
	 */
	protected boolean pays(JsonObject user, JsonObject card, JsonObject ticket) {
		return false;
	}

	private synchronized JsonObject answer(String method, Map<String, String> in) {
		switch (method) {
			case "doAuthUser": {
				JsonObject user = user(in.get("email"));
				if (user == null || !str(user, "password").equals(in.get("password"))) {
					throw new Refusal(WRONG_LOGIN);
				}
				return session(user);
			}
			case "doTokenRenew": {
				String email = refreshTokens.remove(String.valueOf(in.get("refreshToken")));
				return session(need(email == null ? null : user(email), SESSION_EXPIRED));
			}
			case "doRegisterUser":
				return session(register(in));
			case "doRecoveryPassword":
				need(user(in.get("email")), UNKNOWN_EMAIL);
				return new JsonObject();
			case "doGetCardFlagList": {
				JsonArray flags = new JsonArray();
				for (JsonElement f : seed.getAsJsonArray("flags")) {
					flags.add(obj("codeFlag", str(f, "codeFlag"), "descriptionFlag", str(f, "descriptionFlag"), "urlImage", url() + "flags/" + str(f, "codeFlag") + ".png"));
				}
				return obj("FlagList", flags);
			}
			case "doRecoverCard": {
				JsonArray cards = new JsonArray();
				me(in).getAsJsonArray("cards").forEach(c -> cards.add(card(c.getAsJsonObject())));
				return obj("ListCreditCardContent", cards);
			}
			case "doSaveCreditCard":
				return saveCard(me(in), in);
			case "doRemoveCard": {
				JsonArray cards = me(in).getAsJsonArray("cards");
				cards.remove(need(find(cards, "hash", in.get("hashCreditCard")), CARD_NOT_FOUND));
				return new JsonObject();
			}
			case "doCheckTicket": {
				me(in);
				JsonObject ticket = need(find(seed.getAsJsonArray("tickets"), "id", in.get("idTicket")), TICKET_NOT_FOUND);
				return obj("TicketContent", obj("debitValue", money(due(ticket)), "dateTimeEntry", format(time(ticket, "entry")), "dateTimeLimit", format(limit(ticket))));
			}
			case "doPayTicketSavedCard":
				return pay(me(in), in);
			case "doPaymentHistory":
				return obj("HistoryResponse", obj("PaymentHistory", history(me(in))));
			case "doSendVoucher":
				need(find(me(in).getAsJsonArray("payments"), "readID", in.get("readID")), VOUCHER_NOT_FOUND);
				return new JsonObject();
			default:
				throw new UnsupportedOperationException(method);
		}
	}

	private JsonObject register(Map<String, String> in) {
		String email = in.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
		if (in.getOrDefault("name", "").isBlank() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
				|| in.getOrDefault("password", "").length() < 6 || in.getOrDefault("phone", "").replaceAll("\\D", "").length() < 10) {
			throw new Refusal(INCOMPLETE);
		}
		if (!cpf(in.get("userCpf"))) {
			throw new Refusal(INVALID_CPF);
		}
		if (user(email) != null) {
			throw new Refusal(EMAIL_TAKEN);
		}
		try {
			LocalDate.parse(in.get("datebirth"), DateTimeFormatter.ofPattern("dd/MM/uuuu"));
		} catch (RuntimeException e) {
			throw new Refusal(INCOMPLETE);
		}
		JsonObject user = obj("email", email, "password", in.get("password"), "name", in.get("name").trim(), "cpf", in.get("userCpf"),
				"phone", in.get("phone"), "birth", in.get("datebirth"), "cards", new JsonArray(), "payments", new JsonArray());
		seed.getAsJsonArray("users").add(user);
		return user;
	}

	/**
	 * creditCardData is "number_cvv_MM_YYYY_name".
	 */
	private JsonObject saveCard(JsonObject user, Map<String, String> in) {
		JsonObject flag = need(find(seed.getAsJsonArray("flags"), "codeFlag", in.get("creditCardFlagCod")), FLAG_NOT_FOUND);
		String[] data = in.getOrDefault("creditCardData", "").split("_", 5);
		if (data.length < 5 || !luhn(data[0]) || !data[1].matches("\\d{3,4}") || !data[2].matches("0[1-9]|1[0-2]") || !data[3].matches("\\d{4}")
				|| YearMonth.of(Integer.parseInt(data[3]), Integer.parseInt(data[2])).isBefore(YearMonth.now()) || data[4].isBlank()) {
			throw new Refusal(CARD_REFUSED);
		}
		JsonObject card = obj("hash", UUID.randomUUID().toString().substring(0, 8), "flag", str(flag, "codeFlag"),
				"mask", data[0].substring(0, 6) + "******" + data[0].substring(data[0].length() - 4));
		user.getAsJsonArray("cards").add(card);
		return obj("ResponseData", status(false, CARD_SAVED), "CreditCardContent", card(card));
	}

	private JsonObject pay(JsonObject user, Map<String, String> in) {
		JsonObject ticket = need(find(seed.getAsJsonArray("tickets"), "id", in.get("idTicket")), TICKET_NOT_FOUND);
		JsonObject card = need(find(user.getAsJsonArray("cards"), "hash", in.get("hashCreditCard")), CARD_NOT_FOUND);
		if (!"0".equals(in.get("userCpf")) && !cpf(in.get("userCpf"))) {
			throw new Refusal(INVALID_CPF);
		}
		double due = due(ticket);
		if (due == 0) {
			throw new Refusal(NOTHING_DUE);
		}
		if (!pays(user, card, ticket)) {
			throw new Refusal(NOT_PAID);
		}
		long now = System.currentTimeMillis();
		ticket.addProperty("paidAt", now);
		int id = nextId++;
		JsonObject payment = obj("ticketID", str(ticket, "id"), "entry", ticket.get("entry").getAsLong(), "payDate", now, "payedValue", money(due),
				"readID", "rd-" + str(ticket, "id"), "serialRps", "A", "serialNumberRps", String.format("%06d", id));
		user.getAsJsonArray("payments").add(payment);
		JsonObject content = payment(payment);
		content.addProperty("dateTimeLimit", format(limit(ticket)));
		content.addProperty("inputMachine", str(ticket, "gate"));
		return obj("CreditCardContent", card(card), "PayTicketContent", content);
	}

	private JsonArray history(JsonObject user) {
		DateTimeFormatter month = DateTimeFormatter.ofPattern("MMMM 'de' yyyy", PT_BR);
		Map<String, JsonArray> byMonth = new LinkedHashMap<>();
		List<JsonObject> payments = new ArrayList<>();
		user.getAsJsonArray("payments").forEach(p -> payments.add(p.getAsJsonObject()));
		payments.sort(Comparator.comparingLong((JsonObject p) -> p.get("payDate").getAsLong()).reversed());
		for (JsonObject p : payments) {
			String name = month.format(time(p, "payDate"));
			byMonth.computeIfAbsent(name.substring(0, 1).toUpperCase(PT_BR) + name.substring(1), k -> new JsonArray()).add(payment(p));
		}
		JsonArray history = new JsonArray();
		byMonth.forEach((name, list) -> history.add(obj("month", name, "Payment", list)));
		return history;
	}

	private JsonObject payment(JsonObject p) {
		Duration stay = Duration.between(time(p, "entry"), time(p, "payDate"));
		return obj("payDate", format(time(p, "payDate")), "payedValue", str(p, "payedValue"), "ticketID", str(p, "ticketID"),
				"dateTimeEntry", format(time(p, "entry")), "stay", stay.toHours() + "h" + String.format("%02d", stay.toMinutesPart()) + "min",
				"serialNumberRps", str(p, "serialNumberRps"), "serialRps", str(p, "serialRps"), "readID", str(p, "readID"));
	}

	private JsonObject card(JsonObject c) {
		JsonObject flag = find(seed.getAsJsonArray("flags"), "codeFlag", str(c, "flag"));
		return obj("flag", flag == null ? null : str(flag, "descriptionFlag"), "hashCreditCard", str(c, "hash"), "mask", str(c, "mask"));
	}

	/**
	 * Nothing within the grace period or once paid; else the hourly rate for each hour begun.
	 */
	private double due(JsonObject ticket) {
		JsonObject tariff = seed.getAsJsonObject("tariff");
		long minutes = Duration.between(time(ticket, "entry"), ZonedDateTime.now()).toMinutes();
		if (ticket.has("paidAt") || minutes <= tariff.get("graceMinutes").getAsLong()) {
			return 0;
		}
		return tariff.get("hourly").getAsDouble() * Math.ceil(minutes / 60.0);
	}

	/**
	 * When the car must have left: the end of the grace period, or some minutes after paying (now,
	 * for a ticket still to pay).
	 */
	private ZonedDateTime limit(JsonObject ticket) {
		JsonObject tariff = seed.getAsJsonObject("tariff");
		ZonedDateTime entry = time(ticket, "entry");
		if (!ticket.has("paidAt") && due(ticket) == 0) {
			return entry.plusMinutes(tariff.get("graceMinutes").getAsLong());
		}
		return (ticket.has("paidAt") ? time(ticket, "paidAt") : ZonedDateTime.now()).plusMinutes(tariff.get("exitMinutes").getAsLong());
	}

	private JsonObject session(JsonObject user) {
		String userToken = UUID.randomUUID().toString();
		String refreshToken = UUID.randomUUID().toString();
		userTokens.put(userToken, str(user, "email"));
		refreshTokens.put(refreshToken, str(user, "email"));
		return obj("userToken", userToken, "refreshToken", refreshToken);
	}

	private JsonObject me(Map<String, String> in) {
		String email = userTokens.get(String.valueOf(in.get("userToken")));
		return need(email == null ? null : user(email), SESSION_EXPIRED);
	}

	private JsonObject user(String email) {
		return email == null ? null : find(seed.getAsJsonArray("users"), "email", email.trim().toLowerCase(Locale.ROOT));
	}

	private static boolean cpf(String cpf) {
		if (cpf == null || !cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) {
			return false;
		}
		for (int n = 9; n <= 10; n++) {
			int sum = 0;
			for (int i = 0; i < n; i++) {
				sum += (cpf.charAt(i) - '0') * (n + 1 - i);
			}
			if ((sum * 10 % 11) % 10 != cpf.charAt(n) - '0') {
				return false;
			}
		}
		return true;
	}

	private static boolean luhn(String number) {
		if (!number.matches("\\d{13,19}")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < number.length(); i++) {
			int d = number.charAt(number.length() - 1 - i) - '0';
			sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
		}
		return sum % 10 == 0;
	}

	private void handle(HttpExchange ex) throws IOException {
		String method = ex.getRequestURI().getPath().substring("/mobpark/".length());
		byte[] reply;
		int status = 200;
		String type = "application/json; charset=UTF-8";
		try (InputStream in = ex.getRequestBody()) {
			byte[] body = in.readAllBytes();
			Matcher flag = Pattern.compile("flags/(\\w+)\\.png").matcher(method);
			if (flag.matches() && "GET".equals(ex.getRequestMethod())) {
				reply = flag(need(find(seed.getAsJsonArray("flags"), "codeFlag", flag.group(1)), FLAG_NOT_FOUND));
				type = "image/png";
			} else if (!"POST".equals(ex.getRequestMethod())) {
				throw new Refusal(0);
			} else if (method.equals("getToken")) {
				String grant = new String(body, StandardCharsets.UTF_8).trim();
				log.add(method + " " + grant);
				if (!grant.equals("client_credentials")) {
					throw new Refusal(0);
				}
				reply = obj("access_token", UUID.randomUUID().toString(), "token_type", "bearer", "expires_in", 3600).toString().getBytes(StandardCharsets.UTF_8);
			} else {
				String text = decrypt(body);
				log.add(method + " " + text);
				reply = reply(method, text).toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (RuntimeException e) {
			if (!(e instanceof Refusal)) {
				e.printStackTrace();
			}
			status = e instanceof UnsupportedOperationException || e instanceof Refusal && ((Refusal) e).code == FLAG_NOT_FOUND ? 404 : 400;
			reply = new byte[0];
		}
		ex.getResponseHeaders().add("Content-Type", type);
		ex.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply);
		}
	}

	/**
	 * The answer with its status: under "UserResponseData" for the account methods, at the top for
	 * recovery and card removal, else under "ResponseData".
	 */
	private JsonObject reply(String method, String text) {
		Map<String, String> in = new HashMap<>();
		for (String pair : text.split("&")) {
			String[] kv = pair.split("=", 2);
			in.put(kv[0], kv.length > 1 ? kv[1] : "");
		}
		JsonObject answer;
		JsonObject status;
		try {
			answer = answer(method, in);
			status = answer.has("ResponseData") ? answer.remove("ResponseData").getAsJsonObject() : status(false, 0);
		} catch (Refusal refusal) {
			answer = new JsonObject();
			status = status(true, refusal.code);
		}
		if (method.equals("doAuthUser") || method.equals("doTokenRenew") || method.equals("doRegisterUser")) {
			for (Map.Entry<String, JsonElement> e : status.entrySet()) {
				answer.add(e.getKey(), e.getValue());
			}
			return obj("UserResponseData", answer);
		}
		if (method.equals("doRecoveryPassword") || method.equals("doRemoveCard")) {
			return status;
		}
		answer.add("ResponseData", status);
		return answer;
	}

	/**
	 * Base64 of a 16-byte IV and the AES/CBC/PKCS5Padding cipher text under the app key.
	 */
	private static String decrypt(byte[] body) {
		byte[] message = Base64.getDecoder().decode(new String(body, StandardCharsets.UTF_8).trim());
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(Arrays.copyOfRange(message, 0, 16)));
			return new String(cipher.doFinal(Arrays.copyOfRange(message, 16, message.length)), StandardCharsets.UTF_8);
		} catch (java.security.GeneralSecurityException | RuntimeException e) {
			throw new IllegalStateException("Unreadable body", e);
		}
	}

	private static byte[] flag(JsonObject flag) throws IOException {
		BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.decode("#" + str(flag, "color")));
		g.fillRect(0, 0, 64, 40);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static JsonObject status(boolean error, int code) {
		return obj("error", error, "codeError", code);
	}

	private static String money(double value) {
		return String.format(PT_BR, "R$ %.2f", value);
	}

	private static String format(ZonedDateTime time) {
		return DATE_TIME.format(time);
	}

	private static ZonedDateTime time(JsonObject o, String key) {
		return Instant.ofEpochMilli(o.get(key).getAsLong()).atZone(ZoneId.systemDefault());
	}

	private static JsonObject find(JsonArray array, String key, String value) {
		for (JsonElement e : array) {
			if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static <T> T need(T value, int code) {
		if (value == null) {
			throw new Refusal(code);
		}
		return value;
	}

	private static String str(JsonElement o, String key) {
		JsonElement value = o.getAsJsonObject().get(key);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}

	private static JsonObject obj(Object... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) {
			Object v = pairs[i + 1];
			o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
					: v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? null : new JsonPrimitive(v.toString()));
		}
		return o;
	}

	/**
	 * A request the service turns down with one of its codes.
	 */
	private static final class Refusal extends RuntimeException {
		final int code;

		Refusal(int code) {
			super("code " + code);
			this.code = code;
		}
	}
}
