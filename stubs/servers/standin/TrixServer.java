// Stand-in for the Trix content back end (its REST API under /api) and the outside pages the app reads (blog, marketplace, Vimeo config, store page), serving an in-memory copy of trix-seed.json on 127.0.0.1.
package standin;

import co.dalmeria.trix.api.BooleanResponse;
import co.dalmeria.trix.api.CellView;
import co.dalmeria.trix.api.ClassifiedSectionView;
import co.dalmeria.trix.api.ClassifiedView;
import co.dalmeria.trix.api.CommentDto;
import co.dalmeria.trix.api.CommentProjectionDto;
import co.dalmeria.trix.api.ConsumeCoupon;
import co.dalmeria.trix.api.ContentResponse;
import co.dalmeria.trix.api.CouponView;
import co.dalmeria.trix.api.DateJsonDeserializer;
import co.dalmeria.trix.api.DateJsonSerializer;
import co.dalmeria.trix.api.EventView;
import co.dalmeria.trix.api.MenuEntryDto;
import co.dalmeria.trix.api.MenuView;
import co.dalmeria.trix.api.MovieView;
import co.dalmeria.trix.api.NetworkData;
import co.dalmeria.trix.api.NotificationData;
import co.dalmeria.trix.api.PasswordRecoveryDto;
import co.dalmeria.trix.api.PersonCreateDto;
import co.dalmeria.trix.api.PersonData;
import co.dalmeria.trix.api.PersonDto;
import co.dalmeria.trix.api.PerspectiveDto;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RateClassifiedView;
import co.dalmeria.trix.api.ResponseRequest;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.SessionView;
import co.dalmeria.trix.api.StationPostDto;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.StringResponse;
import co.dalmeria.trix.api.TermPerspectiveView;
import co.dalmeria.trix.api.TermView;
import co.dalmeria.trix.api.TrixAlertView;
import co.dalmeria.trix.api.TrixSeenAlertview;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class TrixServer {

	private static final Pattern TIME_EXPR = Pattern.compile("now([+-]\\d+)([dhm])(?:@(\\d\\d):(\\d\\d))?");
	private static final Pattern DAY_EXPR = Pattern.compile("day([+-]\\d+)");
	private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");

	private final Gson gson = new GsonBuilder()
			.registerTypeAdapter(Date.class, new DateJsonSerializer())
			.registerTypeAdapter(Date.class, new DateJsonDeserializer())
			.create();
	private final HttpServer server;
	private final String base;
	private final Path seedFile;
	private JsonObject seed;
	private final List<Route> routes = new ArrayList<>();
	private final Map<String, String> sessions = new HashMap<>();
	private final Set<String> seenAlerts = new HashSet<>();
	private final List<String> log = Collections.synchronizedList(new ArrayList<>());
	private int nextId = 100000;

	public TrixServer(int port) throws IOException {
		this(port, null);
	}

	/**
	 * Binds 127.0.0.1:port (0 picks a free port) and starts serving the seed file, or the bundled
	 * trix-seed.json when seedFile is null.
	 */
	public TrixServer(int port, Path seedFile) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		this.seedFile = seedFile;
		reset();
		routes();
		server.createContext("/", this::handle);
		server.start();
	}

	/**
	 * Reloads the seed data and forgets sessions and the log, so each run starts alike.
	 */
	public synchronized void reset() throws IOException {
		try (Reader in = seedFile != null ? Files.newBufferedReader(seedFile)
				: new InputStreamReader(TrixServer.class.getResourceAsStream("trix-seed.json"), StandardCharsets.UTF_8)) {
			seed = prepare(JsonParser.parseReader(in), base).getAsJsonObject();
		}
		normalize();
		sessions.clear();
		seenAlerts.clear();
		log.clear();
	}

	/**
	 * The live data, as loaded from the seed: a run may change it (e.g. a network flag).
	 */
	public JsonObject data() {
		return seed;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/**
	 * Every request that changes something, as "METHOD path?query user body", in arrival order.
	 */
	public List<String> getLog() {
		return log;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		TrixServer server = new TrixServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Paths.get(args[1]) : null);
		System.out.println("Trix stand-in at " + server.base + "/api, blog /blog/, marketplace /marketplace/, Vimeo /vimeo, store page /store/apps/details");
	}

	private void routes() {
		on("POST", "/api/persons/login", this::login);
		on("GET", "/api/j_spring_security_logout", r -> {
			sessions.remove(r.cookie);
			return null;
		});
		on("GET", "/api/persons/init", r -> personData(r.named ? r.me() : seed.getAsJsonObject("anonymous")));
		on("GET", "/api/persons/search/findByUsername", r -> as(need(person(r.q("username")), "Usuário não encontrado."), PersonDto.class));
		on("POST", "/api/persons/create", this::createPerson);
		on("POST", "/api/persons/(\\d+)/update", this::updatePerson);
		on("POST", "/api/persons/passwordUpdate", this::updatePassword);
		on("POST", "/api/persons/passwordRecovery", r -> {
			String email = r.body(PasswordRecoveryDto.class).email;
			need(email == null ? null : find("persons", p -> email.equalsIgnoreCase(str(p, "email"))), "E-mail não cadastrado.");
			return null;
		});
		on("PUT", "/api/persons/me/location", r -> null);
		on("GET", "/api/rows/view", this::rowView);
		on("GET", "/api/posts/(\\d+)/view", r -> hit(need(find("posts", "postId", r.id()), "Notícia não encontrada."), r));
		on("GET", "/api/posts/view", r -> hit(need(bySlug("posts", r), "Notícia não encontrada."), r));
		on("GET", "/api/posts/(\\d+)/body", r -> body(need(find("posts", "postId", r.id()), "Notícia não encontrada.")));
		on("PUT", "/api/posts/(\\d+)/toggle(Bookmark|Recommend)", this::toggle);
		on("GET", "/api/posts/search/(bookmarks|recommends)", this::personalPosts);
		on("GET", "/api/posts/search/searchPosts", this::searchPosts);
		on("PUT", "/api/posts/hits", r -> {
			JsonObject post = need(find("posts", "postId", Integer.parseInt(r.form().get("postId"))), "Notícia não encontrada.");
			post.addProperty("hits", intv(post, "hits") + 1);
			return null;
		});
		on("GET", "/api/comments/search/findPostCommentsOrderByDate", this::comments);
		on("POST", "/api/posts/(\\d+)/comments", this::addComment);
		on("DELETE", "/api/comments/(\\d+)", this::deleteComment);
		on("GET", "/api/notifications", r -> {
			int me = intv(r.me(), "id");
			return page(list("notifications", n -> !n.has("personId") || intv(n, "personId") == me, "-createdAt")
					.stream().map(n -> as(n, NotificationData.class)).toList(), r);
		});
		on("PUT", "/api/notifications/seen", r -> null);
		on("POST", "/api/notifications/ack", r -> null);
		on("GET", "/api/trixAlerts", r -> content(page(list("alerts", a -> true, "-date").stream().map(a -> alert(a, r.q("deviceCode"))).toList(), r)));
		on("PUT", "/api/trixAlerts/seen", r -> {
			TrixSeenAlertview seen = r.body(TrixSeenAlertview.class);
			seenAlerts.add(seen.deviceCode + ":" + seen.postId);
			return null;
		});
		on("GET", "/api/classifieds", this::classifieds);
		on("GET", "/api/classifieds/sections", this::sections);
		on("GET", "/api/classifieds/search/findBySlug", r -> classified(need(bySlug("classifieds", r), "Loja não encontrada."), true));
		on("PUT", "/api/classifieds/rating", this::rate);
		on("GET", "/api/classifieds/ratings", r -> page(list("ratings", x -> intv(x, "postId") == r.i("postId") && !x.has("parent"), "-created")
				.stream().map(this::rating).toList(), r));
		on("GET", "/api/coupons", this::coupons);
		on("GET", "/api/coupons/consumed", this::consumedCoupons);
		on("POST", "/api/coupons/consume", this::consumeCoupon);
		on("GET", "/api/coupons/search/findBySlug", r -> coupon(need(bySlug("coupons", r), "Cupom não encontrado."), r.user));
		on("GET", "/api/events/search/searchEvents", this::searchEvents);
		on("GET", "/api/events/search/bookmarks", r -> {
			List<Integer> bookmarks = ints(r.me(), "bookmarkPosts");
			return events(e -> bookmarks.contains(intv(e, "postId")) && (r.i("stationId") == null || intv(e, "stationId") == r.i("stationId")), r);
		});
		on("GET", "/api/events/search/highlights", r -> events(e -> bool(e, "highlight") && !past(e) && (r.i("stationId") == null || intv(e, "stationId") == r.i("stationId")), r));
		on("GET", "/api/events/(\\d+)", r -> post(need(find("events", "postId", r.id()), "Evento não encontrado."), r.user, true, EventView.class));
		on("GET", "/api/events/search/findBySlug", r -> post(need(bySlug("events", r), "Evento não encontrado."), r.user, true, EventView.class));
		on("GET", "/api/termPerspectives/view", this::termPerspective);
		on("POST", "/api/stations/following", this::follow);
		on("GET", "/api/movies/sessions", r -> list("movies", m -> true, null).stream().map(m -> movie(m, r.user)).toList());

		on("GET", "/blog/banners", r -> seed.get("banners"));
		on("GET", "/blog/news", r -> seed.get("news"));
		on("GET", "/marketplace/mktplace", r -> seed.get("links"));
		on("GET", "/vimeo/video/(\\d+)/config", r -> JsonParser.parseString("{\"request\": {\"files\": {\"progressive\": ["
				+ need(seed.getAsJsonObject("videos").get(r.m.group(1)), "Vídeo não encontrado.") + "]}}}"));
		on("GET", "/store/apps/details", this::storePage);
		on("GET", "/pages/([\\w-]+)", r -> new Reply(200, "text/html; charset=UTF-8", ("<html><body>"
				+ need(str(seed.getAsJsonObject("pages"), r.m.group(1)), "Página não encontrada.") + "</body></html>").getBytes(StandardCharsets.UTF_8)));
		on("GET", "/img/(\\d{1,3})x(\\d{1,3})/([0-9a-fA-F]{6})\\.png", this::image);
	}

	private Object login(Req r) {
		Map<String, String> form = r.form();
		String provider = r.ex.getRequestHeaders().getFirst("provider");
		JsonObject p = person(form.get("username"));
		boolean ok = p != null && (form.containsKey("social-userId")
				? provider != null && p.has("social") && form.get("social-userId").equals(str(p.getAsJsonObject("social"), provider))
				&& !form.getOrDefault("social-token", "").isEmpty()
				: form.getOrDefault("password", "").equals(str(p, "password")));
		if (!ok) {
			throw new Fail(401, "Usuário ou senha inválidos.");
		}
		String id = UUID.randomUUID().toString().replace("-", "");
		sessions.put(id, str(p, "username"));
		Reply reply = new Reply(200, personData(p));
		reply.headers().put("Set-Cookie", "JSESSIONID=" + id + "; Path=/; HttpOnly");
		return reply;
	}

	private PersonData personData(JsonObject p) {
		PersonData data = new PersonData();
		data.person = as(p, PersonDto.class);
		data.network = as(seed.get("network"), NetworkData.class);
		data.perspective = new PerspectiveDto();
		data.perspective.id = seed.get("homePerspectiveId").getAsInt();
		data.sections = gson.fromJson(seed.get("sections"), new TypeToken<List<MenuEntryDto>>() {}.getType());
		data.menu = as(seed.get("menu"), MenuView.class);
		List<Integer> following = ints(p, "following");
		data.stations = list("stations", s -> true, null).stream()
				.sorted(Comparator.comparingInt((JsonObject s) -> following.contains(intv(s, "id")) ? following.indexOf(intv(s, "id")) : following.size()))
				.map(s -> station(s, following)).toList();
		data.classifiedRating = list("ratings", x -> intv(x, "userId") == intv(p, "id") && !x.has("parent"), null)
				.stream().map(this::rating).toList();
		data.recommendedPosts = byStation(ints(p, "recommendPosts"));
		data.bookmarkedPosts = byStation(ints(p, "bookmarkPosts"));
		return data;
	}

	private StationView station(JsonObject s, List<Integer> following) {
		StationView view = as(s, StationView.class);
		view.following = following.contains(view.id);
		view.followersCount = list("persons", p -> ints(p, "following").contains(view.id), null).size();
		view.categories = list("terms", t -> intv(t, "stationId") == view.id, null).stream().map(t -> as(t, TermView.class)).toList();
		return view;
	}

	private List<StationPostDto> byStation(List<Integer> postIds) {
		Map<Integer, List<Integer>> byStation = new LinkedHashMap<>();
		for (String kind : new String[]{"posts", "events"}) {
			list(kind, p -> postIds.contains(intv(p, "postId")), null).forEach(p -> byStation.computeIfAbsent(intv(p, "stationId"), id -> new ArrayList<>()).add(intv(p, "postId")));
		}
		return byStation.entrySet().stream().map(e -> {
			StationPostDto dto = new StationPostDto();
			dto.stationId = e.getKey();
			dto.posts = e.getValue();
			return dto;
		}).toList();
	}

	private Object createPerson(Req r) {
		PersonCreateDto in = r.body(PersonCreateDto.class);
		if (in.user_login == null || in.user_login.trim().isEmpty() || in.password == null || in.password.length() < 6) {
			throw new Fail(400, "Preencha usuário e uma senha com pelo menos 6 caracteres.");
		}
		if (person(in.user_login) != null || (in.email != null && person(in.email) != null)) {
			throw new Fail(409, person(in.user_login) != null ? "Este nome de usuário já está em uso." : "Este e-mail já está cadastrado.");
		}
		JsonObject p = obj("id", nextId++, "username", in.user_login.trim(), "password", in.password, "email", in.email, "enabled", true,
				"name", ((in.firstName == null ? "" : in.firstName) + " " + (in.lastName == null ? "" : in.lastName)).trim(),
				"following", list("stations", s -> true, null).stream().map(s -> intv(s, "id")).toList(),
				"bookmarkPosts", List.of(), "recommendPosts", List.of());
		seed.getAsJsonArray("persons").add(p);
		return created("/api/persons/" + intv(p, "id"), as(p, PersonDto.class));
	}

	private Object updatePerson(Req r) {
		JsonObject me = r.me();
		if (r.id() != intv(me, "id")) {
			throw new Fail(403, "Você só pode alterar o seu perfil.");
		}
		Map<String, byte[]> parts = r.parts();
		String username = r.part("username");
		if (username != null && !username.equalsIgnoreCase(str(me, "username")) && person(username) != null) {
			throw new Fail(409, "Este nome de usuário já está em uso.");
		}
		for (String field : new String[]{"username", "name", "bio"}) {
			if (parts.containsKey(field)) {
				me.addProperty(field, r.part(field));
			}
		}
		if (parts.containsKey("image")) {
			me.addProperty("imageSize", parts.get("image").length);
		}
		return null;
	}

	private Object updatePassword(Req r) {
		JsonObject me = r.me();
		JsonObject in = r.body(JsonObject.class);
		if (in.has("user_id") && in.get("user_id").getAsInt() != intv(me, "id")) {
			throw new Fail(403, "Você só pode alterar a sua senha.");
		}
		if (!str(me, "password").equals(str(in, "password"))) {
			throw new Fail(400, "Senha atual incorreta.");
		}
		String next = str(in, "newPassword");
		if (next == null || next.length() < 6) {
			throw new Fail(400, "A nova senha deve ter pelo menos 6 caracteres.");
		}
		me.addProperty("password", next);
		me.addProperty("renewPassword", false);
		return null;
	}

	private JsonObject person(String name) {
		return name == null ? null : find("persons", p -> name.equalsIgnoreCase(str(p, "username")) || name.equalsIgnoreCase(str(p, "email")));
	}

	private PersonDto personDto(int id) {
		JsonObject p = find("persons", "id", id);
		return p == null ? null : as(p, PersonDto.class);
	}

	private <T extends PostView> T post(JsonObject p, JsonObject user, boolean full, Class<T> type) {
		T view = as(p, type);
		if (!full) {
			view.body = null;
		}
		view.terms = ints(p, "termIds").stream().map(id -> as(find("terms", "termId", id), TermView.class)).toList();
		JsonObject author = find("persons", "id", view.authorId);
		if (author != null) {
			view.authorName = str(author, "name");
			view.authorUsername = str(author, "username");
			view.authorEmail = str(author, "email");
			view.authorImageUrl = str(author, "imageURL");
			view.authorCoverUrl = str(author, "coverImageURL");
		}
		view.commentsCount = list("comments", c -> intv(c, "postId") == view.postId, null).size();
		view.recommendsCount = list("persons", u -> ints(u, "recommendPosts").contains(view.postId), null).size();
		view.bookmarked = user != null && ints(user, "bookmarkPosts").contains(view.postId);
		view.recommended = user != null && ints(user, "recommendPosts").contains(view.postId);
		JsonObject station = find("stations", "id", view.stationId);
		view.allowComments = station != null && bool(station, "allowComments");
		view.allowShare = station != null && bool(station, "allowSocialShare");
		return view;
	}

	private CellView cell(JsonObject p, Req r) {
		CellView cell = new CellView();
		cell.postView = post(p, r.user, false, PostView.class);
		return cell;
	}

	private PostView hit(JsonObject p, Req r) {
		if (Boolean.parseBoolean(r.q("addHit"))) {
			p.addProperty("hits", intv(p, "hits") + 1);
		}
		return post(p, r.user, true, PostView.class);
	}

	private StringResponse body(JsonObject p) {
		StringResponse response = new StringResponse();
		response.response = str(p, "body");
		return response;
	}

	private Object rowView(Req r) {
		Integer stationId = r.i("stationId"), categoryId = r.i("categoryId");
		RowView row = new RowView();
		row.id = r.i("perspectiveId");
		row.type = "HOME";
		Predicate<JsonObject> filter;
		if (stationId != null && stationId == 1) {
			List<Integer> following = r.user == null ? new ArrayList<>() : ints(r.user, "following");
			filter = p -> following.isEmpty() || following.contains(intv(p, "stationId"));
		} else if (stationId != null && find("stations", "id", stationId) != null) {
			filter = p -> intv(p, "stationId") == stationId && (categoryId == null || ints(p, "termIds").contains(categoryId));
		} else if (stationId != null && stationId != 0) {
			throw new Fail(404, "Estação não encontrada.");
		} else {
			JsonObject term = need(find("terms", "termId", categoryId), "Categoria não encontrada.");
			row.termId = categoryId;
			row.termName = str(term, "termName");
			filter = p -> ints(p, "termIds").contains(categoryId);
		}
		row.cells = page(list("posts", p -> "PUBLISHED".equals(str(p, "state")) && filter.test(p), "-date"), r).stream().map(p -> cell(p, r)).toList();
		return row;
	}

	private Object toggle(Req r) {
		JsonObject me = r.me();
		int id = r.id();
		need(findIn(id, "posts", "events", "movies"), "Conteúdo não encontrado.");
		JsonArray ids = me.getAsJsonArray("Bookmark".equals(r.m.group(2)) ? "bookmarkPosts" : "recommendPosts");
		BooleanResponse response = new BooleanResponse();
		response.response = !ids.remove(new JsonPrimitive(id));
		if (response.response) {
			ids.add(id);
		}
		return response;
	}

	private Object personalPosts(Req r) {
		boolean bookmarks = "bookmarks".equals(r.m.group(1));
		Integer personId = r.i("personId");
		JsonObject who = personId == null ? r.me() : need(find("persons", "id", personId), "Usuário não encontrado.");
		if (bookmarks && intv(who, "id") != intv(r.me(), "id")) {
			throw new Fail(403, "Os salvos de outra pessoa são privados.");
		}
		List<Integer> ids = ints(who, bookmarks ? "bookmarkPosts" : "recommendPosts");
		Collections.reverse(ids);
		List<JsonObject> posts = ids.stream().map(id -> find("posts", "postId", id)).filter(p -> p != null).toList();
		return content(page(posts, r).stream().map(p -> post(p, r.user, false, PostView.class)).toList());
	}

	private Object searchPosts(Req r) {
		String q = r.q("q") == null ? null : norm(r.q("q").replace("*", ""));
		String state = r.q("state") == null ? "PUBLISHED" : r.q("state");
		List<Integer> authors = r.ints("authorIds"), stations = r.ints("stationIds"), categories = r.ints("categoryIds"), excluded = r.ints("excludePostIds");
		if (stations.isEmpty() && r.i("stationId") != null) {
			stations.add(r.i("stationId"));
		}
		Set<String> tags = r.all("tags").stream().map(TrixServer::norm).collect(Collectors.toSet());
		String sort = r.all("sort").isEmpty() ? "-date" : r.all("sort").get(0);
		List<JsonObject> found = list("posts", p -> state.equalsIgnoreCase(str(p, "state"))
				&& (!"DRAFT".equalsIgnoreCase(state) || (r.user != null && intv(p, "authorId") == intv(r.user, "id")))
				&& (q == null || norm(str(p, "title") + " " + str(p, "snippet") + " " + str(p, "body")).contains(q))
				&& (authors.isEmpty() || authors.contains(intv(p, "authorId")))
				&& (stations.isEmpty() || stations.contains(intv(p, "stationId")))
				&& !excluded.contains(intv(p, "postId"))
				&& ((categories.isEmpty() && tags.isEmpty())
				|| ints(p, "termIds").stream().anyMatch(categories::contains)
				|| strs(p, "tags").stream().map(TrixServer::norm).anyMatch(tags::contains)), sort);
		return content(page(found, r).stream().map(p -> post(p, r.user, false, PostView.class)).toList());
	}

	private Object comments(Req r) {
		int postId = need(r.i("postId"), "Informe a notícia.");
		String sort = r.all("sort").isEmpty() ? "date" : r.all("sort").get(0);
		return content(page(list("comments", c -> intv(c, "postId") == postId, sort), r).stream().map(c -> {
			CommentProjectionDto dto = as(c, CommentProjectionDto.class);
			dto.author = personDto(intv(c, "authorId"));
			JsonObject post = findIn(postId, "posts", "events");
			dto.stationId = post == null ? null : intv(post, "stationId");
			return dto;
		}).toList());
	}

	private Object addComment(Req r) {
		JsonObject me = r.me();
		JsonObject post = need(findIn(r.id(), "posts", "events"), "Notícia não encontrada.");
		if (!bool(need(find("stations", "id", intv(post, "stationId")), "Estação não encontrada."), "allowComments")) {
			throw new Fail(403, "Os comentários estão fechados nesta estação.");
		}
		CommentDto in = r.body(CommentDto.class);
		if (in == null || in.body == null || in.body.trim().isEmpty()) {
			throw new Fail(400, "O comentário não pode ficar vazio.");
		}
		JsonObject c = obj("id", nextId++, "postId", r.id(), "authorId", intv(me, "id"), "body", in.body.trim(), "date", System.currentTimeMillis());
		seed.getAsJsonArray("comments").add(c);
		CommentDto out = as(c, CommentDto.class);
		out.author = str(me, "username");
		out.post = String.valueOf(r.id());
		return created("/api/comments/" + out.id, out);
	}

	private Object deleteComment(Req r) {
		JsonObject me = r.me();
		JsonObject c = need(find("comments", "id", r.id()), "Comentário não encontrado.");
		if (intv(c, "authorId") != intv(me, "id") && !bool(me, "networkAdmin")) {
			throw new Fail(403, "Você só pode apagar os seus comentários.");
		}
		seed.getAsJsonArray("comments").remove(c);
		return null;
	}

	private Object termPerspective(Req r) {
		Integer stationId = r.i("stationId"), perspectiveId = r.i("stationPerspectiveId");
		JsonObject station = need(find("stations", s -> (stationId != null && intv(s, "id") == stationId)
				|| (stationId == null && perspectiveId != null && intv(s, "defaultPerspectiveId") == perspectiveId)), "Estação não encontrada.");
		int size = r.i("size") == null ? 0 : r.i("size");
		TermPerspectiveView view = new TermPerspectiveView();
		view.ordinaryRows = new ArrayList<>();
		for (JsonObject term : list("terms", t -> intv(t, "stationId") == intv(station, "id"), null)) {
			RowView row = new RowView();
			row.id = intv(term, "termId");
			row.termId = intv(term, "termId");
			row.termName = str(term, "termName");
			row.index = view.ordinaryRows.size();
			row.type = "ORDINARY_ROW";
			row.cells = list("posts", p -> "PUBLISHED".equals(str(p, "state")) && ints(p, "termIds").contains(row.termId), "-date").stream().limit(size).map(p -> cell(p, r)).toList();
			view.ordinaryRows.add(row);
		}
		return view;
	}

	private Object follow(Req r) {
		JsonObject me = r.me();
		List<Integer> ids = gson.fromJson(r.text(), new TypeToken<List<Integer>>() {}.getType());
		JsonArray following = new JsonArray();
		ids.stream().distinct().filter(id -> find("stations", "id", id) != null).forEach(following::add);
		me.add("following", following);
		List<Integer> now = ints(me, "following");
		return now.stream().map(id -> station(find("stations", "id", id), now)).toList();
	}

	private ClassifiedView classified(JsonObject c, boolean withCoupon) {
		ClassifiedView view = as(c, ClassifiedView.class);
		List<JsonObject> rates = list("ratings", x -> intv(x, "postId") == view.postId && !x.has("parent"), null);
		view.totalVotes = rates.size();
		view.rating = rates.isEmpty() ? null : stars(view.postId);
		if (view.sharedLink == null && view.slug != null) {
			view.sharedLink = "https://portal.example/temaqui/lista/" + view.slug;
		}
		if (withCoupon) {
			list("coupons", cp -> intv(cp, "classifiedId") == view.postId && !expired(cp), "-postId").stream().findFirst()
					.ifPresent(cp -> view.lastCoupon = as(cp, CouponView.class));
		}
		return view;
	}

	private Object classifieds(Req r) {
		Integer siteId = r.i("siteId"), stationId = r.i("categoryId");
		Double lat = r.d("latitude"), lon = r.d("longitude"), range = r.d("range");
		String name = r.q("name") == null || r.q("name").isEmpty() ? r.q("key") : r.q("name");
		List<String> categories = r.all("categories"), payments = r.all("paymentMethods");
		List<JsonObject> found = list("classifieds", c -> (siteId == null || find("stations", "id", siteId) == null || intv(c, "stationId") == siteId)
				&& (stationId == null || intv(c, "stationId") == stationId)
				&& (name == null || norm(str(c, "title")).contains(norm(name)))
				&& (categories.isEmpty() || strs(c, "categories").stream().anyMatch(categories::contains))
				&& (payments.isEmpty() || payments.stream().anyMatch(m -> c.has("paymentMethods") && bool(c.getAsJsonObject("paymentMethods"), m)))
				&& (lat == null || lon == null || range == null || distance(c, lat, lon) <= range), null);
		Comparator<JsonObject> order = "RATING".equalsIgnoreCase(r.q("sort"))
				? Comparator.comparing((JsonObject c) -> stars(intv(c, "postId"))).reversed()
				: lat != null && lon != null ? Comparator.comparing((JsonObject c) -> distance(c, lat, lon)) : Comparator.comparing((JsonObject c) -> norm(str(c, "title")));
		found.sort(order);
		return content(page(found, r).stream().map(c -> classified(c, true)).toList());
	}

	private Object sections(Req r) {
		Double lat = r.d("latitude"), lon = r.d("longitude"), range = r.d("range");
		int size = r.i("size") == null ? 5 : r.i("size");
		ClassifiedSectionView view = new ClassifiedSectionView();
		view.classifieds = list("classifieds", c -> lat == null || lon == null || range == null || distance(c, lat, lon) <= range, null).stream()
				.map(c -> classified(c, true)).sorted(Comparator.comparing((ClassifiedView c) -> c.rating == null ? 0f : c.rating).reversed())
				.limit(size).toList();
		view.coupons = list("coupons", cp -> !expired(cp) && use(r.user, cp) == null, "-postId").stream().limit(size)
				.map(cp -> coupon(cp, r.user)).toList();
		return view;
	}

	private float stars(int postId) {
		return (float) list("ratings", x -> intv(x, "postId") == postId && !x.has("parent"), null).stream()
				.mapToDouble(x -> x.get("rating").getAsDouble()).average().orElse(0);
	}

	private RateClassifiedView rating(JsonObject x) {
		RateClassifiedView view = as(x, RateClassifiedView.class);
		JsonObject author = find("persons", "id", view.userId);
		if (author != null) {
			view.userName = str(author, "name");
			view.userImage = str(author, "imageURL");
		}
		view.children = list("ratings", c -> c.has("parent") && intv(c, "parent") == view.id, "created").stream().map(this::rating).toList();
		return view;
	}

	private Object rate(Req r) {
		JsonObject me = r.me();
		RateClassifiedView in = r.body(RateClassifiedView.class);
		need(findIn(in.postId, "classifieds", "events"), "Loja não encontrada.");
		JsonArray ratings = seed.getAsJsonArray("ratings");
		if (in.parent != null) {
			need(find("ratings", x -> intv(x, "id") == in.parent && intv(x, "postId") == in.postId && !x.has("parent")), "Avaliação não encontrada.");
		} else {
			list("ratings", x -> intv(x, "postId") == in.postId && intv(x, "userId") == intv(me, "id") && !x.has("parent"), null).forEach(ratings::remove);
		}
		JsonObject x = obj("id", nextId++, "stationId", r.i("stationId") != null ? r.i("stationId") : in.stationId, "postId", in.postId, "siteId", in.siteId,
				"userId", intv(me, "id"), "rating", in.rating, "comment", in.comment, "created", System.currentTimeMillis());
		if (in.parent != null) {
			x.addProperty("parent", in.parent);
		}
		if (in.rating > 0 || in.parent != null) {
			ratings.add(x);
		}
		return rating(x);
	}

	private JsonObject use(JsonObject user, JsonObject coupon) {
		return user == null ? null : find("couponUses", u -> intv(u, "personId") == intv(user, "id") && intv(u, "couponId") == intv(coupon, "postId"));
	}

	private boolean expired(JsonObject coupon) {
		return coupon.has("expiryDate") && coupon.get("expiryDate").getAsLong() < System.currentTimeMillis();
	}

	private CouponView coupon(JsonObject cp, JsonObject user) {
		CouponView view = as(cp, CouponView.class);
		JsonObject owner = find("classifieds", "postId", intv(cp, "classifiedId"));
		view.classified = owner == null ? null : classified(owner, false);
		JsonObject use = use(user, cp);
		if (use != null) {
			view.useDate = new Date(use.get("date").getAsLong());
			view.user = str(user, "name");
		}
		return view;
	}

	private Object coupons(Req r) {
		Integer id = r.i("id");
		boolean used = "USED".equalsIgnoreCase(r.q("status"));
		String name = r.q("name");
		List<JsonObject> found = list("coupons", cp -> id != null ? intv(cp, "postId") == id
				: !expired(cp) && (use(r.user, cp) != null) == used && (name == null || norm(str(cp, "title")).contains(norm(name))), "-postId");
		return content(page(found, r).stream().map(cp -> coupon(cp, r.user)).toList());
	}

	private Object consumedCoupons(Req r) {
		JsonObject me = r.me();
		Integer userId = r.i("userId");
		if (userId != null && userId > 0 && userId != intv(me, "id")) {
			throw new Fail(403, "Os cupons de outra pessoa são privados.");
		}
		List<JsonObject> uses = list("couponUses", u -> intv(u, "personId") == intv(me, "id"), "-date");
		return page(uses, r).stream().map(u -> coupon(find("coupons", "postId", intv(u, "couponId")), me)).toList();
	}

	private Object consumeCoupon(Req r) {
		JsonObject me = r.me();
		ConsumeCoupon in = r.body(ConsumeCoupon.class);
		JsonObject cp = need(in.id == null ? null : find("coupons", "postId", in.id), "Cupom não encontrado.");
		ResponseRequest response = new ResponseRequest();
		if (use(me, cp) != null) {
			response.msg = "Você já usou este cupom.";
		} else if (expired(cp)) {
			response.msg = "Este cupom expirou.";
		} else if (in.code == null || !in.code.trim().equalsIgnoreCase(str(cp, "code"))) {
			response.msg = "Código inválido.";
		} else {
			seed.getAsJsonArray("couponUses").add(obj("personId", intv(me, "id"), "couponId", in.id, "date", System.currentTimeMillis()));
			response.msg = "Cupom validado com sucesso!";
			response.body = coupon(cp, me);
		}
		return response;
	}

	private LocalDate day(JsonObject event, String which) {
		return LocalDate.parse(str(event.getAsJsonObject(which), "date"));
	}

	private boolean past(JsonObject event) {
		return day(event, "end").isBefore(LocalDate.now());
	}

	private List<EventView> events(Predicate<JsonObject> filter, Req r) {
		List<JsonObject> found = list("events", filter, null);
		found.sort(Comparator.comparing((JsonObject e) -> day(e, "start")));
		return page(found, r).stream().map(e -> {
			EventView view = post(e, r.user, true, EventView.class);
			view.pastEvent = past(e);
			return view;
		}).toList();
	}

	private Object searchEvents(Req r) {
		String q = r.q("q") == null || r.q("q").isEmpty() ? null : norm(r.q("q"));
		Integer stationId = r.i("stationId"), taxonomyId = r.i("taxonomyId");
		LocalDate[] tab = period(r.q("dateFrom")), chosen = period(r.q("dateTo"));
		LocalDate start = tab[0] == null || (chosen[0] != null && chosen[0].isAfter(tab[0])) ? chosen[0] : tab[0];
		LocalDate end = tab[1] == null || (chosen[1] != null && chosen[1].isBefore(tab[1])) ? chosen[1] : tab[1];
		return events(e -> (stationId == null || intv(e, "stationId") == stationId)
				&& (q == null || norm(str(e, "title") + " " + str(e, "body")).contains(q))
				&& (taxonomyId == null || ints(e, "termIds").contains(taxonomyId))
				&& (start == null || !day(e, "end").isBefore(start)) && (end == null || !day(e, "start").isAfter(end)), r);
	}

	/**
	 * The days a named period covers, as the app names them: dateFrom carries the list's period
	 * and dateTo the period chosen in the filter; none (or "") is open.
	 */
	private LocalDate[] period(String name) {
		LocalDate today = LocalDate.now(), sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
		switch (name == null ? "" : name) {
			case "today": return new LocalDate[]{today, today};
			case "tomorrow": return new LocalDate[]{today.plusDays(1), today.plusDays(1)};
			case "thisWeek": return new LocalDate[]{today, sunday};
			case "weekend": return new LocalDate[]{today.getDayOfWeek() == DayOfWeek.SUNDAY ? today : sunday.minusDays(1), sunday};
			case "nextWeek": return new LocalDate[]{today.with(TemporalAdjusters.next(DayOfWeek.MONDAY)), today.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).plusDays(6)};
			case "thisMonth": return new LocalDate[]{today, today.with(TemporalAdjusters.lastDayOfMonth())};
			default: return new LocalDate[2];
		}
	}

	private MovieView movie(JsonObject m, JsonObject user) {
		MovieView view = as(m, MovieView.class);
		view.siteId = seed.getAsJsonObject("network").get("id").getAsInt();
		view.bookmarked = user != null && ints(user, "bookmarkPosts").contains(view.postId);
		long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		view.sessions = view.sessions == null ? new ArrayList<>() : view.sessions.stream().filter(s -> s.date.getTime() >= today)
				.sorted(Comparator.comparing((SessionView s) -> LocalDate.ofInstant(s.date.toInstant(), ZoneId.systemDefault())).thenComparing(s -> s.room).thenComparing(s -> s.date))
				.toList();
		view.sessions.forEach(s -> s.hour = ZonedDateTime.ofInstant(s.date.toInstant(), ZoneId.systemDefault()).getHour());
		return view;
	}

	private TrixAlertView alert(JsonObject a, String deviceCode) {
		TrixAlertView view = as(a, TrixAlertView.class);
		view.siteId = seed.getAsJsonObject("network").get("id").getAsLong();
		view.seen = seenAlerts.contains(deviceCode + ":" + view.postId);
		JsonObject author = find("persons", "id", intv(a, "authorId"));
		if (author != null) {
			view.authorName = str(author, "name");
			view.authorProfileImage = str(author, "imageURL");
		}
		return view;
	}

	private Object storePage(Req r) {
		StringBuilder html = new StringBuilder("<html><body><div class=\"details\">");
		for (JsonElement row : seed.getAsJsonArray("storePage")) {
			html.append("<div class=\"hAyfc\"><span>").append(row.getAsJsonArray().get(0).getAsString())
					.append("</span><span><div><span>").append(row.getAsJsonArray().get(1).getAsString()).append("</span></div></span></div>");
		}
		return new Reply(200, "text/html; charset=UTF-8", html.append("</div></body></html>").toString().getBytes(StandardCharsets.UTF_8));
	}

	private Object image(Req r) throws IOException {
		BufferedImage image = new BufferedImage(Integer.parseInt(r.m.group(1)), Integer.parseInt(r.m.group(2)), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.decode("#" + r.m.group(3)));
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(g.getColor().brighter());
		g.fillRect(0, image.getHeight() * 2 / 3, image.getWidth(), image.getHeight());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return new Reply(200, "image/png", out.toByteArray());
	}

	/**
	 * Replaces "{base}" in every text, "now±N[dhm][@HH:mm]" by epoch milliseconds and "day±N" by
	 * a yyyy-MM-dd date, so the seed stays relative to the day it is served.
	 */
	static JsonElement prepare(JsonElement e, String base) {
		if (e.isJsonObject()) {
			e.getAsJsonObject().entrySet().forEach(entry -> entry.setValue(prepare(entry.getValue(), base)));
		} else if (e.isJsonArray()) {
			JsonArray array = e.getAsJsonArray();
			for (int i = 0; i < array.size(); i++) {
				array.set(i, prepare(array.get(i), base));
			}
		} else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
			String text = e.getAsString().replace("{base}", base);
			Matcher m = TIME_EXPR.matcher(text);
			if (m.matches()) {
				ZonedDateTime time = ZonedDateTime.now().plus(Long.parseLong(m.group(1)), "d".equals(m.group(2)) ? ChronoUnit.DAYS : "h".equals(m.group(2)) ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
				if (m.group(3) != null) {
					time = time.with(LocalTime.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))));
				}
				return new JsonPrimitive(time.toInstant().toEpochMilli());
			}
			m = DAY_EXPR.matcher(text);
			return new JsonPrimitive(m.matches() ? LocalDate.now().plusDays(Long.parseLong(m.group(1))).toString() : text);
		}
		return e;
	}

	/**
	 * Fills what every post carries (state, card type, tags, snippet, read time, ids, image sizes).
	 */
	private void normalize() {
		int siteId = seed.getAsJsonObject("network").get("id").getAsInt();
		for (String kind : new String[]{"posts", "events", "classifieds", "alerts"}) {
			for (JsonObject p : list(kind, x -> true, null)) {
				if (!kind.equals("classifieds") && !kind.equals("alerts")) {
					String text = (p.has("body") ? str(p, "body") : "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
					if (!p.has("state")) p.addProperty("state", "PUBLISHED");
					if (!p.has("cardType")) p.addProperty("cardType", "DEFAULT");
					if (!p.has("tags")) p.add("tags", new JsonArray());
					if (!p.has("snippet")) p.addProperty("snippet", text.length() > 140 ? text.substring(0, 140) + "…" : text);
					p.addProperty("readTime", Math.max(1, text.split(" ").length / 200));
					p.addProperty("siteId", siteId);
					p.addProperty("blogId", intv(p, "stationId"));
				}
				if (p.has("img")) {
					p.addProperty("smallImageUrl", base + "/img/160x90/" + str(p, "img") + ".png");
					p.addProperty("mediumImageUrl", base + "/img/400x225/" + str(p, "img") + ".png");
					p.addProperty("largeImageUrl", base + "/img/800x450/" + str(p, "img") + ".png");
				}
			}
		}
	}

	private List<JsonObject> list(String kind, Predicate<JsonObject> filter, String sort) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonElement e : seed.getAsJsonArray(kind)) {
			if (filter.test(e.getAsJsonObject())) {
				found.add(e.getAsJsonObject());
			}
		}
		if (sort != null) {
			String key = sort.replace("-", "");
			Comparator<JsonObject> order = (a, b) -> a.has(key) && b.has(key) && a.get(key).getAsJsonPrimitive().isNumber() && b.get(key).getAsJsonPrimitive().isNumber()
					? Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble()) : norm(str(a, key)).compareTo(norm(str(b, key)));
			found.sort(sort.startsWith("-") ? order.reversed() : order);
		}
		return found;
	}

	private JsonObject find(String kind, Predicate<JsonObject> filter) {
		List<JsonObject> found = list(kind, filter, null);
		return found.isEmpty() ? null : found.get(0);
	}

	private JsonObject findIn(Integer postId, String... kinds) {
		for (String kind : kinds) {
			JsonObject found = find(kind, "postId", postId);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private JsonObject bySlug(String kind, Req r) {
		String slug = r.q("slug");
		return slug == null ? null : find(kind, x -> slug.equals(str(x, "slug")));
	}

	private JsonObject find(String kind, String key, Integer id) {
		return id == null ? null : find(kind, o -> o.has(key) && o.get(key).getAsInt() == id);
	}

	private JsonObject obj(Object... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) {
			o.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
		}
		return o;
	}

	private <T> T as(JsonElement e, Class<T> type) {
		return gson.fromJson(e, type);
	}

	private static <T> T need(T value, String message) {
		if (value == null) {
			throw new Fail(404, message);
		}
		return value;
	}

	private static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
	}

	private static int intv(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
	}

	private static boolean bool(JsonObject o, String key) {
		return o.has(key) && o.get(key).getAsBoolean();
	}

	private static List<Integer> ints(JsonObject o, String key) {
		List<Integer> values = new ArrayList<>();
		if (o.has(key)) {
			o.getAsJsonArray(key).forEach(e -> values.add(e.getAsInt()));
		}
		return values;
	}

	private static List<String> strs(JsonObject o, String key) {
		List<String> values = new ArrayList<>();
		if (o.has(key)) {
			o.getAsJsonArray(key).forEach(e -> values.add(e.getAsString()));
		}
		return values;
	}

	private static String norm(String text) {
		return text == null ? "" : Normalizer.normalize(text.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	private static double distance(JsonObject c, double lat, double lon) {
		if (!c.has("location") || !c.getAsJsonObject("location").has("geo")) {
			return Double.MAX_VALUE;
		}
		JsonObject geo = c.getAsJsonObject("location").getAsJsonObject("geo");
		double dLat = Math.toRadians(geo.get("lat").getAsDouble() - lat), dLon = Math.toRadians(geo.get("lon").getAsDouble() - lon);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(geo.get("lat").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private static <T> List<T> page(List<T> items, Req r) {
		int size = r.i("size") == null || r.i("size") <= 0 ? 20 : r.i("size");
		int from = (r.i("page") == null ? 0 : Math.max(0, r.i("page"))) * size;
		return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
	}

	private static <T> ContentResponse<T> content(T content) {
		ContentResponse<T> response = new ContentResponse<>();
		response.content = content;
		return response;
	}

	private Reply created(String path, Object body) {
		Reply reply = new Reply(201, body);
		reply.headers().put("Location", base + path);
		return reply;
	}

	private void on(String method, String path, Handler handler) {
		routes.add(new Route(method, Pattern.compile(path), handler));
	}

	private void handle(HttpExchange ex) throws IOException {
		Reply reply;
		try {
			Req r = new Req(ex);
			Route route = null;
			for (Route candidate : routes) {
				r.m = candidate.path().matcher(ex.getRequestURI().getPath());
				if (candidate.method().equals(ex.getRequestMethod()) && r.m.matches()) {
					route = candidate;
					break;
				}
			}
			if (route == null) {
				throw new Fail(404, "Endereço não encontrado: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
			}
			if (!"GET".equals(ex.getRequestMethod())) {
				String query = ex.getRequestURI().getRawQuery();
				log.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + (query == null ? "" : "?" + query) + " "
						+ (r.user == null ? "*" : str(r.user, "username")) + " " + (!r.multipart() ? r.text() : r.parts().entrySet().stream()
						.map(e -> e.getKey() + "=" + (e.getValue().length > 200 ? e.getValue().length + " bytes" : r.part(e.getKey()))).collect(Collectors.joining("&"))));
			}
			Object result = route.handler().handle(r);
			reply = result instanceof Reply ? (Reply) result : result == null ? new Reply(204, null) : new Reply(200, result);
		} catch (Fail fail) {
			reply = new Reply(fail.status, Map.of("message", fail.getMessage() != null ? fail.getMessage() : "Entre novamente na sua conta."));
		} catch (RuntimeException | IOException e) {
			e.printStackTrace();
			reply = new Reply(500, Map.of("message", "Erro no servidor: " + e));
		}
		byte[] bytes = reply.bytes() != null ? reply.bytes() : reply.body() == null ? new byte[0] : gson.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
		reply.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
		ex.getResponseHeaders().add("Content-Type", reply.type());
		ex.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private interface Handler {
		Object handle(Req r) throws IOException;
	}

	private record Route(String method, Pattern path, Handler handler) {
	}

	private static final class Fail extends RuntimeException {
		final int status;

		Fail(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	/**
	 * A reply other than 200 with a JSON body: a status, headers, or raw bytes of another type.
	 */
	private record Reply(int status, Object body, String type, byte[] bytes, Map<String, String> headers) {
		Reply(int status, Object body) {
			this(status, body, "application/json; charset=UTF-8", null, new LinkedHashMap<>());
		}

		Reply(int status, String type, byte[] bytes) {
			this(status, null, type, bytes, new LinkedHashMap<>());
		}
	}

	/**
	 * One request: its query, body, session cookie and the person whose session it carries. A
	 * request whose x-username names a user is "named"; x-username "*" (or none) is anonymous.
	 */
	private final class Req {
		final HttpExchange ex;
		final byte[] body;
		final Map<String, List<String>> query = new HashMap<>();
		final String cookie;
		final boolean named;
		final JsonObject user;
		Matcher m;
		private Map<String, byte[]> parts;

		Req(HttpExchange ex) throws IOException {
			this.ex = ex;
			try (InputStream in = ex.getRequestBody()) {
				body = in.readAllBytes();
			}
			decode(ex.getRequestURI().getRawQuery(), query);
			String cookies = ex.getRequestHeaders().getFirst("Cookie");
			Matcher session = Pattern.compile("JSESSIONID=([^;\\s]+)").matcher(cookies == null ? "" : cookies);
			cookie = session.find() ? session.group(1) : null;
			String name = ex.getRequestHeaders().getFirst("x-username");
			named = name != null && !name.equals("*");
			JsonObject p = cookie == null ? null : person(sessions.get(cookie));
			user = named && p != null && (name.equalsIgnoreCase(str(p, "username")) || name.equalsIgnoreCase(str(p, "email"))) ? p : null;
		}

		/**
		 * The person of this session: a named request without a valid session gets 401 (the
		 * client then logs in and retries); an anonymous one gets 403 with a message.
		 */
		JsonObject me() {
			if (user == null) {
				throw named ? new Fail(401, null) : new Fail(403, "Entre na sua conta para continuar.");
			}
			return user;
		}

		String q(String key) {
			List<String> values = query.get(key);
			return values == null || values.isEmpty() ? null : values.get(0);
		}

		List<String> all(String key) {
			return new ArrayList<>(query.getOrDefault(key, Collections.emptyList()));
		}

		Integer i(String key) {
			return q(key) == null || q(key).isEmpty() || q(key).equals("null") ? null : Integer.valueOf(q(key));
		}

		Double d(String key) {
			return q(key) == null || q(key).isEmpty() || q(key).equals("null") ? null : Double.valueOf(q(key));
		}

		List<Integer> ints(String key) {
			return new ArrayList<>(all(key).stream().map(Integer::valueOf).toList());
		}

		int id() {
			return Integer.parseInt(m.group(1));
		}

		String text() {
			return new String(body, StandardCharsets.UTF_8);
		}

		<T> T body(Class<T> type) {
			return gson.fromJson(text(), type);
		}

		Map<String, String> form() {
			Map<String, List<String>> values = new HashMap<>();
			decode(text(), values);
			Map<String, String> form = new HashMap<>();
			values.forEach((k, v) -> form.put(k, v.get(0)));
			return form;
		}

		boolean multipart() {
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			return type != null && type.startsWith("multipart/");
		}

		/**
		 * The parts of a multipart body by name; text parts that Retrofit wrote as JSON strings
		 * are read back by part().
		 */
		Map<String, byte[]> parts() {
			if (parts == null) {
				parts = new LinkedHashMap<>();
				Matcher boundary = BOUNDARY.matcher(ex.getRequestHeaders().getFirst("Content-Type"));
				String raw = new String(body, StandardCharsets.ISO_8859_1);
				for (String part : boundary.find() ? raw.split("--" + Pattern.quote(boundary.group(1))) : new String[0]) {
					int split = part.indexOf("\r\n\r\n");
					Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(split < 0 ? "" : part.substring(0, split));
					if (name.find()) {
						String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
						parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
						if (part.substring(0, split).contains("application/json")) {
							parts.put(name.group(1), gson.fromJson(new String(parts.get(name.group(1)), StandardCharsets.UTF_8), String.class).getBytes(StandardCharsets.UTF_8));
						}
					}
				}
			}
			return parts;
		}

		String part(String name) {
			return parts().containsKey(name) ? new String(parts().get(name), StandardCharsets.UTF_8) : null;
		}

		private void decode(String text, Map<String, List<String>> into) {
			if (text == null || text.isEmpty()) {
				return;
			}
			for (String pair : text.split("&")) {
				int eq = pair.indexOf('=');
				String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
	}
}
